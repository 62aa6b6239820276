/*
 * Bundles AI-suggested habits and tasks with a note and message text.
 */
package com.calsazo.domain.feature.ai.model

import com.calsazo.domain.feature.todo.model.Todos

data class AiGoalResult(
    val habits: Todos,
    val tasks: Todos,
    val note: String,
    val message: String
)
