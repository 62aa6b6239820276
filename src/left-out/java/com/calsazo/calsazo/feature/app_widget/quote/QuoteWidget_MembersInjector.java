/*
 * Fills a QuoteWidget's quoteRepository field from a Provider held since construction. Each
 * injectMembers call asks that provider for a QuoteRepository and passes it to the static setter.
 * Other code can also call the setter directly with a repository it already holds.
 */
package com.calsazo.calsazo.feature.app_widget.quote;

import com.calsazo.domain.feature.quote.repository.QuoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteWidget_MembersInjector implements MembersInjector<QuoteWidget> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  public QuoteWidget_MembersInjector(Provider<QuoteRepository> quoteRepositoryProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  public static MembersInjector<QuoteWidget> create(
      Provider<QuoteRepository> quoteRepositoryProvider) {
    return new QuoteWidget_MembersInjector(quoteRepositoryProvider);
  }

  @Override
  public void injectMembers(QuoteWidget instance) {
    injectQuoteRepository(instance, quoteRepositoryProvider.get());
  }

  public static void injectQuoteRepository(QuoteWidget instance,
      QuoteRepository quoteRepository) {
    // A plain field write from another class, so the field must not be private for this to
    // compile.
    instance.quoteRepository = quoteRepository;
  }
}
