package app.channel2;

import sync.Operation;

// Ordinal lookup table used by switch statements over Operation.
public abstract class OperationSwitchMaps {
    public static final int[] $SwitchMap$sync$Operation;

    static {
        // Operation constants that are not listed stay 0 and take the switch's default branch.
        int[] arr = new int[Operation.values().length];
        arr[Operation.ADD.ordinal()] = 1;
        arr[Operation.DELETE.ordinal()] = 2;
        arr[Operation.UPDATE.ordinal()] = 3;
        arr[Operation.NONE.ordinal()] = 4;
        $SwitchMap$sync$Operation = arr;
    }
}
