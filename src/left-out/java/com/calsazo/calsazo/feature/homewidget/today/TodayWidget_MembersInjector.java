package com.calsazo.calsazo.feature.homewidget.today;

import inject.InstanceProvider;

/**
 * Holds InstanceProviders for the auth, user and goal repositories.
 */
public final class TodayWidget_MembersInjector {
  private InstanceProvider authRepositoryProvider;

  private InstanceProvider userRepositoryProvider;

  private InstanceProvider goalRepositoryProvider;
}
