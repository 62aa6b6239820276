/*
 * Hook that Hilt_GoalCreateEditBottomSheet calls once on attach.
 */
package com.calsazo.calsazo.feature.dream.dialog;

public interface GoalCreateEditBottomSheet_GeneratedInjector {
  void injectGoalCreateEditBottomSheet();
}
