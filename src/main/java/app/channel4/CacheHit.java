/*
 * Value object for a cache lookup that found the channel, carrying only whether the channel cache
 * was refreshed.
 */
package app.channel4;

/**
 * @param channelRefreshed indicates this channel cache has been refreshed
 */
public final class CacheHit implements CacheResult {
    public final boolean
            channelRefreshed;

    public CacheHit(boolean channelRefreshed) {

        this.channelRefreshed = channelRefreshed;
    }

    @Override
    public final boolean isChannelRefreshed() {
        return this.channelRefreshed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheHit)) {
            return false;
        } else {
            CacheHit that = (CacheHit)other;
            if (this.channelRefreshed != that.channelRefreshed) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
       boolean refreshed = this.channelRefreshed;
        // The hash is 1 when refreshed and 0 otherwise, matching equals, which compares only this
        // flag; so any two hits with the same flag are equal and hash alike.
        int hash = refreshed ? 1 : 0;
        return hash;
    }

    @Override
    public final String toString() {
        return "CacheHit(channelRefreshed=" + this.channelRefreshed + ')';
    }
}
