/*
 * Fills a table indexed by NotificationMode ordinal once at class load: OFF maps to 1,
 * MENTION_ONLY to 2, and any other mode stays 0.
 */
package app.support;

import channel2.NotificationMode;

/*
 * Maps notification mode ordinals to switch case indices.
 */
public abstract class NotificationModeSwitchMap {
    public static final int[] $SwitchMap$settings$NotificationMode = new int[NotificationMode.values().length];

    static {
        // Each try keeps a NoSuchFieldError for one constant from stopping the others.
        try {
            $SwitchMap$settings$NotificationMode[NotificationMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$settings$NotificationMode[NotificationMode.MENTION_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
