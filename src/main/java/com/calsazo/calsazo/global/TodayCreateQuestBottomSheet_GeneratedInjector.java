/*
 * Declares the injection entry point that Hilt_TodayCreateQuestBottomSheet reaches by casting its
 * component.
 */
package com.calsazo.calsazo.global;

public interface TodayCreateQuestBottomSheet_GeneratedInjector {
  void injectTodayCreateQuestBottomSheet();
}
