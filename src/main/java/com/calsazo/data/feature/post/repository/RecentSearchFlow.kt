/*
 * Turns a flow of stored recent-search entity lists into recent-search lists.
 */
package com.calsazo.data.feature.post.repository

import com.calsazo.data.feature.post.local.RecentSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each emitted list is converted item by item in order; an empty list stays empty.
 */
fun Flow<List<RecentSearchEntity>>.mapToRecentSearches() = map { entities ->
    entities.map { entity -> entity.toRecentSearch() }
}
