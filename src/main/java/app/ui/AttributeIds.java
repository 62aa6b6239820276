/*
 * Holds two fixed int arrays: an empty one, and one with six integer ids in a set order.
 */
package app.ui;

public abstract class AttributeIds {
    public static final int[] EMPTY_IDS;

    static {
        EMPTY_IDS = new int[0];
    }

    public static final int[] ATTRIBUTE_IDS;

    static {
        ATTRIBUTE_IDS = new int[]{2130903458, 2130903459, 2130903469, 2130903470, 2130903471, 2130903472};
    }
}
