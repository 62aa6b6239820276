/*
 * Declares a single no-argument injection method for FeedByBoardTypeFragment.
 */
package com.calsazo.calsazo.feature.feed.view;

public interface FeedByBoardTypeFragment_GeneratedInjector {
  void injectFeedByBoardTypeFragment();
}
