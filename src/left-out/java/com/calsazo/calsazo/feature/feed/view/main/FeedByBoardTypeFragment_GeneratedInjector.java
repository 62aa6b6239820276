/*
 * Declares the one method through which a component injects dependencies into a
 * FeedByBoardTypeFragment.
 */
package com.calsazo.calsazo.feature.feed.view.main;

public interface FeedByBoardTypeFragment_GeneratedInjector {
  void injectFeedByBoardTypeFragment(FeedByBoardTypeFragment feedByBoardTypeFragment);
}
