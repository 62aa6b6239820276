/*
 * Holds nullable Long start and end bounds as a ChangelogEvent.
 */
package app.message2;

public final class TimestampRange implements ChangelogEvent {

    public final Long start;
    public final Long end;

    public TimestampRange(String str, Long start, Long end) {
        this.start = start;
        this.end = end;
    }
}
