/*
 * Cause recorded on each SyncRequest: construction, fetch or dispose.
 */
package sync;

public enum SyncTrigger {
    CONSTRUCTOR,
    FETCH,
    DISPOSE

}
