/*
 * Kinds of message load and sync operations, from initial load to gap check.
 */
package app.chat.event;

public enum MessageLoadType {
    INITIAL_LOAD,
    LOAD_NEXT,
    LOAD_PREV,
    BACK_SYNC,
    CHANNEL_BACK_SYNC,
    CHANNEL_CHANGE_LOG_SYNC,
    GAP_CHECK
}
