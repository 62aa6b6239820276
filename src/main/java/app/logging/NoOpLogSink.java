/*
 * Implements LogHandler without adding any members or behavior.
 */
package app.logging;

public final class NoOpLogSink implements LogHandler {
}
