package com.calsazo.calsazo.feature.feed.dialog;

import dagger.internal.Factory;

/**
 * Holds an Factory for the clapped-by recycler view adapter.
 */
public final class ClappedByPopupDialog_MembersInjector {
  private Factory clappedByRecyclerViewAdapterProvider;
}
