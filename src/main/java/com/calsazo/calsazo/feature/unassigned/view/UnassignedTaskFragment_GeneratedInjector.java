package com.calsazo.calsazo.feature.unassigned.view;

/**
 * The fragment's c() result is cast to this type to inject the fragment.
 */
public interface UnassignedTaskFragment_GeneratedInjector {
  void injectUnassignedTaskFragment();
}
