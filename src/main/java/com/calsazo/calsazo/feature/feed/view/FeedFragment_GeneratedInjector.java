/*
 * Declares a single no-argument injection method for FeedFragment.
 */
package com.calsazo.calsazo.feature.feed.view;

public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment();
}
