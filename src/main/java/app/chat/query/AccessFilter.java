/*
 * Names three access scopes for channel queries, each paired with the lowercase string that
 * getValue returns.
 */
package app.chat.query;

public enum AccessFilter {
    ALL("all"),
    PUBLIC("public"),
    PRIVATE("private");

    public static final AccessFilterCompanion Companion = new AccessFilterCompanion();

    private final String value;

    AccessFilter(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
