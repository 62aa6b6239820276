/*
 * Holds one Provider field and declares no constructor or methods.
 */
package com.calsazo.calsazo.feature.point.view;

import javax.inject.Provider;

public final class PointHistoryActivity_MembersInjector {
  private Provider pointHistoryPagingDataAdapterProvider;
}
