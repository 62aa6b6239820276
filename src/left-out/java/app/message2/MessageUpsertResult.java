/*
 * Bundles the outcome of an upsert: a data source, a load result, a list of per-item results, and
 * two flags for whether the data came from cache and whether it succeeded.
 */
package app.message2;

import java.util.List;

import mn.w_2;

import source.DataSource;

public final class MessageUpsertResult {
    public final MessageLoadResult channel;
    public final boolean fromCache;
    public final DataSource message;
    public final boolean isSuccess;
    public final List upsertResults;

    public MessageUpsertResult(DataSource message, MessageLoadResult channel, List upsertResults, boolean fromCache, boolean isSuccess) {
        this.message = message;
        this.channel = channel;
        this.upsertResults = upsertResults;
        this.fromCache = fromCache;
        this.isSuccess = isSuccess;
    }

    public MessageUpsertResult(CacheSource cacheSource, MessageLoadResult messageLoadResult, boolean fromCache) {
        // This shorter form always records isSuccess as false and passes w_2.A in place of a
        // result list; note that its argument order differs from the main constructor.
        this(cacheSource, messageLoadResult, w_2.A, fromCache, false);
    }
}
