/*
 * Enum of compression modes, each with a fixed integer code: NONE is 0 and GZIP is 1.
 */
package app.network2;

public enum Compression {
    NONE(0),
    GZIP(1);

    private final int code;

    public final int getCode() {
        return this.code;
    }

    Compression(int code) {
        this.code = code;
    }
}
