package app.message2;

/**
 * The companion object of MessageType. Its callers use no members.
 */
public final class MessageTypeCompanion {
}
