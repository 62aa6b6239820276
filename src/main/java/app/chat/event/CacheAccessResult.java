/*
 * Outcomes of a cache lookup: a miss, a hit, or a fetch.
 */
package app.chat.event;

public enum CacheAccessResult {
    CACHE_MISS,
    CACHE_HIT,
    CACHE_FETCH
}
