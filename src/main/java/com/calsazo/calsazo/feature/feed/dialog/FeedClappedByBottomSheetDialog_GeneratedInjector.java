/*
 * Declares the method used to inject a FeedClappedByBottomSheetDialog instance.
 */
package com.calsazo.calsazo.feature.feed.dialog;

public interface FeedClappedByBottomSheetDialog_GeneratedInjector {
  void injectFeedClappedByBottomSheetDialog(FeedClappedByBottomSheetDialog dialog);
}
