/*
 * Declares local storage access for profile tag entities: a snapshot list, an observed flow, batch
 * upsert and clearing.
 */
package com.calsazo.data.feature.profiletag.local

import kotlinx.coroutines.flow.Flow

interface ProfileTagLocalDataSource {
    fun selectAll(): List<ProfileTagEntity>
    fun selectAllFlow(): Flow<List<ProfileTagEntity>>
    suspend fun insertOrUpdateAll(profileTags: Array<ProfileTagEntity>)
    suspend fun clear()
    /**
     * Clears before inserting, so tags missing from the new array are dropped rather than kept.
     */
    suspend fun overwrite(profileTags: Array<ProfileTagEntity>) {
        clear()
        insertOrUpdateAll(profileTags)
    }
}
