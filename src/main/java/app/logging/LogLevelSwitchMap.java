package app.logging;

// Ordinal lookup table for switches over LogLevel2.
public abstract class LogLevelSwitchMap {
    /**
     * Entries start at 1, so 0 marks an unlisted constant; NONE has no entry and reads as 0.
     */
    public static final int[] $SwitchMap$app$logging$LogLevel2;

    static {
        int[] is = new int[LogLevel2.values().length];
        is[LogLevel2.VERBOSE.ordinal()] = 1;
        is[LogLevel2.DEBUG.ordinal()] = 2;
        is[LogLevel2.DEV.ordinal()] = 3;
        is[LogLevel2.INTERNAL.ordinal()] = 4;
        is[LogLevel2.INFO.ordinal()] = 5;
        is[LogLevel2.WARN.ordinal()] = 6;
        is[LogLevel2.ERROR.ordinal()] = 7;
        $SwitchMap$app$logging$LogLevel2 = is;
    }
}
