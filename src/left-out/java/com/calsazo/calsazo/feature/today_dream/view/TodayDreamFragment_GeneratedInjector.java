/*
 * Contract through which the component injects a TodayDreamFragment's members.
 */
package com.calsazo.calsazo.feature.today_dream.view;

public interface TodayDreamFragment_GeneratedInjector {
  void injectTodayDreamFragment(TodayDreamFragment todayDreamFragment);
}
