/*
 * Declares the injection entry point for a TodayWidget's fields.
 */
package com.calsazo.calsazo.feature.app_widget.today;

public interface TodayWidget_GeneratedInjector {
  void injectTodayWidget(TodayWidget todayWidget);
}
