/*
 * Derives share-screen visibility flags and dream counts from the repository's local dream flow,
 * and passes privacy changes back to the repository. Each derived value becomes a StateFlow that
 * starts on first collection and then runs for the view model's scope.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.repository.GoalRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MyDreamShareViewModel(
    private val goalRepository: GoalRepository
) : ViewModel() {

    val myGoals = goalRepository.getLocalDreamsFlow()

    /**
     * Keeps non-private dreams; for example, three dreams with one private give two, so
     * numberOfPublicDreams is "2" while numberOfAllDreams is 3.
     */
    private val publicDreams = myGoals.map { dreams ->
        dreams.filter { !it.isPrivate }
    }

    // True when there are dreams but every one of them is private.
    val isVisibleNoPublicDreamsEmptyView = myGoals.map { dreams ->
        dreams.isNotEmpty() && dreams.all { it.isPrivate }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Before the first emission this and isVisibleRecyclerView both read false; afterwards exactly
     * one is true.
     */
    val isVisibleNoDreamsEmptyView = myGoals.map { dreams ->
        dreams.isEmpty()
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isVisibleRecyclerView = myGoals.map { dreams ->
        dreams.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val numberOfAllDreams = myGoals.map { dreams ->
        dreams.size
    }.stateIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * Exposed as a String starting at "0", unlike the Int count above.
     */
    val numberOfPublicDreams = publicDreams.map { it.size.toString() }.stateIn(viewModelScope, SharingStarted.Lazily, "0")

    /**
     * Sends only the dream's id and the new flag.
     */
    suspend fun updatePrivate(dream: Dream, isPrivate: Boolean) =
        goalRepository.updateDreamPrivacy(dream.dreamId, isPrivate)
}
