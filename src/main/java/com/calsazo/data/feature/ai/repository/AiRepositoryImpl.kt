/*
 * Sends a list of dream strings to the remote AI source, then maps the returned payload to an AI
 * goal result. Every failure, including a missing payload, comes back as a failed Result.
 */
package com.calsazo.data.feature.ai.repository

import android.content.Context
import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.ai.remote.AiRemoteDataSource
import com.calsazo.data.feature.ai.remote.request.CreateGoalRequest
import com.calsazo.domain.feature.ai.model.AiGoalResult
import com.calsazo.domain.feature.ai.repository.AiRepository

class AiRepositoryImpl(
    private val context: Context,
    private val logRepository: LogRepository,
    private val aiRemoteDataSource: AiRemoteDataSource,
) : AiRepository {

    /**
     * runCatching catches network errors and the missing-payload throw alike, so callers get
     * Result.failure instead of an exception.
     */
    override suspend fun createGoal(dreams: List<String>): Result<AiGoalResult> = runCatching {
        val dreamsDto = CreateGoalRequest(dreams)
        val response = aiRemoteDataSource.createGoalsFromDreams(dreamsDto)
        // A missing payload is reported as a failure carrying the response code
        val result = response.data
            ?: throw Throwable(response.code.toString())
        result.toAiGoalResult()
    }

}
