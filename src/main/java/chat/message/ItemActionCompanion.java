package chat.message;

/**
 * The Companion of ItemAction.
 */
public final class ItemActionCompanion {
}
