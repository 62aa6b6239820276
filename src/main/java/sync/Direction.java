/*
 * Paging direction, PREV or NEXT, carried by message sync data and results.
 */
package sync;

public enum Direction {
    PREV,
    NEXT

}
