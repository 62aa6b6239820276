/*
 * Names the kinds of change an item can undergo: add, delete, update, or none.
 */
package app.channel4;

public enum ChangeType {
    ADD,
    DELETE,
    UPDATE,
    NONE
}
