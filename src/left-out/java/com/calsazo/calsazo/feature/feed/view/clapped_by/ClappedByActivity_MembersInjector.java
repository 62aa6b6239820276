/*
 * Sets the clappedByRecyclerViewAdapter field of a ClappedByActivity. The Provider passed to the
 * constructor or create() is asked for an adapter on every injectMembers call, and the result is
 * handed to a static setter. Code that already has an adapter can call the setter directly.
 */
package com.calsazo.calsazo.feature.feed.view.clapped_by;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClappedByActivity_MembersInjector implements MembersInjector<ClappedByActivity> {
  private final Provider<ClappedByRecyclerViewAdapter> clappedByRecyclerViewAdapterProvider;

  public ClappedByActivity_MembersInjector(
      Provider<ClappedByRecyclerViewAdapter> clappedByRecyclerViewAdapterProvider) {
    this.clappedByRecyclerViewAdapterProvider = clappedByRecyclerViewAdapterProvider;
  }

  public static MembersInjector<ClappedByActivity> create(
      Provider<ClappedByRecyclerViewAdapter> clappedByRecyclerViewAdapterProvider) {
    return new ClappedByActivity_MembersInjector(clappedByRecyclerViewAdapterProvider);
  }

  @Override
  public void injectMembers(ClappedByActivity instance) {
    // Whether two activities share one adapter depends only on what this provider's get() returns.
    injectClappedByRecyclerViewAdapter(instance, clappedByRecyclerViewAdapterProvider.get());
  }

  public static void injectClappedByRecyclerViewAdapter(ClappedByActivity instance,
      ClappedByRecyclerViewAdapter clappedByRecyclerViewAdapter) {
    // Direct field write, so the activity's field must be reachable from this package.
    instance.clappedByRecyclerViewAdapter = clappedByRecyclerViewAdapter;
  }
}
