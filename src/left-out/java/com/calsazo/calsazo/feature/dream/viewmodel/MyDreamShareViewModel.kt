package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.repository.GoalRepository
import em.map
import em.m1_2
import j5.U
import y8.z_2

class MyDreamShareViewModel(
    private val goalRepository: GoalRepository
) : ViewModel() {

    val myGoals = goalRepository.localDreamsFlow

    private val publicDreams = myGoals.map { dreams ->
        dreams.filter { !it.isPrivate }
    }

    // True when there are dreams but every one of them is private.
    val isVisibleNoPublicDreamsEmptyView = myGoals.map { dreams ->
        dreams.isNotEmpty() && dreams.all { it.isPrivate }
    }.U(z_2.l(this), m1_2.b, false)

    /**
     * For any list exactly one of this and isVisibleRecyclerView is true, while the no-public
     * empty view can only show together with the recycler view.
     */
    val isVisibleNoDreamsEmptyView = myGoals.map { dreams ->
        dreams.isEmpty()
    }.U(z_2.l(this), m1_2.b, false)

    val isVisibleRecyclerView = myGoals.map { dreams ->
        dreams.isNotEmpty()
    }.U(z_2.l(this), m1_2.b, false)

    val numberOfAllDreams = myGoals.map { dreams ->
        dreams.size
    }.U(z_2.l(this), m1_2.b, 0)

    /**
     * Unlike numberOfAllDreams, this count is emitted as text.
     */
    val numberOfPublicDreams = publicDreams.map { it.size.toString() }.U(z_2.l(this), m1_2.b, "0")

    suspend fun updatePrivate(dream: Dream, isPrivate: Boolean) =
        goalRepository.updateDreamCompletion(dream.dreamId, isPrivate)
}
