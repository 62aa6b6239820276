package com.calsazo.calsazo.feature.feed.view.relateddream;

public interface SelectRelatedDreamActivity_GeneratedInjector {
  /**
   * Hilt_SelectRelatedDreamActivity.inject casts the result of generatedComponent() to this type and calls it once.
   */
  void injectMembers();
}
