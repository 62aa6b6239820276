/*
 * Provider whose get() returns BookmarkedQuotesViewModel's fully qualified class name as a String;
 * InstanceHolder keeps one shared instance, created on first access.
 */
package com.calsazo.calsazo.feature.quote.viewmodel;

import javax.inject.Provider;

public final class BookmarkedQuotesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static final class InstanceHolder {
        private static final BookmarkedQuotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkedQuotesViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.quote.viewmodel.BookmarkedQuotesViewModel";
    }
}
