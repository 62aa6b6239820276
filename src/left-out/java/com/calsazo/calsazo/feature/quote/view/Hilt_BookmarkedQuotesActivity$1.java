package com.calsazo.calsazo.feature.quote.view;

import android.content.Context;

import f.b_2;

/**
 * Runs when the activity's context becomes available and hands off to injectIfNeeded, which
 * ignores repeat calls.
 */
class Hilt_BookmarkedQuotesActivity$1 implements b_2 {
  final Hilt_BookmarkedQuotesActivity owner;

  public Hilt_BookmarkedQuotesActivity$1(BookmarkedQuotesActivity bookmarkedQuotesActivity) {
    this.owner = bookmarkedQuotesActivity;
  }

  @Override // f.b_2
  public final void a(Context context) {
    this.owner.injectIfNeeded();
  }
}
