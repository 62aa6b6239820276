/*
 * Stat collection states; the flush task sends stats only while ENABLED.
 */
package app.chat.event;

public enum CollectionState {
    PENDING,
    ENABLED,
    DISABLED,
    COLLECT_ONLY
}
