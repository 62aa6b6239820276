/*
 * Declares one method that takes the TodayFragment to inject.
 */
package com.calsazo.calsazo.feature.today.view;

public interface TodayFragment_GeneratedInjector {
  void injectTodayFragment(TodayFragment todayFragment);
}
