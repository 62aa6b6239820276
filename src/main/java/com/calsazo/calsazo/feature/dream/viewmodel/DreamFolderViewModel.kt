/*
 * Builds a stream of dreams for a folder screen by combining the chosen filter, the chosen goal
 * view type and the repository's local dreams flow. The filter is restored from a stored
 * preference in init and written back by setFilterType. Changing either state flow makes the
 * combine run again. Every filter mode keeps only unaccomplished dreams, sorted by priority.
 * ONGOING and ACHIEVED then also narrow each dream's habits and tasks by their own accomplished
 * flag.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.dream.view.DreamFolderViewType
import com.calsazo.calsazo.feature.dream.view.FilterType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class DreamFolderViewModel(
    private val goalRepository: GoalRepository
) : ViewModel() {
    private val _currentFilterType = MutableStateFlow(FilterType.VIEW_ALL)
    val currentFilterType = _currentFilterType.asStateFlow()

    private val _currentGoalType = MutableStateFlow(DreamFolderViewType.HABIT)
    val currentGoalType = _currentGoalType.asStateFlow()

    val dreamsByFilterFlow: Flow<Dreams>

    init {
        // The stored string is read under the same key that setFilterType writes, with "View all"
        // as the fallback, and is mapped by FilterType.fromValue.
        val filterType = CalsazoApplication.getPreference("View all", "dream_folder_filter_type")
        _currentFilterType.value = FilterType.fromValue(filterType)

        // combine emits only after all three flows have emitted once. Both state flows emit at
        // once, so the first result waits on the repository. The goal type value is not read in
        // the lambda; it only triggers a new emission when it changes.
        dreamsByFilterFlow = combine(
            currentGoalType,
            currentFilterType,
            goalRepository.getLocalDreamsFlow()
        ) { _, filterType, dreams ->
            // display unaccomplished dreams, order by priority
            val ongoingDreams = dreams.filter { !it.isAccomplished }.sortedByDescending { dream -> dream.priority }

            // Example: a dream with one finished habit and one open habit keeps only the open
            // habit under ONGOING and only the finished one under ACHIEVED. VIEW_ALL keeps both.
            when (filterType) {
                FilterType.VIEW_ALL -> {
                    Dreams(ongoingDreams)
                }

                FilterType.ONGOING -> {
                    val filteredDreams = ongoingDreams.map { dream ->
                        val newHabits = dream.habits.filter { !it.isAccomplished }
                        val newTasks = dream.tasks.filter { !it.isAccomplished }
                        dream.withHabits(newHabits).withTasks(newTasks)
                    }
                    Dreams(filteredDreams)
                }

                FilterType.ACHIEVED -> {
                    val filteredDreams = ongoingDreams.map { dream ->
                        val newHabits = dream.habits.filter { it.isAccomplished }
                        val newTasks = dream.tasks.filter { it.isAccomplished }
                        dream.withHabits(newHabits).withTasks(newTasks)
                    }
                    Dreams(filteredDreams)
                }
            }
        }
    }

    fun setFilterType(filterType: FilterType) {
        // The preference is saved before the state changes, so a later init restores this same
        // filter.
        CalsazoApplication.setPreference(filterType.filterType, "dream_folder_filter_type")
        _currentFilterType.value = filterType
    }

    fun setGoalType(goalType: DreamFolderViewType) {
        _currentGoalType.value = goalType
    }
}
