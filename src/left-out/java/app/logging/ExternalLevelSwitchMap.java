package app.logging;

import app.chat.sort.ExternalLogLevel;

// Ordinal lookup table for switches over ExternalLogLevel.
public abstract class ExternalLevelSwitchMap {
    /**
     * Numbers run from VERBOSE as 1 to NONE as 6; 0 is left for any constant without an entry.
     */
    public static final int[] $SwitchMap$app$chat$sort$ExternalLogLevel;

    static {
        int[] is = new int[ExternalLogLevel.values().length];
        is[ExternalLogLevel.VERBOSE.ordinal()] = 1;
        is[ExternalLogLevel.DEBUG.ordinal()] = 2;
        is[ExternalLogLevel.INFO.ordinal()] = 3;
        is[ExternalLogLevel.WARN.ordinal()] = 4;
        is[ExternalLogLevel.ERROR.ordinal()] = 5;
        is[ExternalLogLevel.NONE.ordinal()] = 6;
        $SwitchMap$app$chat$sort$ExternalLogLevel = is;
    }
}
