/*
 * Declares the one method the widget base class calls to inject the provider.
 */
package com.calsazo.calsazo.homewidget.today;

public interface TodayAppWidgetProvider_GeneratedInjector {
  void injectTodayWidget(TodayAppWidgetProvider todayAppWidgetProvider);
}
