/*
 * Four storage choices: none, database only, memory only, or both.
 */
package app.channel;

public enum CacheStorageMode {
    NONE,
    DB_ONLY,
    MEMORY_ONLY,
    DB_AND_MEMORY
}
