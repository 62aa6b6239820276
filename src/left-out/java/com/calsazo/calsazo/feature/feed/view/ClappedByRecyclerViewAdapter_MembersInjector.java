package com.calsazo.calsazo.feature.feed.view;

import kn.a_2;

/**
 * Holds the sources for the adapter's two repository fields.
 */
public final class ClappedByRecyclerViewAdapter_MembersInjector {
  private a_2 authRepositoryProvider;

  private a_2 userRepositoryProvider;
}
