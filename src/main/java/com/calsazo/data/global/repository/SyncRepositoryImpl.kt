package com.calsazo.data.global.repository

import com.calsazo.domain.global.repository.SyncRepository
import kotlinx.coroutines.Job

/**
 * The older whole-account sync. It has no sources left to sync: todos, goals and diaries sync
 * through their own repositories, so there are no steps and a restore is done at once.
 */
class SyncRepositoryImpl : SyncRepository {
    override fun getSyncFunctions(): List<suspend () -> Result<Unit>> = emptyList()

    override fun restore(): Job = Job().apply { complete() }
}
