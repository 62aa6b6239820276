/*
 * Seven upsert outcomes, mostly moves among pending, failed and succeeded.
 */
package app.channel;

public enum SyncStatus {
    PENDING_CREATED,
    PENDING_TO_FAILED,
    PENDING_TO_SUCCEEDED,
    FAILED_TO_SUCCEEDED,
    FAILED_TO_PENDING,
    TRANSLATED,
    NOTHING
}
