package com.calsazo.calsazo.feature.feed.dialog

/**
 * Reason picked on a report sheet. Its name is what the report requests send as their type.
 */
enum class ReportType {
    SPAM,
    INAPPROPRIATE,
    OTHER;
}
