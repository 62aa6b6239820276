/*
 * Holds provider fields named for the notification and premium repositories; nothing here sets
 * them.
 */
package com.calsazo.calsazo;

import javax.inject.Provider;

public final class MainActivity_MembersInjector {
   private Provider notificationRepositoryProvider;
   private Provider premiumRepositoryProvider;
}
