/*
 * Holds three untyped Provider fields named for two adapters and a repository. The class declares
 * no methods.
 */
package com.calsazo.calsazo.feature.todaydream.view;

import javax.inject.Provider;

public final class TodayDreamFragment_MembersInjector {
  private Provider todayWeekDateRecyclerViewAdapterProvider;

  private Provider todayProgressBarViewAdapterProvider;

  private Provider petRepositoryProvider;
}
