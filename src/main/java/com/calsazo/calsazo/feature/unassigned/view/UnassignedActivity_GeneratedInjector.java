package com.calsazo.calsazo.feature.unassigned.view;

/**
 * The activity's generatedComponent() result is cast to this type to inject the activity.
 */
public interface UnassignedActivity_GeneratedInjector {
  void injectUnassignedActivity();
}
