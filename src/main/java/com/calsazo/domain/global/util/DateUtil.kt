/*
 * Converts between dates, times and text: fixed-pattern formatters built once with a US locale,
 * lenient parsers that try several patterns in turn and return null when none fit, and labels such
 * as D-day counts and elapsed-time text. Every notion of now comes from the system clock and
 * default time zone, so results follow the device's settings. Due dates travel as whole-day
 * offsets from today and reminders as minute offsets, with paired functions turning each back into
 * a date; the remaining overloads and short names only forward to these.
 */
package com.calsazo.domain.global.util

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Locale

object DateUtil {
    /**
     * Patterns for log file names and for the time within a log entry.
     */
    const val LOG_FILE_DATE_FORMAT = "yyyy_MM_dd"
    const val LOG_FILE_DETAIL_DATE_FORMAT = "HH:mm:ss"
    const val DATE_FORMAT_FULL = "yyyy-MM-dd HH:mm:ss"
    const val DATE_FORMAT_ONLY_DATE_NUMBER = "yyyy-MM-dd"
    const val DATE_FORMAT_ONLY_DATE_TEXT = "MMM dd, yyyy"
    const val DATE_FORMAT_TIME = "HH:mm"
    const val DATE_FORMAT_TIME_AM_PM = "hh:mm a"
    const val DATE_FORMAT_FULL_DATE_TEXT_TIME = "MMM dd, yyyy, hh:mm a"
    const val FULL_FEED_FORMAT = "yyyy. MM. dd \u2219 HH:mm"


    /**
     * Formatters are built once and shared, since DateTimeFormatter is immutable and thread-safe;
     * the US locale keeps text month names such as MMM in English whatever the device locale.
     */
    private val localDateOnlyDateNumberFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern(DATE_FORMAT_ONLY_DATE_NUMBER, Locale.US)
    private val localDateFullFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern(DATE_FORMAT_FULL, Locale.US)
    private val localDateOnlyDateTextFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern(DATE_FORMAT_ONLY_DATE_TEXT, Locale.US)
    private val localDateFileFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern(LOG_FILE_DATE_FORMAT, Locale.US)
    private val localDateFileDetailFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern(LOG_FILE_DETAIL_DATE_FORMAT, Locale.US)
    private val localDateFullFeedFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern(FULL_FEED_FORMAT, Locale.US)
    /**
     * Expose the cached formatters so callers need not build their own from the pattern constants.
     */
    fun getLocalDateFileFormat(): DateTimeFormatter = localDateFileFormat
    fun getLocalDateOnlyDateNumberFormat(): DateTimeFormatter = localDateOnlyDateNumberFormat
    fun getLocalDateOnlyDateTextFormat(): DateTimeFormatter = localDateOnlyDateTextFormat

    /**
     * Reads the date-time as wall-clock time in the system default zone; in a daylight-saving gap
     * or overlap the zone rules choose the offset.
     */
    fun toEpochMillis(time: LocalDateTime): Long =
        time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Current local time as yyyy-MM-dd HH:mm:ss, the first form parseLocalDateTime tries.
     */
    fun nowFullDateTime(): String = LocalDateTime.now().format(localDateFullFormat)

    /**
     * Today's date as yyyy-MM-dd, the first form parseDate tries.
     */
    fun todayDateString(): String = LocalDate.now().format(localDateOnlyDateNumberFormat)

    /**
     * Whether the repeat-days mask yoil (Sunday the lowest bit 1, Monday 2, ... Saturday 64)
     * includes the day of the week of targetDate.
     */
    fun isThisDate(yoil: Int, targetDate: LocalDate): Boolean =
        ((1 shl (targetDate.dayOfWeek.value % 7)) and yoil) != 0

    /**
     * Inclusive comparisons: a date equal to other counts as both on-or-after and on-or-before.
     */
    fun LocalDate.isOnOrAfter(other: LocalDate): Boolean =
        isAfter(other) || isEqual(other)

    fun LocalDate.isOnOrBefore(other: LocalDate): Boolean =
        isBefore(other) || isEqual(other)

    /**
     * D-day label: D+N once the date has passed, D-N before it, D-Day on the day itself.
     */
    fun LocalDate.getDdayLabel(): String {
        // Counts from this date to today, so a past date is positive: three days ago gives 3 and
        // "D+3", three days ahead gives -3 and "D-3".
        val diff = ChronoUnit.DAYS.between(this, LocalDate.now())
        return when {
            diff > 0 -> if (diff == 1L) "D+1" else "D+$diff"
            diff < 0 -> if (diff == -1L) "D$diff" else "D$diff"
            else -> "D-Day"
        }
    }

    /**
     * Reads comma-separated three-letter or full names, case-insensitive with spaces trimmed; null
     * or blank gives an empty list. Any token not recognised, such as the empty one in "MON,,TUE",
     * becomes SUNDAY rather than being dropped, so the result has one entry per token and may
     * repeat days.
     */
    fun parseDaysOfWeek(text: String?): List<DayOfWeek> =
        if (text.isNullOrBlank()) emptyList()
        else text.split(",").map {
            when (it.trim().uppercase()) {
                "MON", "MONDAY" -> DayOfWeek.MONDAY
                "TUE", "TUESDAY" -> DayOfWeek.TUESDAY
                "WED", "WEDNESDAY" -> DayOfWeek.WEDNESDAY
                "THU", "THURSDAY" -> DayOfWeek.THURSDAY
                "FRI", "FRIDAY" -> DayOfWeek.FRIDAY
                "SAT", "SATURDAY" -> DayOfWeek.SATURDAY
                "SUN", "SUNDAY" -> DayOfWeek.SUNDAY
                else -> try { DayOfWeek.valueOf(it.trim().uppercase()) } catch (e: IllegalArgumentException) { DayOfWeek.SUNDAY }
            }
        }

    /**
     * Null gives null. Text with an offset or zone, such as an ISO value ending in Z, is moved to
     * the same instant in the system zone and the zone dropped; any failure falls back to
     * parseLocalDateTime for plain local forms.
     */
    fun parseDateTime(text: String?): LocalDateTime? = text?.let {
        try {
            ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        } catch (e: Exception) {
            parseLocalDateTime(it)
        }
    }

    /**
     * Builds a new English-locale formatter on every call; a null date gives null, while an
     * invalid pattern throws rather than returning null.
     */
    fun formatDate(pattern: String, date: LocalDate?): String? =
        date?.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))

    fun formatDateTime(pattern: String, time: LocalDateTime?): String? =
        time?.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))

    /**
     * The same two formats with the value first, as many callers pass them.
     */
    fun formatDate(date: LocalDate?, pattern: String): String? = formatDate(pattern, date)

    fun formatDateTime(time: LocalDateTime?, pattern: String): String? = formatDateTime(pattern, time)

    /**
     * Alias of getDdayLabel.
     */
    fun formatDday(date: LocalDate): String = date.getDdayLabel()

    fun formatTime(time: LocalTime?, pattern: String): String? =
        time?.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))

    /**
     * Tries date only, then full date-time keeping only its date part, then ISO with milliseconds;
     * the first that parses wins, and blank or unmatched text gives null.
     */
    fun parseDate(text: String?): LocalDate? {
        if (text.isNullOrBlank()) return null
        return try {
            LocalDate.parse(text, localDateOnlyDateNumberFormat)
        } catch (e: DateTimeParseException) {
            try {
                LocalDate.parse(text, localDateFullFormat)
            } catch (e1: DateTimeParseException) {
                try {
                    LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
                } catch (e2: Exception) {
                    null
                }
            }
        }
    }

    /**
     * The due date of an item copied today: as many days after today as the source's due date was
     * after its registration date. Blank or unreadable dates give "" (no due date).
     */
    fun calculateDiscoverDue(due: String, dateRegistered: String): String {
        val dueDate = parseDate(due) ?: return ""
        val registeredDate = parseDate(dateRegistered) ?: return ""
        // Keeps the source's gap between registration and due date: a due date five days after
        // registration gives today plus five, and a due date before registration gives a date
        // before today.
        return LocalDate.now().plusDays(ChronoUnit.DAYS.between(registeredDate, dueDate))
            .format(localDateOnlyDateNumberFormat)
    }

    /**
     * Tries full date-time, then date-only text as midnight, then ISO with milliseconds; blank or
     * unmatched text gives null.
     */
    fun parseLocalDateTime(text: String?): LocalDateTime? {
        if (text.isNullOrBlank()) return null
        return try {
            LocalDateTime.parse(text, localDateFullFormat)
        } catch (e: DateTimeParseException) {
            try {
                LocalDateTime.parse(text, localDateOnlyDateNumberFormat).withHour(0).withMinute(0).withSecond(0)
            } catch (e1: DateTimeParseException) {
                try {
                    // Date-only text ends here, as the start of that day, because a LocalDateTime
                    // cannot be built from a pattern without time fields.
                    LocalDate.parse(text, localDateOnlyDateNumberFormat).atStartOfDay()
                } catch (e2: DateTimeParseException) {
                    try {
                        LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
                    } catch (e3: Exception) {
                        null
                    }
                }
            }
        }
    }

    /**
     * Accepts a bare time with or without seconds, or takes the time part of a full date-time or
     * an ISO value with milliseconds; blank or unmatched text gives null.
     */
    fun parseTime(text: String?): LocalTime? {
        if (text.isNullOrBlank()) return null
        return try {
            LocalTime.parse(text, DateTimeFormatter.ofPattern("HH:mm:ss"))
        } catch (e: DateTimeParseException) {
            try {
                LocalTime.parse(text, DateTimeFormatter.ofPattern("HH:mm"))
            } catch (e1: DateTimeParseException) {
                try {
                    LocalTime.parse(text, localDateOnlyDateNumberFormat)
                } catch (e2: DateTimeParseException) {
                    try {
                        LocalTime.parse(text, localDateFullFormat)
                    } catch (e3: DateTimeParseException) {
                        try {
                            LocalTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
                        } catch (e4: Exception) {
                            null
                        }
                    }
                }
            }
        }
    }

    /**
     * Compact elapsed label for a past time, checked from the smallest unit up: 45 seconds gives
     * 45s, 90 seconds 1m, 3 hours 3h, 10 days 1w, and under one second now.
     */
    fun LocalDateTime.toShortTimeAgo(): String {
        // The zone round trip gives back the same wall-clock value, so the event is read as local
        // system time.
        val eventDateTime = atZone(ZoneId.systemDefault()).toLocalDateTime()
        val nowDateTime = LocalDateTime.now()

        // Both ends go through the system zone, so the difference is in elapsed milliseconds.
        val diffInMilliseconds = toEpochMillis(nowDateTime) - toEpochMillis(eventDateTime)

        // Each unit is truncated from the one before, so 119 seconds counts as 1 minute and 13
        // days as 1 week.
        val seconds = (diffInMilliseconds / 1000).toInt()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val weeks = days / 7

        return when {
            seconds in 1..59 -> "${seconds}s"
            minutes in 1..59 -> "${minutes}m"
            hours in 1..23 -> "${hours}h"
            days in 1..6 -> "${days}d"
            // Reached only when no range above matched; a difference under one second gives now,
            // and anything else falls to whole weeks.
            seconds == 0 && minutes == 0 && hours == 0 -> "now"
            else -> "${weeks}w"
        }
    }

    /**
     * Long form of the same elapsed label with singular and plural words; past five weeks it shows
     * the event's month and day instead, adding the year when it differs from the current one.
     */
    fun toTimeAgoText(time: LocalDateTime): String {
        val eventDateTime = time.atZone(ZoneId.systemDefault()).toLocalDateTime()
        val nowDateTime = LocalDateTime.now()

        val diffInMilliseconds = toEpochMillis(nowDateTime) - toEpochMillis(eventDateTime)

        val seconds = (diffInMilliseconds / 1000).toInt()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val weeks = days / 7
        val years = weeks / 52

        return when {
            seconds in 1..59 -> when (seconds) {
                1 -> "$seconds second ago"
                else -> "$seconds seconds ago"
            }

            minutes in 1..59 -> when (minutes) {
                1 -> "$minutes minute ago"
                else -> "$minutes minutes ago"
            }

            hours in 1..23 -> when (hours) {
                1 -> "$hours hour ago"
                else -> "$hours hours ago"
            }

            days in 1..6 -> when (days) {
                1 -> "$days day ago"
                else -> "$days days ago"
            }

            // Weeks stop at 5: 41 days is still 5 weeks ago, while 42 days makes 6 weeks and falls
            // through to the dated form.
            weeks in 1..5 -> when (weeks) {
                1 -> "$weeks week ago"
                else -> "$weeks weeks ago"
            }

            seconds == 0 && minutes == 0 && hours == 0 -> "now"
            else -> {
                // Same calendar year shows month and day only; otherwise the year is appended.
                if (eventDateTime.year == nowDateTime.year) {
                    eventDateTime.format(DateTimeFormatter.ofPattern("MMMM dd", Locale.ENGLISH))
                } else {
                    eventDateTime.format(
                        DateTimeFormatter.ofPattern(
                            "MMMM dd, yyyy",
                            Locale.ENGLISH
                        )
                    )
                }
            }
        }
    }

    /**
     * Whole days from today to [date], negative for a past date. The post models send a due date
     * as this offset, and offsetToLocalDate turns it back. A null date gives null.
     */
    fun localDateToLong(date: LocalDate?): Long? = date?.let { ChronoUnit.DAYS.between(LocalDate.now(), it) }

    /**
     * Alternate names for localDateToLong, giving the same day offset.
     */
    fun toTimestamp(date: LocalDate?): Long? = localDateToLong(date)

    fun toDueOffset(date: LocalDate?): Long? = localDateToLong(date)

    /**
     * Same as nowFullDateTime.
     */
    fun now(): String = nowFullDateTime()

    /**
     * Inverse of localDateToLong: an offset of 3 gives the date three days after today, a negative
     * offset a past date, and null gives null.
     */
    fun offsetToLocalDate(offset: Long?): LocalDate? = offset?.let { LocalDate.now().plusDays(it) }

    /**
     * A reminder offset counts minutes from now.
     */
    fun offsetToLocalDateTime(offset: Long?): LocalDateTime? = offset?.let { LocalDateTime.now().plusMinutes(it) }

    /**
     * Aliases of the two offset converters, so an offset is read as days for a date and as minutes
     * for a date-time.
     */
    fun toLocalDate(offset: Long?): LocalDate? = offsetToLocalDate(offset)

    fun toLocalDateTime(offset: Long?): LocalDateTime? = offsetToLocalDateTime(offset)
}
