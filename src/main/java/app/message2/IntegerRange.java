/*
 * Holds nullable Integer start and end bounds as a ChangelogEvent.
 */
package app.message2;

public final class IntegerRange implements ChangelogEvent {

    public final Integer start;
    public final Integer end;

    public IntegerRange(String str, Integer start, Integer end) {
        this.start = start;
        this.end = end;
    }
}
