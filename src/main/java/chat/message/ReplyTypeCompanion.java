package chat.message;

/**
 * The Companion of ReplyType.
 */
public final class ReplyTypeCompanion {
}
