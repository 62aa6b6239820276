package app.logging;

/**
 * The companion object of LogLevel2. Its callers use no members.
 */
public final class LogLevelCompanion {
}
