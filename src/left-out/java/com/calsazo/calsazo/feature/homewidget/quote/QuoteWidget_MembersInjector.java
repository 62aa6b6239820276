package com.calsazo.calsazo.feature.homewidget.quote;

import inject.InstanceProvider;

/**
 * Holds an InstanceProvider for the quote repository.
 */
public final class QuoteWidget_MembersInjector {
  private InstanceProvider quoteRepositoryProvider;
}
