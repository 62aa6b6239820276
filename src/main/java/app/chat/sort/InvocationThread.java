/*
 * Plain enum of three constants with no fields or behavior of their own.
 */
package app.chat.sort;

public enum InvocationThread {
    UI_THREAD,
    NEW_THREAD,
    HANDLER
}
