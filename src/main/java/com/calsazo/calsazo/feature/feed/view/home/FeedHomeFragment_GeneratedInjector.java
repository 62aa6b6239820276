package com.calsazo.calsazo.feature.feed.view.home;

/**
 * The object returned by Hilt_FeedHomeFragment.generatedComponent() is cast to this type, so the component behind
 * it must implement it.
 */
public interface FeedHomeFragment_GeneratedInjector {
  void injectFeedHomeFragment();
}
