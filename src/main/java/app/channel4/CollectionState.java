/*
 * Names two collection states: disposed, or initialized invalidly.
 */
package app.channel4;

public enum CollectionState {
    COLLECTION_DISPOSED,
    INVALID_INITIALIZATION
}
