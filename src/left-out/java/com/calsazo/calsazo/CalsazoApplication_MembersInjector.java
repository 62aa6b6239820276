package com.calsazo.calsazo;

public final class CalsazoApplication_MembersInjector {
  /**
   * One kn.a_2 provider per repository the application depends on.
   */
  private kn.a_2 authRepositoryProvider;

  private kn.a_2 userRepositoryProvider;

  private kn.a_2 preferencesRepositoryProvider;

  private kn.a_2 sendbirdRepositoryProvider;

  private kn.a_2 pointRepositoryProvider;

  private kn.a_2 logRepositoryProvider;

  private kn.a_2 notificationRepositoryProvider;
}
