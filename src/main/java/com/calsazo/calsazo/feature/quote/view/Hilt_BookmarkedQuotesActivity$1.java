/*
 * Context-available callback that Hilt_BookmarkedQuotesActivity registers in its constructor; once
 * the activity has a context, it calls injectIfNeeded, which injects at most once.
 */
package com.calsazo.calsazo.feature.quote.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

class Hilt_BookmarkedQuotesActivity$1 implements OnContextAvailableListener {
  final Hilt_BookmarkedQuotesActivity owner;

  public Hilt_BookmarkedQuotesActivity$1(BookmarkedQuotesActivity bookmarkedQuotesActivity) {
    this.owner = bookmarkedQuotesActivity;
  }

  @Override // OnContextAvailableListener
  public final void onContextAvailable(Context context) {
    this.owner.injectIfNeeded();
  }
}
