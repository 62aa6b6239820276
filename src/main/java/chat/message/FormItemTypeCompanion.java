package chat.message;

/**
 * The Companion of FormItemType.
 */
public final class FormItemTypeCompanion {
}
