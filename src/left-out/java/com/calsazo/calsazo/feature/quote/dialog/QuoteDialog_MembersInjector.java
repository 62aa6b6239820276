package com.calsazo.calsazo.feature.quote.dialog;

import an.a_2;

public final class QuoteDialog_MembersInjector {
  /**
   * The class declares only this field, typed a_2, and no methods.
   */
  private a_2 quoteRepositoryProvider;
}
