/*
 * Holds one provider field named for the auth repository; this class never sets or reads it.
 */
package com.calsazo.calsazo;

import javax.inject.Provider;

public final class SchemeActivity_MembersInjector {
   private Provider authRepositoryProvider;
}
