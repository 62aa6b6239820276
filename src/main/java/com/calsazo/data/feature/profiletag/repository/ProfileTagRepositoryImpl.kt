/*
 * Combines the bundled tag asset and the server tag list into one cold flow of ProfileTagPool
 * values for the domain layer. Each collection reads the asset first and then calls the server, so
 * a collector sees one or two emissions. Failures from either source are logged rather than
 * thrown.
 */
package com.calsazo.data.feature.profiletag.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.profiletag.dto.FetchProfileTagResponseDto
import com.calsazo.data.feature.profiletag.local.ProfileTagAssetDataSource
import com.calsazo.data.feature.profiletag.remote.ProfileTagRemoteDataSource
import com.calsazo.domain.feature.profiletag.model.ProfileTagPool
import com.calsazo.domain.feature.profiletag.repository.ProfileTagRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileTagRepositoryImpl(
    private val logRepository: LogRepository,
    private val profileTagRemoteDataSource: ProfileTagRemoteDataSource,
    private val profileTagAssetDataSource: ProfileTagAssetDataSource,
): ProfileTagRepository {
    // Emits the bundled tags first, then the tags fetched from the server.
    override fun getProfileTagPool(): Flow<ProfileTagPool> = flow {
        // The asset step emits exactly once, even if the file is missing, unreadable or lacks
        // data. In those cases it emits an empty ProfileTagPool, so collectors always get a value
        // before the network call.
        runCatching {
            profileTagAssetDataSource.readProfileTags()
        }.onSuccess { profileTagDto ->
            profileTagDto?.data?.let { listProfileTagDto ->
                emit(listProfileTagDto.toProfileTagPool())
            } ?: emit(ProfileTagPool())
        }.onFailure { e ->
            emit(ProfileTagPool())
            logRepository.logError("Get profiletag from json failed! $e")
        }

        // The server step emits only when the response carries data. A failed request or null data
        // is only logged, leaving the asset value as the last emission.
        runCatching {
            profileTagRemoteDataSource.fetchProfileTags()
        }.onSuccess { profileTagDto ->
            profileTagDto.data?.let { listProfileTagDto ->
                emit(listProfileTagDto.toProfileTagPool())
            } ?: run {
                logRepository.logError("Get profiletag from server failed! data is null")
            }
        }.onFailure { e ->
            logRepository.logError("Get profiletag from server failed! $e")
        }
    }

    /**
     * Maps each DTO's category to its tags. When two entries share a category, associate keeps the
     * later one: entries (a,[x]) and (a,[y]) give {a=[y]}.
     */
    private fun List<FetchProfileTagResponseDto>.toProfileTagPool(): ProfileTagPool {
        return ProfileTagPool(associate { it.category to it.tags })
    }
}
