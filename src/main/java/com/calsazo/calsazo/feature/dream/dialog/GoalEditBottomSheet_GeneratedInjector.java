/*
 * Hook that Hilt_GoalEditBottomSheet invokes a single time on attach.
 */
package com.calsazo.calsazo.feature.dream.dialog;

public interface GoalEditBottomSheet_GeneratedInjector {
  void injectGoalEditBottomSheet();
}
