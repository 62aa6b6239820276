package app.logging;

// Ordinal lookup table for switches over LogLevel2.
public abstract class InternalLevelSwitchMap {
    /**
     * Unlike LogLevelSwitchMap, this order puts DEV and INTERNAL before DEBUG and gives NONE an
     * entry of 8.
     */
    public static final int[] $SwitchMap$app$logging$LogLevel2;

    static {
        int[] is = new int[LogLevel2.values().length];
        is[LogLevel2.VERBOSE.ordinal()] = 1;
        is[LogLevel2.DEV.ordinal()] = 2;
        is[LogLevel2.INTERNAL.ordinal()] = 3;
        is[LogLevel2.DEBUG.ordinal()] = 4;
        is[LogLevel2.INFO.ordinal()] = 5;
        is[LogLevel2.WARN.ordinal()] = 6;
        is[LogLevel2.ERROR.ordinal()] = 7;
        is[LogLevel2.NONE.ordinal()] = 8;
        $SwitchMap$app$logging$LogLevel2 = is;
    }
}
