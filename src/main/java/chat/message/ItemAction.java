/*
 * Two item actions, ADD and DELETE, whose string values repeat the constant names in uppercase.
 */
package chat.message;

public enum ItemAction {
    ADD("ADD"),
    DELETE("DELETE");

    public static final ItemActionCompanion Companion;

    private final String value;

    ItemAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        Companion = new ItemActionCompanion();
    }
}
