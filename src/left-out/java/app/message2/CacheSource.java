/*
 * Marks a load result as served from the local channel cache. fromChunk records whether a chunk
 * backed it: MessageRepository uses true for a full cache hit and false when the cache is used
 * after a failed network load.
 */
package app.message2;

import android.support.v4.media.b_2;
import source.MessageSource;

public final class CacheSource extends MessageSource {

    public final boolean fromChunk;

    public CacheSource(boolean fromChunk) {
        super(0);
        this.fromChunk = fromChunk;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheSource)) {
            return false;
        } else {
            CacheSource that = (CacheSource) other;
            return this.fromChunk == that.fromChunk;
        }
    }

    public final int hashCode() {
        // The hash is 1 when fromChunk is true and 0 otherwise, which matches equals comparing
        // only that flag.
        byte result = (byte) (this.fromChunk ? 1 : 0);
        return result != 0 ? result : result;
    }

    public final String toString() {
        return b_2.q(new StringBuilder("Cache(fromChunk="), this.fromChunk, ')');
    }
}
