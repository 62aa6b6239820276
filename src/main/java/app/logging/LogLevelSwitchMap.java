/*
 * Gives case numbers 1 to 7 to every InternalLogLevel except NONE, in the order VERBOSE, DEBUG,
 * DEV, INTERNAL, INFO, WARN, ERROR. NONE keeps 0 and so reaches a switch's default branch.
 */
package app.logging;

// Ordinal lookup table for switches over InternalLogLevel.
public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$app$logging$InternalLogLevel;

    static {
        int[] is = new int[InternalLogLevel.values().length];
        is[InternalLogLevel.VERBOSE.ordinal()] = 1;
        is[InternalLogLevel.DEBUG.ordinal()] = 2;
        is[InternalLogLevel.DEV.ordinal()] = 3;
        is[InternalLogLevel.INTERNAL.ordinal()] = 4;
        is[InternalLogLevel.INFO.ordinal()] = 5;
        is[InternalLogLevel.WARN.ordinal()] = 6;
        is[InternalLogLevel.ERROR.ordinal()] = 7;
        $SwitchMap$app$logging$InternalLogLevel = is;
    }
}
