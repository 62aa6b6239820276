/*
 * Marks whether the app is in the foreground or the background.
 */
package app.connect;

public enum AppState {
    FOREGROUND,
    BACKGROUND
}
