/*
 * Holds the dream list screen's state: a filter string restored from and saved to preferences,
 * plus a stream of goals ordered for that filter. When either the filter or the repository's goals
 * flow emits, the goals are split into ongoing and accomplished, each sorted descending, and the
 * list for the filter is built. Goal updates pass through a one-second debounce before being
 * written, so only the last list in a burst is saved. Scroll-to-top requests are broadcast as
 * one-off events.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.dream.view.list.FilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class DreamListViewModel(
    private val todoRepository: TodoRepository,
) : ViewModel() {
    private val _scrollToTop = MutableSharedFlow<Unit>()
    val scrollToTop = _scrollToTop.asSharedFlow()

    private val _currentFilterType = MutableStateFlow("View all")
    val currentFilterType = _currentFilterType.asStateFlow()

    private val _updateDebounceFlow = MutableSharedFlow<List<Goal>>()
    /**
     * Only a list followed by 1000 ms without a newer one passes; lists sent at 0 ms and 400 ms
     * give one write of the 400 ms list at about 1400 ms.
     */
    private val updateDebounceFlow = _updateDebounceFlow.debounce(1000)

    val dreamsByFilterFlow = currentFilterType.combine(todoRepository.getGoalsFlow()) { filterType, dreams ->
        val ongoingDreams = dreams.filter { !it.isAccomplished() }.sortedByDescending { it.ascOrder }
        var achievedDreams = dreams.filter { it.isAccomplished() }
        try {
            achievedDreams = achievedDreams.sortedByDescending { it.accomplishedAt }
        } catch(e: Exception) {
            // sort err handling
        }

        val orderedDreams = when(filterType) {
            FilterType.VIEW_ALL.filterType -> {
                // Achieved goals come first, then ongoing ones.
                val allDreams = achievedDreams + ongoingDreams
                Goals(allDreams)
            }
            FilterType.ONGOING.filterType -> Goals(ongoingDreams)
            FilterType.ACHIEVED.filterType -> Goals(achievedDreams)
            else -> Goals(achievedDreams + ongoingDreams)
        }
        orderedDreams
    }

    init {
        var filterTypeString = CalsazoApplication.getPreference("View all", "dream_list_filter_type")
        // Unknown stored values fall back to VIEW_ALL.
        val filterType = when(filterTypeString) {
            FilterType.VIEW_ALL.filterType -> FilterType.VIEW_ALL
            FilterType.ONGOING.filterType -> FilterType.ONGOING
            // older stored values also map to ACHIEVED
            FilterType.ACHIEVED.filterType, "Formed", "Finished" -> FilterType.ACHIEVED
            else -> FilterType.VIEW_ALL
        }
        _currentFilterType.value = filterType.filterType

        CoroutineScope(Dispatchers.IO).launch {
            updateDebounceFlow.collectLatest {
                todoRepository.updateGoals(*it.toTypedArray())
            }
        }
    }

    suspend fun insertGoals(vararg dreams: Goal) {
        todoRepository.insertGoals(*dreams)
    }

    suspend fun getGoals(): Goals {
        return todoRepository.getGoals()
    }

    suspend fun insertGoal(goal: Goal) {

        val originalGoals = todoRepository.getGoals()
        var ascOrder = originalGoals.collectChildTodos().size
        val childTodos = goal.childTodos.mapIndexed { index, todo ->
            todo.withAscOrder(ascOrder++).withAscOrderInGoal(index)
        }
        val insertedGoal = goal.copy(childTodos = Todos(childTodos))

        todoRepository.insertGoal(insertedGoal)
    }

    fun setFilterType(filterType: FilterType) {
        // Saving first lets init restore this choice next time.
        CalsazoApplication.setPreference(filterType.filterType, "dream_list_filter_type")
        _currentFilterType.value = filterType.filterType
    }

    fun updateGoals(dreams: List<Goal>) {
        CoroutineScope(Dispatchers.IO).launch {
            _updateDebounceFlow.emit(dreams)
        }
    }

    fun scrollToTop() {
        CoroutineScope(Dispatchers.IO).launch {
            // With no replay, a request emitted while nothing collects is not delivered.
            _scrollToTop.emit(Unit)
        }
    }
}
