/*
 * Provider that builds a new BookmarkedQuotesViewModel on every get(), pulling its two
 * repositories from the stored providers.
 */
package com.calsazo.calsazo.feature.quote.viewmodel;

import com.calsazo.domain.feature.auth.repository.AuthRepository;
import com.calsazo.domain.feature.quote.repository.QuoteRepository;

import javax.inject.Provider;

public final class BookmarkedQuotesViewModel_Factory implements Provider {
    private Provider authRepositoryProvider;
    private Provider quoteRepositoryProvider;

    public BookmarkedQuotesViewModel_Factory(Provider authRepositoryProvider, Provider quoteRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.quoteRepositoryProvider = quoteRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The view model takes the quote repository first and the auth repository second, the
        // reverse of this factory's constructor order.
        return new BookmarkedQuotesViewModel((QuoteRepository) this.quoteRepositoryProvider.get(), (AuthRepository) this.authRepositoryProvider.get());
    }
}
