package com.calsazo.calsazo.feature.dream.view.detail;

/**
 * Hilt_GoalDetailActivity casts the result of generatedComponent() to this type.
 */
public interface GoalDetailActivity_GeneratedInjector {
  void inject();
}
