package com.calsazo.calsazo.feature.unassigned.view;

/**
 * The activity's c() result is cast to this type to inject the activity.
 */
public interface UnassignedActivity_GeneratedInjector {
  void injectUnassignedActivity();
}
