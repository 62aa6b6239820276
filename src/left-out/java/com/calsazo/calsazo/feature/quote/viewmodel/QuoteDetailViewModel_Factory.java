package com.calsazo.calsazo.feature.quote.viewmodel;

import kn.a_2;

/**
 * The view model takes no dependencies, so get() only constructs a new one.
 */
public final class QuoteDetailViewModel_Factory implements a_2 {

    public static final class InstanceHolder {
        private static final QuoteDetailViewModel_Factory INSTANCE = new QuoteDetailViewModel_Factory();
    }

    @Override
    public final Object get() {
        return new QuoteDetailViewModel();
    }
}
