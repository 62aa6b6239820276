package com.calsazo.calsazo;

import kn.a_2;

/**
 * Provider for the auth repository field of SchemeActivity.
 */
public final class SchemeActivity_MembersInjector {
   private a_2 authRepositoryProvider;
}
