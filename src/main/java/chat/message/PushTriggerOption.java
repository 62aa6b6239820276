package chat.message;

/**
 * The Companion of ReviewStatus.
 */
public final class PushTriggerOption {
}
