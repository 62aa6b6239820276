/*
 * Translates the three ReplyType constants ALL, NONE and ONLY_REPLY_TO_CHANNEL to switch case
 * numbers 1, 2 and 3; other constants keep 0.
 */
package app.message2;

import chat.message.ReplyType;

public abstract class ReplyTypeMapping {
    // Maps enum ordinals to switch case indexes.
    public static final int[] $SwitchMap$chat$message$ReplyType;

    static {
        int[] map = new int[ReplyType.values().length];
        map[ReplyType.ALL.ordinal()] = 1;
        map[ReplyType.NONE.ordinal()] = 2;
        map[ReplyType.ONLY_REPLY_TO_CHANNEL.ordinal()] = 3;
        $SwitchMap$chat$message$ReplyType = map;
    }
}
