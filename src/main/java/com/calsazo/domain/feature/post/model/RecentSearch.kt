/*
 * A search keyword paired with the local date-time recorded for it.
 */
package com.calsazo.domain.feature.post.model

import java.time.LocalDateTime

data class RecentSearch(
    val keyword: String,
    val timestamp: LocalDateTime,
)
