/*
 * Upsert targets; callers branch on ordinal, so reordering changes behavior.
 */
package app.channel;

public enum ChannelUpsertType {
    MEMORY,
    DB,
    MEMORY_AND_DB
}
