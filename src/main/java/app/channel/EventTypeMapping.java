/*
 * Lookup table indexed by CacheEvictionPolicy ordinal, for use in a switch.
 * MESSAGE_COLLECTION_ACCESSED_AT gives 1, CUSTOM gives 2, and every other constant gives 0.
 */
package app.channel;

import channel.cache.CacheEvictionPolicy;

public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$prefs$PreferenceKey;

    static {
        int[] map = new int[CacheEvictionPolicy.values().length];
        map[CacheEvictionPolicy.MESSAGE_COLLECTION_ACCESSED_AT.ordinal()] = 1;
        map[CacheEvictionPolicy.CUSTOM.ordinal()] = 2;
        $SwitchMap$prefs$PreferenceKey = map;
    }
}
