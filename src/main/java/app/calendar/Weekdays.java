/*
 * Shared list of all seven DayOfWeek constants in enum order, Monday through Sunday.
 */
package app.calendar;

import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

public abstract class Weekdays {
    public static final kotlin.enums.EnumEntries<DayOfWeek> daysOfWeek = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
