/*
 * Holds seven raw javax.inject.Provider fields, one per repository named, and declares no methods,
 * so nothing here reads them or injects the application.
 */
package com.calsazo.calsazo;

public final class CalsazoApplication_MembersInjector {
  /**
   * One provider per repository the application depends on.
   */
  private javax.inject.Provider authRepositoryProvider;

  private javax.inject.Provider userRepositoryProvider;

  private javax.inject.Provider preferencesRepositoryProvider;

  private javax.inject.Provider sendbirdRepositoryProvider;

  private javax.inject.Provider pointRepositoryProvider;

  private javax.inject.Provider logRepositoryProvider;

  private javax.inject.Provider notificationRepositoryProvider;
}
