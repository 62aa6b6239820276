/*
 * Immutable, serializable pairing of a LocalDate with a WeekDayPosition. Equality needs equal
 * dates and an identical position constant, and the hash is built from the same two fields,
 * keeping equals and hashCode consistent.
 */
package app.calendar;

import java.io.Serializable;
import java.time.LocalDate;

import com.kizitonwose.calendar.core.WeekDayPosition;

import kotlin.jvm.internal.Intrinsics;

public final class WeekDay implements Serializable {
    public final LocalDate date;
    public final WeekDayPosition position;
    
    public WeekDay(LocalDate date, WeekDayPosition position) {
        this.date = date;
        this.position = position;
    }
    
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof WeekDay)) {
            return false;
        }
		else {
            // Positions are enum constants, so == is enough once the dates match.
            if(Intrinsics.areEqual(this.date, ((WeekDay)other).date)) {
                return this.position == ((WeekDay)other).position;
            }
            else {
                return false;
            }
        }
    }
    
    @Override
    public final int hashCode() {
        int result = this.date.hashCode() * 31;
		return this.position.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return "WeekDay(date=" + this.date + ", position=" + this.position + ')';
    }
}
