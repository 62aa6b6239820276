/*
 * Declares a single no-argument injection method for FeedDetailActivity.
 */
package com.calsazo.calsazo.feature.feed.view;

public interface FeedDetailActivity_GeneratedInjector {
  void injectFeedDetailActivity();
}
