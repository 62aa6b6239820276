package com.calsazo.calsazo.feature.quote.view;

/**
 * Hilt_BookmarkedQuotesActivity casts generatedComponent() to this and calls inject() once.
 */
public interface BookmarkedQuotesActivity_GeneratedInjector {
    void inject();
}
