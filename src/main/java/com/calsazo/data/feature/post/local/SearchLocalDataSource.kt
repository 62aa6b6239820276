/*
 * Stores recent search keywords: a Flow observes the list, and suspend calls insert one, delete
 * one keyword, or clear all.
 */
package com.calsazo.data.feature.post.local

import kotlinx.coroutines.flow.Flow

interface SearchLocalDataSource {

    fun observeRecentSearches(): Flow<List<RecentSearchEntity>>

    suspend fun insert(entity: RecentSearchEntity)

    suspend fun delete(keyword: String)

    suspend fun deleteAll()

}
