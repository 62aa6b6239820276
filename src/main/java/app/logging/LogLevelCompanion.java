package app.logging;

/**
 * The companion object of InternalLogLevel. Its callers use no members.
 */
public final class LogLevelCompanion {
}
