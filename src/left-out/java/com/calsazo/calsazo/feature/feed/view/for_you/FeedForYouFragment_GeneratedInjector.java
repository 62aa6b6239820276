/*
 * Declares the injection entry point for a FeedForYouFragment's fields.
 */
package com.calsazo.calsazo.feature.feed.view.for_you;

public interface FeedForYouFragment_GeneratedInjector {
  void injectFeedForYouFragment(FeedForYouFragment feedForYouFragment);
}
