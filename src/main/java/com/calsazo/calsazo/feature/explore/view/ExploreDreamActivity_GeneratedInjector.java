package com.calsazo.calsazo.feature.explore.view;

/**
 * The component returned by generatedComponent() is cast to this in inject().
 */
public interface ExploreDreamActivity_GeneratedInjector {
  void injectExploreDreamActivity();
}
