package com.calsazo.calsazo.feature.feed.dialog;

import inject.InstanceProvider;

/**
 * Holds an InstanceProvider for the clapped-by recycler view adapter.
 */
public final class ClappedByPopupDialog_MembersInjector {
  private InstanceProvider clappedByRecyclerViewAdapterProvider;
}
