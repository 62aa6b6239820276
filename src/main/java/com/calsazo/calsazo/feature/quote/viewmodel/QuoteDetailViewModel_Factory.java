/*
 * Provider that returns a new, dependency-free QuoteDetailViewModel on each get(); InstanceHolder
 * holds one shared factory.
 */
package com.calsazo.calsazo.feature.quote.viewmodel;

import javax.inject.Provider;

public final class QuoteDetailViewModel_Factory implements Provider {

    public static final class InstanceHolder {
        private static final QuoteDetailViewModel_Factory INSTANCE = new QuoteDetailViewModel_Factory();
    }

    @Override
    public final Object get() {
        return new QuoteDetailViewModel();
    }
}
