/*
 * Numbers all eight InternalLogLevel constants 1 to 8 in the order VERBOSE, DEV, INTERNAL, DEBUG,
 * INFO, WARN, ERROR, NONE. The first three differ from declaration order, so for them a case
 * number is not ordinal plus one.
 */
package app.logging;

// Ordinal lookup table for switches over InternalLogLevel.
public abstract class InternalLevelSwitchMap {
    public static final int[] $SwitchMap$app$logging$InternalLogLevel;

    static {
        int[] is = new int[InternalLogLevel.values().length];
        is[InternalLogLevel.VERBOSE.ordinal()] = 1;
        is[InternalLogLevel.DEV.ordinal()] = 2;
        is[InternalLogLevel.INTERNAL.ordinal()] = 3;
        is[InternalLogLevel.DEBUG.ordinal()] = 4;
        is[InternalLogLevel.INFO.ordinal()] = 5;
        is[InternalLogLevel.WARN.ordinal()] = 6;
        is[InternalLogLevel.ERROR.ordinal()] = 7;
        is[InternalLogLevel.NONE.ordinal()] = 8;
        $SwitchMap$app$logging$InternalLogLevel = is;
    }
}
