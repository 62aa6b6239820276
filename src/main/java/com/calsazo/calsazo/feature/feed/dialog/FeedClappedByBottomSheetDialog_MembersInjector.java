/*
 * Holds one provider field and declares no methods.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import javax.inject.Provider;

public final class FeedClappedByBottomSheetDialog_MembersInjector {
  private Provider clappedByRecyclerViewAdapterProvider;
}
