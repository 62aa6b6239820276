package com.calsazo.calsazo.feature.point.view;

/**
 * Implemented by the object c() returns; injectOnce casts that object to this type.
 */
public interface PointHistoryActivity_GeneratedInjector {
  void injectPointHistoryActivity(PointHistoryActivity pointHistoryActivity);
}
