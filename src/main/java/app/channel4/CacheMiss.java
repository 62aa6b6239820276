/*
 * Value object for a cache lookup that missed, holding whether the channel cache was refreshed and
 * the ApiException that came with the miss, which may be null.
 */
package app.channel4;

import net.gardanex.ApiException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cache miss result, carrying the channel exception that caused it, if any.
 *
 * @param channelRefreshed indicates this channel cache has been refreshed
 */
public final class CacheMiss implements CacheResult {

	public final boolean channelRefreshed;
	public final ApiException channelException;

	/**
	 * The exception comes first in the argument list, then the flag, which is the reverse of the
	 * order toString prints them.
	 */
	public CacheMiss(ApiException channelException, boolean channelRefreshed) {
		this.channelRefreshed = channelRefreshed;
		this.channelException = channelException;
	}

	@Override
	public final boolean isChannelRefreshed() {
		return channelRefreshed;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CacheMiss)) {
			return false;
		}
		CacheMiss that = (CacheMiss) other;
		if (this.channelRefreshed != that.channelRefreshed) {
			return false;
		} else
			return Intrinsics.areEqual(this.channelException, that.channelException);
	}

	@Override
	public final int hashCode() {
		boolean refreshed = this.channelRefreshed;
		// The hash is the flag times 31 plus the exception's hash, with 0 for a null exception: a
		// refreshed miss with no exception hashes to 31.
		int hash = (refreshed ? 1 : 0) * 31;
		return hash + (this.channelException == null ? 0 : this.channelException.hashCode());
	}

	@Override
	public final String toString() {
		return "CacheMiss(channelRefreshed=" + this.channelRefreshed + ", channelException=" + this.channelException + ")";
	}
}
