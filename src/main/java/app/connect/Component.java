/*
 * Names SDK components, each with a key and a short prefix used to tag version values.
 */
package app.connect;

import kotlin.jvm.internal.Intrinsics;

public enum Component {
    None("none", ""),
    Core("core", "c"),
    UIKit("sb_uikit", "u");

    public static final ComponentCompanion Companion = new ComponentCompanion();
    public final String key;
    private final String shortCut;

    private Component(String key, String shortCut) {
        this.key = key;
        this.shortCut = shortCut;
    }

    public final String getValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Prefixes the shortcut to the value: UIKit.getValue("3.1") gives "u3.1"; a null value is
        // rejected by the parameter check.
        return new StringBuilder().append(shortCut).append(value).toString();
    }
}
