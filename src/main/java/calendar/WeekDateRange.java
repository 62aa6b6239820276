/*
 * Holds an adjusted start date and end date as an immutable pair compared by value.
 */
package calendar;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class WeekDateRange {
    public final LocalDate endDateAdjusted;
    public final LocalDate startDateAdjusted;

    public WeekDateRange(LocalDate startDateAdjusted, LocalDate endDateAdjusted) {
        this.startDateAdjusted = startDateAdjusted;
        this.endDateAdjusted = endDateAdjusted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekDateRange)) {
            return false;
        }
        WeekDateRange weekDateRange = (WeekDateRange) obj;
        // Both dates are compared with a null-tolerant equality, so two ranges with the same null
        // date still match.
        if (!Intrinsics.areEqual(this.startDateAdjusted, weekDateRange.startDateAdjusted)
                || !Intrinsics.areEqual(this.endDateAdjusted, weekDateRange.endDateAdjusted)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes start * 31 + end. Unlike equals, this dereferences both dates, so a null date
        // throws here.
        return this.endDateAdjusted.hashCode()
                + (this.startDateAdjusted.hashCode() * 31);
    }

    public final String toString() {
        return "WeekDateRange(startDateAdjusted=" + this.startDateAdjusted
                + ", endDateAdjusted=" + this.endDateAdjusted
                + ")";
    }
}
