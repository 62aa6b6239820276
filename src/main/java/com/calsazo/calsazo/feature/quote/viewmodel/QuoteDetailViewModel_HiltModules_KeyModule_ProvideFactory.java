/*
 * Provider whose get() returns QuoteDetailViewModel's fully qualified class name as a String; a
 * single shared instance lives in InstanceHolder and is created on first access.
 */
package com.calsazo.calsazo.feature.quote.viewmodel;

import javax.inject.Provider;

public final class QuoteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        private static final QuoteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuoteDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.quote.viewmodel.QuoteDetailViewModel";
    }
}
