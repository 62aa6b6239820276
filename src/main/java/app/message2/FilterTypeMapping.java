/*
 * Translates ValueType constants to switch case numbers 1 to 6 in a fixed order; any constant not
 * assigned here keeps 0.
 */
package app.message2;

public abstract class FilterTypeMapping {
    // Maps enum ordinals to switch case indexes.
    public static final int[] $SwitchMap$app$message2$FieldType;

    static {
        int[] map = new int[ValueType.values().length];
        map[ValueType.NUMBER.ordinal()] = 1;
        map[ValueType.ENUM.ordinal()] = 2;
        map[ValueType.TEXT.ordinal()] = 3;
        map[ValueType.REGEX.ordinal()] = 4;
        map[ValueType.DECIMAL_PLACE.ordinal()] = 5;
        map[ValueType.UNKNOWN.ordinal()] = 6;
        $SwitchMap$app$message2$FieldType = map;
    }
}
