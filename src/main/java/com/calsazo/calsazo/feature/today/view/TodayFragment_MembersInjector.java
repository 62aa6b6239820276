/*
 * Holds two untyped Provider fields named for an adapter and a repository, with no methods.
 */
package com.calsazo.calsazo.feature.today.view;

import javax.inject.Provider;

public final class TodayFragment_MembersInjector {
  private Provider todayWeekDateRecyclerViewAdapterProvider;

  private Provider petRepositoryProvider;
}
