package com.calsazo.domain.global.repository

import kotlinx.coroutines.Job

interface SyncRepository {
    /**
     * The steps of a full sync, to run in order; each reports its own success or failure.
     */
    fun getSyncFunctions(): List<suspend () -> Result<Unit>>

    fun restore(): Job
}
