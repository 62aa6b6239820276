/*
 * Wraps a data source and a count into the one-argument function that withTransaction calls with
 * its continuation.
 */
package com.calsazo.data.feature.quote.local;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Runs the interface's default getRandomQuotes inside the transaction opened by the data source.
public final class QuoteRandomInvoker implements Function1 {
    public final QuoteLocalDataSource_Impl dataSource;
    public final int count;

    public QuoteRandomInvoker(QuoteLocalDataSource_Impl dataSource, int count) {
        this.dataSource = dataSource;
        this.count = count;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The continuation passed in by withTransaction is cast and forwarded as the last
        // argument.
        return QuoteLocalDataSource.DefaultImpls.getRandomQuotes(this.dataSource, this.count, (Continuation) continuation);
    }
}
