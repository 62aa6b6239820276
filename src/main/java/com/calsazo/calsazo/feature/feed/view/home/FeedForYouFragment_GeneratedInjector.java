/*
 * Injection hook that Hilt_FeedForYouFragment calls once on attach.
 */
package com.calsazo.calsazo.feature.feed.view.home;

public interface FeedForYouFragment_GeneratedInjector {
  void injectFeedForYouFragment();
}
