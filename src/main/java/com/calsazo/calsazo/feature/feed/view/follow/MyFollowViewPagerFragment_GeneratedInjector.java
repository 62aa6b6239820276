package com.calsazo.calsazo.feature.feed.view.follow;

/**
 * Cast target for the object returned by generatedComponent() when MyFollowViewPagerFragment attaches.
 */
public interface MyFollowViewPagerFragment_GeneratedInjector {
  void injectMyFollowViewPagerFragment();
}
