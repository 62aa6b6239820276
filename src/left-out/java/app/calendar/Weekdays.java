package app.calendar;

import eo.h0_2;

import java.time.DayOfWeek;

public abstract class Weekdays {
    /**
     * Built from DayOfWeek.values(), which lists the days Monday through Sunday.
     */
    public static final sn.b_2 daysOfWeek = h0_2.z(DayOfWeek.values());
}
