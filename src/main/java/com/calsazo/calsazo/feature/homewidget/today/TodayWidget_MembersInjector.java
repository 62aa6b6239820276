/*
 * Holds provider fields for the today widget's auth, user and goal repositories.
 */
package com.calsazo.calsazo.feature.homewidget.today;

import javax.inject.Provider;

public final class TodayWidget_MembersInjector {
  private Provider authRepositoryProvider;

  private Provider userRepositoryProvider;

  private Provider goalRepositoryProvider;
}
