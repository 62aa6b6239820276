package app.chat.event;

/**
 * The companion object of StatType. Its callers use no members.
 */
public final class StatTypeCompanion {
}
