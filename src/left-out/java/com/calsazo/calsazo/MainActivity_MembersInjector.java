package com.calsazo.calsazo;

import kn.a_2;

/**
 * Providers for MainActivity's notification and premium repository fields.
 */
public final class MainActivity_MembersInjector {
   private a_2 notificationRepositoryProvider;
   private a_2 premiumRepositoryProvider;
}
