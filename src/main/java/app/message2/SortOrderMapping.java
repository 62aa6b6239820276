/*
 * Translates SortOrder constants to switch case numbers: DESC becomes 1 and ASC becomes 2.
 */
package app.message2;

import app.chat.sort.SortOrder;

public abstract class SortOrderMapping {
    // Maps enum ordinals to switch case indexes.
    public static final int[] $SwitchMap$query$SortOrder;

    static {
        int[] map = new int[SortOrder.values().length];
        map[SortOrder.DESC.ordinal()] = 1;
        map[SortOrder.ASC.ordinal()] = 2;
        $SwitchMap$query$SortOrder = map;
    }
}
