/*
 * Names three HTTP client kinds, each returning its lowercase string from
 * getValue$sendbird_release, such as "back_sync" for BACK_SYNC.
 */
package app.net.policy;

public enum SyncMode {
    DEFAULT("default"),
    LONG("long"),
    BACK_SYNC("back_sync");

    private final String value;

    SyncMode(String value) {
        this.value = value;
    }

    public final String getValue$sendbird_release() {
        return this.value;
    }
}
