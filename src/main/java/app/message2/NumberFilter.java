/*
 * Carries a single nullable Integer as a ChangelogEvent, fixed at construction.
 */
package app.message2;

public final class NumberFilter implements ChangelogEvent {
    public final Integer value;

    public NumberFilter(String name, Integer value) {
        this.value = value;
    }
}
