/*
 * Declares the one method through which a component injects dependencies into a
 * FeedForYouFragment.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you;

public interface FeedForYouFragment_GeneratedInjector {
  void injectFeedForYouFragment(FeedForYouFragment feedForYouFragment);
}
