/*
 * Declares one method that takes the TodayDreamFragment to inject.
 */
package com.calsazo.calsazo.feature.todaydream.view;

public interface TodayDreamFragment_GeneratedInjector {
  void injectTodayDreamFragment(TodayDreamFragment todayDreamFragment);
}
