package com.calsazo.calsazo.feature.unassigned.view;

/**
 * The fragment's generatedComponent() result is cast to this type to inject the fragment.
 */
public interface UnassignedHabitFragment_GeneratedInjector {
  void injectUnassignedHabitFragment();
}
