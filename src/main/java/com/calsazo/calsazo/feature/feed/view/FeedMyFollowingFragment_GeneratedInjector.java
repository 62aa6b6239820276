package com.calsazo.calsazo.feature.feed.view;

/**
 * Reached by casting the result of generatedComponent() in Hilt_FeedMyFollowingFragment.onAttach.
 */
public interface FeedMyFollowingFragment_GeneratedInjector {
  void injectFeedMyFollowingFragment();
}
