/*
 * Holds auth and user repository providers and declares no methods.
 */
package com.calsazo.calsazo.feature.feed.view;

import javax.inject.Provider;

public final class ClappedByRecyclerViewAdapter_MembersInjector {
  private Provider authRepositoryProvider;

  private Provider userRepositoryProvider;
}
