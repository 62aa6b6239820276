package com.calsazo.domain.feature.ai.repository

import com.calsazo.domain.feature.ai.model.AiGoalResult
import com.calsazo.domain.feature.ai.model.Message
import com.calsazo.domain.global.model.NetworkResult

interface AiRepository {

    /**
     * A suspend call that takes a mutable message list and returns the outcome wrapped in
     * NetworkResult.
     */
    suspend fun generateGoals(
        messages: MutableList<Message>,
    ): NetworkResult<AiGoalResult>
}
