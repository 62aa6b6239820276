package com.calsazo.calsazo.feature.feed.view.follow;

/**
 * Cast target for the object returned by generatedComponent() in Hilt_OtherFollowActivity.inject().
 */
public interface OtherFollowActivity_GeneratedInjector {
  void injectOtherFollowActivity();
}
