/*
 * Provides discover content as a one-shot list of curated public items and as a flow of goals. The
 * flow first emits the goal cached in a local JSON file. It then compares a version kept in shared
 * preferences with the server's discover version. Only when they differ does it download fresh
 * data, emit it, store the new version and rewrite the JSON cache. Failures at each stage are
 * logged, and the flow continues or ends instead of failing.
 */
package com.calsazo.data.feature.discover.repository

import android.content.Context
import androidx.core.content.edit
import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.discover.local.DiscoverJsonDataSource
import com.calsazo.data.feature.discover.remote.DiscoverRemoteDataSource
import com.calsazo.data.feature.version.repository.VersionRepositoryImpl
import com.calsazo.domain.feature.discover.model.CuratedItem
import com.calsazo.domain.feature.discover.model.DiscoverGoal
import com.calsazo.domain.feature.discover.repository.DiscoverRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscoverRepositoryImpl(
    private val context: Context,
    private val logRepository: LogRepository,
    private val discoverJsonDataSource: DiscoverJsonDataSource,
    private val discoverRemoteDataSource: DiscoverRemoteDataSource,
    private val versionRepositoryImpl: VersionRepositoryImpl
) : DiscoverRepository {

    /**
     * A null payload is turned into an exception so the caller receives a failed Result, and every
     * failure is logged before being returned.
     */
    override suspend fun getCuratedItems(): Result<List<CuratedItem>> {
        return kotlin.runCatching {
            (discoverRemoteDataSource
                .getCuratedPublicDiscovers().data ?: throw Exception("result is null"))
                .map { it.toCuratedItem() }
        }
            .onFailure {
                logRepository.exception("", it)
            }
    }

    /**
     * The flow is cold, so every collection reruns these steps, and it emits at most two goals:
     * the cached one, then the server one.
     */
    override fun getDiscoverFlow(): Flow<DiscoverGoal> = flow {
        runCatching {
            discoverJsonDataSource.loadDiscoverGoal()?.data
                ?: throw Exception("result is null")
        }
            .onSuccess {
                emit(it.toDiscoverGoal())
                logRepository.info("[Discover] [Json] [Get] success!", DISCOVER_TAG)
            }
            .onFailure {
                logRepository.error("[Discover] [Json] [Get] failed!", DISCOVER_TAG, it)
            }

        val sharedPref = context.getSharedPreferences(VERSION_TABLE, Context.MODE_PRIVATE)
        // A missing or blank stored version is seeded with "1.0.9" and persisted, so the value
        // compared below is never blank.
        val currentDiscoverVersion = sharedPref.getString(CURRENT_DISCOVER_VERSION, "").let {
            if (it.isNullOrBlank()) {
                sharedPref.edit().putString(CURRENT_DISCOVER_VERSION, "1.0.9").apply()
                "1.0.9"
            } else it
        }

        // This stays empty if the version lookup fails, and an empty value never equals the seeded
        // current version, so the server fetch then always runs.
        var serverDiscoverVersion = ""

        val serverVersionResult = versionRepositoryImpl.getDiscoverVersion()
        serverVersionResult.onSuccess {
            serverDiscoverVersion = it.versionName
        }
        serverVersionResult.onFailure {
            logRepository.error("[Discover] [Version] [Get] failed!", DISCOVER_TAG, it)
        }

        logRepository.debug("[Discover] [Version] Current : ${currentDiscoverVersion.ifBlank { "empty" }}", DISCOVER_TAG)
        logRepository.debug("[Discover] [Version] Server: $serverDiscoverVersion", DISCOVER_TAG)

        // Skip the server fetch when the stored version already matches the server's
        if (currentDiscoverVersion == serverDiscoverVersion) {
            return@flow
        }

        runCatching {
            discoverRemoteDataSource.getDiscovers()
        }.onSuccess {
            val goal = it.data
            // A response with no goal or no dreams under all emits nothing and leaves the stored
            // version unchanged, so the next collection fetches again.
            if (goal == null || goal.all?.dreams.isNullOrEmpty()) {
                logRepository.warning("[Discover] [Server] [Get] failed! Data is null.", tag = DISCOVER_TAG)
                return@onSuccess
            }
            emit(goal.toDiscoverGoal())

            // When the version lookup failed, this stores an empty string, which the next run
            // replaces with the seed value.
            sharedPref.edit {
                this.putString(CURRENT_DISCOVER_VERSION, serverDiscoverVersion)
            }

            logRepository.info("[Discover] [Server] [Get] success!", DISCOVER_TAG)

            // This serializes the whole response rather than the mapped goal. A failed write is
            // only logged, and the emitted goal and the saved version stay as they are.
            runCatching {
                Gson().toJson(it).let { json ->
                    discoverJsonDataSource.writeFile(json)
                }
            }.onSuccess {
                logRepository.info("[Discover] [Json] [Save] success!", DISCOVER_TAG)
            }.onFailure { error ->
                logRepository.error("[Discover] [Json] [Save] failed!", DISCOVER_TAG, error)
            }
        }.onFailure {
            logRepository.error("[Discover] [Server] [Get] failed!", DISCOVER_TAG, it)
        }
    }

    companion object {
        private const val DISCOVER_TAG = "df_discover"
        private const val CURRENT_DISCOVER_VERSION = "current_discover_version"
        private const val VERSION_TABLE = "version"
    }
}
