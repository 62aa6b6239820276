/*
 * Holds untyped Provider fields for an ad view adapter and a pet repository.
 */
package com.calsazo.calsazo.feature.inbox.view;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector {
  private Provider todayAdViewAdapterProvider;

  private Provider petRepositoryProvider;
}
