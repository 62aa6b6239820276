/*
 * Holds four instance providers, one for each adapter named by its fields: week date, progress
 * bar, all-clear empty view and ad.
 */
package com.calsazo.calsazo.feature.today_dream.view;

import provider.InstanceProvider;

public final class TodayDreamFragment_MembersInjector {
  private InstanceProvider todayWeekDateRecyclerViewAdapterProvider;

  private InstanceProvider todayProgressBarViewAdapterProvider;

  private InstanceProvider todayAllClearEmptyViewAdapterProvider;

  private InstanceProvider todayAdViewAdapterProvider;
}
