package com.calsazo.calsazo.feature.today.view;

import di.InstanceProvider;

/**
 * Holds providers for the week-date adapter and pet repository; declares no methods.
 */
public final class TodayFragment_MembersInjector {
  private InstanceProvider todayWeekDateRecyclerViewAdapterProvider;

  private InstanceProvider petRepositoryProvider;
}
