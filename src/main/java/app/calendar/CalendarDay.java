/*
 * Immutable, serializable pairing of a LocalDate with a DayPosition, compared by value. Two
 * instances are equal when their dates are equal and their positions are the same enum constant,
 * and hashCode uses those same two fields, so equal objects hash alike.
 */
package app.calendar;

import java.io.Serializable;
import java.time.LocalDate;

import com.kizitonwose.calendar.core.DayPosition;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDay implements Serializable {
    public final LocalDate date;
    public final DayPosition position;
    
    public CalendarDay(LocalDate date, DayPosition position) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.position = position;
    }
    
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof CalendarDay)) {
            return false;
        }
		else {
            if(Intrinsics.areEqual(this.date, ((CalendarDay)other).date)) {
                return this.position == ((CalendarDay)other).position;
            }
            else {
                return false;
            }
        }
    }
    
    @Override
    public final int hashCode() {
        // Multiplying the date hash by 31 before adding the position hash separates the same
        // position on different dates; int overflow wraps silently.
        int result = this.date.hashCode() * 31;
		return this.position.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return "CalendarDay(date=" + this.date + ", position=" + this.position + ')';
    }
}
