/*
 * Holds a searched keyword with its epoch-millisecond time and converts it to the domain
 * RecentSearch.
 */
package com.calsazo.data.feature.post.local

import com.calsazo.domain.feature.post.model.RecentSearch
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

data class RecentSearchEntity(
    val keyword: String,
    val timestamp: Long
) {
    fun toRecentSearch(): RecentSearch {
        // Uses the device's default zone, so a timestamp of 0 gives 1970-01-01T00:00 only when
        // that zone is UTC.
        val time = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timestamp),
            ZoneId.systemDefault()
        )
        return RecentSearch(keyword, time)
    }
}
