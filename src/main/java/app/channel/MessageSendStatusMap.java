/*
 * Lookup table indexed by SendStatus ordinal, for use in a switch. SUCCEEDED gives 1, FAILED gives
 * 2, PENDING gives 3, and any other constant gives 0.
 */
package app.channel;

import chat.message.SendStatus;

public abstract class MessageSendStatusMap {
    public static final int[] $SwitchMap$chat$message$SendStatus;

    static {
        int[] map = new int[SendStatus.values().length];
        map[SendStatus.SUCCEEDED.ordinal()] = 1;
        map[SendStatus.FAILED.ordinal()] = 2;
        map[SendStatus.PENDING.ordinal()] = 3;
        $SwitchMap$chat$message$SendStatus = map;
    }
}
