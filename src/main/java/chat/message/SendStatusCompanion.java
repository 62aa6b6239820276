package chat.message;

/**
 * The Companion of SendStatus.
 */
public final class SendStatusCompanion {
}
