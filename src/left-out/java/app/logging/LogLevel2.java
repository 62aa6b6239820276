package app.logging;

import kotlin.NoWhenBranchMatchedException;

import app.chat.sort.ExternalLogLevel;

public enum LogLevel2 {
    INTERNAL(0),
    DEV(1),
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    /**
     * MAX_VALUE keeps NONE above every real level in any order comparison.
     */
    NONE(Integer.MAX_VALUE);
    private final int order;

    LogLevel2(int order) {
        this.order = order;
    }

    public final int getOrder$sendbird_release() {
        return order;
    }

    public final ExternalLogLevel toExternalLevel() {
        // Matches on ordinal, so INTERNAL, DEV and VERBOSE (0 to 2) all become VERBOSE; reordering
        // constants changes this mapping.
        switch (ordinal()) {
            case 0:
            case 1:
            case 2:
                return ExternalLogLevel.VERBOSE;
            case 3:
                return ExternalLogLevel.DEBUG;
            case 4:
                return ExternalLogLevel.INFO;
            case 5:
                return ExternalLogLevel.WARN;
            case 6:
                return ExternalLogLevel.ERROR;
            case 7:
                return ExternalLogLevel.NONE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final LogLevelCompanion Companion = new LogLevelCompanion();
}
