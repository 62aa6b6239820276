package com.calsazo.calsazo.feature.point.view;

import kn.a_2;

/**
 * Holds only the provider for the point history paging adapter.
 */
public final class PointHistoryActivity_MembersInjector {
  private a_2 pointHistoryPagingDataAdapterProvider;
}
