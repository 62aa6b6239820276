/*
 * Marker ChangelogEvent with no fields or methods of its own.
 */
package app.message2;

public final class EmptyFilter implements ChangelogEvent {
}
