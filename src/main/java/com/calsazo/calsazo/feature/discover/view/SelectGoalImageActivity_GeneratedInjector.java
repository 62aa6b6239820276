package com.calsazo.calsazo.feature.discover.view;

/**
 * The object returned by generatedComponent() must implement this, or the cast in inject() throws
 * ClassCastException.
 */
public interface SelectGoalImageActivity_GeneratedInjector {
  void injectSelectGoalImageActivity();
}
