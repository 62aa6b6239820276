package com.calsazo.calsazo.feature.quote.dialog;

import javax.inject.Provider;

public final class QuoteDialog_MembersInjector {
  /**
   * The class declares only this field, typed Provider, and no methods.
   */
  private Provider quoteRepositoryProvider;
}
