package com.calsazo.calsazo.feature.feed.view.follow;

/**
 * Cast target for the object returned by generatedComponent() when OtherFollowViewPagerFragment attaches.
 */
public interface OtherFollowViewPagerFragment_GeneratedInjector {
  void injectOtherFollowViewPagerFragment();
}
