/*
 * Holds twelve attribute ids in ATTRS; each entry's position is its lookup index.
 */
package app.attrs.theme;

public abstract class ThemeAttrIds {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903818, 2130904200, 2130904701, 2130904717};
}
