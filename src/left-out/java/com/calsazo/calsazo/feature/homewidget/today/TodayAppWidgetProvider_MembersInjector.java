/*
 * Holds one untyped Provider field meant for the widget's goal repository.
 */
package com.calsazo.calsazo.feature.homewidget.today;

import javax.inject.Provider;

public final class TodayAppWidgetProvider_MembersInjector {
  private Provider goalRepositoryProvider;
}
