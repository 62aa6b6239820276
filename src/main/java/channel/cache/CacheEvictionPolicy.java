/*
 * Cache eviction choices: custom, or by message collection access time.
 */
package channel.cache;

public enum CacheEvictionPolicy {
    CUSTOM,
    MESSAGE_COLLECTION_ACCESSED_AT
}
