package com.calsazo.calsazo.feature.feed.dialog;

import kn.a_2;

/**
 * Holds the source for the dialog's clapped-by adapter dependency.
 */
public final class FeedClappedByBottomSheetDialog_MembersInjector {
  private a_2 clappedByRecyclerViewAdapterProvider;
}
