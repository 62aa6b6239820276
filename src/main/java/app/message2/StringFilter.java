/*
 * Holds a single string value as a ChangelogEvent.
 */
package app.message2;

public final class StringFilter implements ChangelogEvent {
    public final String value;

    public StringFilter(String str, String value) {
        this.value = value;
    }
}
