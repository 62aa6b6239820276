package com.calsazo.domain.feature.ai.repository

import com.calsazo.domain.feature.ai.model.AiGoalResult

interface AiRepository {

    /**
     * Asks the AI for habits and tasks towards the given dreams.
     */
    suspend fun createGoal(dreams: List<String>): Result<AiGoalResult>
}
