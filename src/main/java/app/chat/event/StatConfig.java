/*
 * Holds the per-type thresholds that decide and pace stat uploads, with value equality over all
 * five fields; StatCollector keeps one per StatType and overwrites its fields in place from login
 * info.
 */
package app.chat.event;

import java.util.concurrent.TimeUnit;

public final class StatConfig {
    public int minStatCount;
    public long minIntervalSec;
    public int maxStatCountPerRequest;
    public int lowerThreshold;
    /**
     * Upper bound, in seconds, of the random delay that sendStatsIfPossible picks before
     * scheduling a send.
     */
    public long requestDelayRangeSec;

    public StatConfig(int minStatCount, int maxStatCountPerRequest, int lowerThreshold, long minIntervalSec, long requestDelayRangeSec) {
        this.minStatCount = minStatCount;
        this.minIntervalSec = minIntervalSec;
        this.maxStatCountPerRequest = maxStatCountPerRequest;
        this.lowerThreshold = lowerThreshold;
        this.requestDelayRangeSec = requestDelayRangeSec;
    }

    // Each set bit of mask selects the default value for the matching field.
    public StatConfig(long minIntervalSec, int mask) {
        // Bit 1 sets minStatCount 100, bit 2 sets minIntervalSec 10800, bit 4 sets
        // maxStatCountPerRequest 1000, bit 8 sets lowerThreshold 10 and bit 16 sets
        // requestDelayRangeSec 180. A clear bit gives 0, except minIntervalSec, which takes the
        // argument. Mask 29 with 86400 therefore keeps a one-day interval.
        this(
                (mask & 1) != 0 ? 100 : 0,
                (mask & 4) != 0 ? 1000 : 0,
                (mask & 8) != 0 ? 10 : 0,
                (mask & 2) != 0 ? TimeUnit.HOURS.toSeconds(3L) : minIntervalSec,
                (mask & 16) != 0 ? TimeUnit.MINUTES.toSeconds(3L) : 0L
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatConfig)) {
            return false;
        }

        StatConfig config = (StatConfig) other;
        // Equal only when all five fields match, which keeps equals consistent with hashCode.
        return this.minStatCount == config.minStatCount
                && this.minIntervalSec == config.minIntervalSec
                && this.maxStatCountPerRequest == config.maxStatCountPerRequest
                && this.lowerThreshold == config.lowerThreshold
                && this.requestDelayRangeSec == config.requestDelayRangeSec;
    }

    @Override
    public final int hashCode() {
        // Gives the same result as folding the fields with multiplier 31 in declaration order,
        // from minStatCount first to requestDelayRangeSec last.
        return Long.hashCode(this.requestDelayRangeSec)
                + (((Integer.hashCode(this.minStatCount) * 31 + Long.hashCode(this.minIntervalSec)) * 31 + Integer.hashCode(this.maxStatCountPerRequest)) * 31 + Integer.hashCode(this.lowerThreshold)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatConfig(minStatCount=");
        sb.append(this.minStatCount);
        sb.append(", minIntervalSec=");
        sb.append(this.minIntervalSec);
        sb.append(", maxStatCountPerRequest=");
        sb.append(this.maxStatCountPerRequest);
        sb.append(", lowerThreshold=");
        sb.append(this.lowerThreshold);
        sb.append(", requestDelayRangeSec=");
        sb.append(this.requestDelayRangeSec);
        sb.append(')');
        return sb.toString();
    }
}
