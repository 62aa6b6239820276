package com.calsazo.calsazo.feature.feed.view.relateddream;

public interface SelectRelatedDreamActivity_GeneratedInjector {
  /**
   * Hilt_SelectRelatedDreamActivity.inject casts the result of b() to this type and calls it once.
   */
  void injectMembers();
}
