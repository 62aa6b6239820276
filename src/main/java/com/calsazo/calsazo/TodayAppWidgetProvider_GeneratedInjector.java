package com.calsazo.calsazo;

/**
 * Fills the home widget provider's injected members when called on the singleton component.
 */
public interface TodayAppWidgetProvider_GeneratedInjector {
  void injectTodayAppWidgetProvider(TodayAppWidgetProvider todayAppWidgetProvider);
}
