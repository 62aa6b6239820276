/*
 * Gives the six listed LogLevel constants case numbers 1 to 6, from VERBOSE through NONE. These
 * are switch labels, not the levels' ordinals.
 */
package app.logging;

import com.sendbird.android.LogLevel;

// Ordinal lookup table for switches over the chat SDK's public LogLevel.
public abstract class ExternalLevelSwitchMap {
    public static final int[] $SwitchMap$app$chat$sort$ExternalLogLevel;

    static {
        int[] is = new int[LogLevel.values().length];
        is[LogLevel.VERBOSE.ordinal()] = 1;
        is[LogLevel.DEBUG.ordinal()] = 2;
        is[LogLevel.INFO.ordinal()] = 3;
        is[LogLevel.WARN.ordinal()] = 4;
        is[LogLevel.ERROR.ordinal()] = 5;
        is[LogLevel.NONE.ordinal()] = 6;
        $SwitchMap$app$chat$sort$ExternalLogLevel = is;
    }
}
