/*
 * Describes one week starting at firstDayInWeek and classifies each day against an inclusive
 * desired date range, building the list of days once in the constructor. Equality, hash and string
 * form use only the three dates, since the day list is fully derived from them.
 */
package calendar;

import do_.e_2;
import do_.f_2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

import app.calendar.DayRangeType;
import app.calendar.WeekDay;
import app.calendar.WeekList;

import kq.n_2;

import mn.b0_2;

import kotlin.jvm.internal.Intrinsics;

import xj.l_2;

public final class WeekData {
    public final LocalDate firstDayInWeek;
    public final LocalDate desiredEndDate;
    public final LocalDate desiredStartDate;
    public final WeekList days;

    public WeekData(LocalDate firstDayInWeek, LocalDate desiredStartDate, LocalDate desiredEndDate) {
        this.firstDayInWeek = firstDayInWeek;
        this.desiredStartDate = desiredStartDate;
        this.desiredEndDate = desiredEndDate;
        e_2 range = l_2.P(0, 7);
        ArrayList list = new ArrayList(n_2.n0(range, 10));

        // Classify each of the seven days against the desired date range.
        Iterator it = range.iterator();
        while (((f_2) it).C) {
            // Each offset read from the iterator is added to firstDayInWeek to get the day being
            // classified.
            LocalDate plusDays = this.firstDayInWeek.plusDays(((b0_2) it).a());
            DayRangeType rangeType;
            // The start check runs first, so a day that is both before the start and after the
            // end, which is possible when the start follows the end, is marked InDate. For
            // example, with a range from the third to the fifth day of the week, offsets 0 and 1
            // are InDate, offsets 2 to 4 are RangeDate, and offsets 5 and 6 are OutDate.
            if (plusDays.compareTo(this.desiredStartDate) < 0) {
                rangeType = DayRangeType.InDate;
            } else if (plusDays.compareTo(this.desiredEndDate) > 0) {
                rangeType = DayRangeType.OutDate;
            } else {
                rangeType = DayRangeType.RangeDate;
            }
            list.add(new WeekDay(plusDays, rangeType));
        }
        this.days = new WeekList(list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekData)) {
            return false;
        }
        WeekData weekData = (WeekData) obj;

        return Intrinsics.areEqual(this.firstDayInWeek, weekData.firstDayInWeek)
                && Intrinsics.areEqual(this.desiredStartDate, weekData.desiredStartDate)
                && Intrinsics.areEqual(this.desiredEndDate, weekData.desiredEndDate);
    }

    public final int hashCode() {
        return this.desiredEndDate.hashCode()
                + (((this.firstDayInWeek.hashCode() * 31) + this.desiredStartDate.hashCode()) * 31);
    }

    public final String toString() {
        return "WeekData(firstDayInWeek=" + this.firstDayInWeek
                + ", desiredStartDate=" + this.desiredStartDate
                + ", desiredEndDate=" + this.desiredEndDate
                + ")";
    }
}
