/*
 * Contract that the widget base casts its entry point to in order to inject a
 * TodayAppWidgetProvider.
 */
package com.calsazo.calsazo.feature.homewidget.today;

public interface TodayAppWidgetProvider_GeneratedInjector {
  void injectTodayAppWidgetProvider(TodayAppWidgetProvider todayAppWidgetProvider);
}
