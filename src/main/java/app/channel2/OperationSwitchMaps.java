/*
 * Maps each ChangeType ordinal to case numbers 1 to 4 in one static table, exposed as
 * $SwitchMap$sync$Operation; any unlisted constant would read 0.
 */
package app.channel2;

import app.channel4.ChangeType;

// Ordinal lookup table used by switch statements over Operation.
public abstract class OperationSwitchMaps {
    public static final int[] $SwitchMap$sync$Operation;

    static {
        int[] arr = new int[ChangeType.values().length];
        arr[ChangeType.ADD.ordinal()] = 1;
        arr[ChangeType.DELETE.ordinal()] = 2;
        arr[ChangeType.UPDATE.ordinal()] = 3;
        arr[ChangeType.NONE.ordinal()] = 4;
        $SwitchMap$sync$Operation = arr;
    }
}
