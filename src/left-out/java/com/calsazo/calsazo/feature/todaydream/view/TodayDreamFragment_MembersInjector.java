package com.calsazo.calsazo.feature.todaydream.view;

import di.InstanceProvider;

/**
 * Holds providers for two adapters and the pet repository; declares no methods.
 */
public final class TodayDreamFragment_MembersInjector {
  private InstanceProvider todayWeekDateRecyclerViewAdapterProvider;

  private InstanceProvider todayProgressBarViewAdapterProvider;

  private InstanceProvider petRepositoryProvider;
}
