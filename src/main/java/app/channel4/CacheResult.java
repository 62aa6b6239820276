/*
 * Shared type for cache hit and miss results, both of which report whether the channel cache was
 * refreshed.
 */
package app.channel4;

public interface CacheResult {
	public boolean isChannelRefreshed();
}
