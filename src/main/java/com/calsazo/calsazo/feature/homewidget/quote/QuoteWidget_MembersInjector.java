/*
 * Holds a provider field for the quote widget's repository dependency.
 */
package com.calsazo.calsazo.feature.homewidget.quote;

import javax.inject.Provider;

public final class QuoteWidget_MembersInjector {
  private Provider quoteRepositoryProvider;
}
