/*
 * Injection hook that Hilt_TodayWidget calls on its first broadcast.
 */
package com.calsazo.calsazo.feature.homewidget.today;

public interface TodayWidget_GeneratedInjector {
  void injectTodayWidget(TodayWidget todayWidget);
}
