package app.message2;

/**
 * Marks the filter and range values that a changelog request carries; it has no members.
 */
public interface ChangelogEvent {
}
