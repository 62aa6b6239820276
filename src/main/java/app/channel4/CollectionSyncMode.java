/*
 * Sync modes for collections; only one mode is declared here.
 */
package app.channel4;

public enum CollectionSyncMode {

    CACHE_AND_REPLACE_BY_API
}
