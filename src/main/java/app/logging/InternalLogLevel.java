/*
 * Internal log levels each carry a rank, from INTERNAL at 0 up to NONE at Integer.MAX_VALUE. Each
 * level maps onto the public LogLevel.
 */
package app.logging;

import kotlin.NoWhenBranchMatchedException;

import com.sendbird.android.LogLevel;

public enum InternalLogLevel {
    INTERNAL(0),
    DEV(1),
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(Integer.MAX_VALUE);
    private final int order;

    InternalLogLevel(int order) {
        this.order = order;
    }

    public final int getOrder$sendbird_release() {
        return order;
    }

    public final LogLevel toExternalLevel() {
        // The switch is on ordinal, so reordering the constants changes the mapping. Example: DEV
        // has ordinal 1 and returns VERBOSE, and NONE has ordinal 7 and returns NONE.
        switch (ordinal()) {
            case 0:
            case 1:
            case 2:
                return LogLevel.VERBOSE;
            case 3:
                return LogLevel.DEBUG;
            case 4:
                return LogLevel.INFO;
            case 5:
                return LogLevel.WARN;
            case 6:
                return LogLevel.ERROR;
            case 7:
                return LogLevel.NONE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final LogLevelCompanion Companion = new LogLevelCompanion();
}
