package app.channel;

import prefs.PreferenceKey;

public abstract class EventTypeMapping {
    /**
     * Switch table indexed by ordinal. Keys not listed keep 0 and match no case.
     */
    public static final int[] $SwitchMap$prefs$PreferenceKey;

    static {
        int[] map = new int[PreferenceKey.values().length];
        map[PreferenceKey.MESSAGE_COLLECTION_ACCESSED_AT.ordinal()] = 1;
        map[PreferenceKey.CUSTOM.ordinal()] = 2;
        $SwitchMap$prefs$PreferenceKey = map;
    }
}
