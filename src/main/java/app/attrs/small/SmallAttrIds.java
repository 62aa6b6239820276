/*
 * Holds a single attribute id in the public array ATTRS.
 */
package app.attrs.small;

public abstract class SmallAttrIds {
    public static final int[] ATTRS = {2130903560};
}
