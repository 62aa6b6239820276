package com.calsazo.calsazo.feature.feed.view.follow;

/**
 * Cast target for the object returned by generatedComponent() in Hilt_MyFollowActivity.inject().
 */
public interface MyFollowActivity_GeneratedInjector {
  void injectMyFollowActivity();
}
