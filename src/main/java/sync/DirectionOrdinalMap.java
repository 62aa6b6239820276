package sync;

// Maps each Direction ordinal to its switch case index.
public abstract class DirectionOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every constant has a slot. Any constant not listed below stays 0.
        int[] iArr = new int[Direction.values().length];
        iArr[Direction.PREV.ordinal()] = 1;
        iArr[Direction.NEXT.ordinal()] = 2;
        $EnumSwitchMapping$0 = iArr;
    }
}
