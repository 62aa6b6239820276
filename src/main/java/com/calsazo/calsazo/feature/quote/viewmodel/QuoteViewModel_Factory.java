/*
 * Creates a new QuoteViewModel on every get() call, pulling the QuoteRepository from the stored
 * provider at that moment rather than at construction.
 */
package com.calsazo.calsazo.feature.quote.viewmodel;

import com.calsazo.domain.feature.quote.repository.QuoteRepository;

import javax.inject.Provider;

public final class QuoteViewModel_Factory implements Provider {
  private Provider quoteRepositoryProvider;

  public QuoteViewModel_Factory(Provider quoteRepositoryProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new QuoteViewModel((QuoteRepository) quoteRepositoryProvider.get());
  }
}
