package com.calsazo.calsazo.feature.point.view;

/**
 * Implemented by the object generatedComponent() returns; injectOnce casts that object to this type.
 */
public interface PointHistoryActivity_GeneratedInjector {
  void injectPointHistoryActivity(PointHistoryActivity pointHistoryActivity);
}
