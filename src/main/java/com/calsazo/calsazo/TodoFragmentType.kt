package com.calsazo.calsazo

/**
 * Names are persisted as preference strings; FRAGMENT_CALENDAR is the fallback default.
 */
enum class TodoFragmentType {
    FRAGMENT_CALENDAR,
    FRAGMENT_INBOX
}
