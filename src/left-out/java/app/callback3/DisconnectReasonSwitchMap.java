/*
 * Maps only EXTERNAL_DISCONNECT to case 1. Every other SessionEvent ordinal keeps 0, which falls
 * to a switch's default branch.
 */
package app.callback3;

import app.connection.SessionEvent;

// Ordinal lookup table for switches over SessionEvent.
public abstract class DisconnectReasonSwitchMap {
    public static final int[] $SwitchMap$app$connection$SessionEvent;

    static {
        int[] is = new int[SessionEvent.values().length];
        is[SessionEvent.EXTERNAL_DISCONNECT.ordinal()] = 1;
        $SwitchMap$app$connection$SessionEvent = is;
    }
}
