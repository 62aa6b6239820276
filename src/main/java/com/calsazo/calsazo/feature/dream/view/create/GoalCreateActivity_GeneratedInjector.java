package com.calsazo.calsazo.feature.dream.view.create;

/**
 * Hilt_GoalCreateActivity casts the result of generatedComponent() to this type.
 */
public interface GoalCreateActivity_GeneratedInjector {
  void inject();
}
