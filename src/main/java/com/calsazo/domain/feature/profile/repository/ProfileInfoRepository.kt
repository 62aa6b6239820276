/*
 * Declares the operations for reading and changing the user's own profile, both in local storage
 * and on the remote side. Local saves return a Job that the caller may join or ignore, while
 * remote submissions suspend and return a Result, so success or failure is read from the value.
 */
package com.calsazo.domain.feature.profile.repository

import com.calsazo.domain.feature.profile.model.Profile
import com.calsazo.domain.feature.profile.model.ProfileInfo
import com.calsazo.domain.feature.profile.model.SelectedTags
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

interface ProfileInfoRepository {
    suspend fun getProfileFromLocal(): Profile
    val myProfileInfoFlow: Flow<ProfileInfo>
    suspend fun fetchMyProfileLocal(changedProfile: Profile)
    suspend fun fetchMyProfileRemote(changedProfile: Profile): Result<Profile>
    fun restoreMyProfileInfo(): Job
    fun saveMyProfileImageIdLocal(imageId: String): Job
    fun saveMyProfileIsPrivateLocal(isPrivate: Boolean): Job
    fun saveMyProfileMessageLocal(profileMessage: String): Job
    fun saveMyProfileTagsLocal(tags: SelectedTags): Job
    fun saveMyProfileNickNameLocal(nickname: String): Job
    suspend fun submitMyProfileImageIdRemote(imageId: String): Result<Long>
    suspend fun submitMyProfileIsPrivateRemote(isPrivate: Boolean): Result<Long>
    /**
     * Unlike the local save, the remote profile message accepts null.
     */
    suspend fun submitMyProfileMessageRemote(profileMessage: String?): Result<Long>
    suspend fun submitMyProfileTagsRemote(tags: SelectedTags): Result<Long>
    /**
     * Nickname submission yields a Result of String, where the other field submissions yield a
     * Result of Long.
     */
    suspend fun submitMyProfileNickNameRemote(nickname: String): Result<String>
}
