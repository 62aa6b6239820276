/*
 * Declares the one method through which a component injects dependencies into a FeedHotFragment.
 */
package com.calsazo.calsazo.feature.feed.view.main.category_hot;

public interface FeedHotFragment_GeneratedInjector {
  void injectFeedHotFragment(FeedHotFragment feedHotFragment);
}
