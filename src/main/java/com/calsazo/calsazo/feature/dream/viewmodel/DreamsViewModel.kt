/*
 * Passes the repository's local dreams flow through unchanged to anything observing this view
 * model.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.goal.repository.GoalRepository

class DreamsViewModel (
    goalRepository: GoalRepository
) : ViewModel() {
    val dreamsFlow = goalRepository.getLocalDreamsFlow()
}
