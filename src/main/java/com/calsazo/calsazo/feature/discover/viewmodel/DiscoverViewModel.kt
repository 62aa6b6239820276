package com.calsazo.calsazo.feature.discover.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.discover.model.DiscoverDreams
import com.calsazo.domain.feature.discover.model.DiscoverGoal
import com.calsazo.domain.feature.discover.repository.DiscoverRepository
import com.calsazo.domain.feature.image.repository.ImageRepository
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DiscoverViewModel(
    discoverRepository: DiscoverRepository,
    private val todoRepository: TodoRepository,
    private val imageRepository: ImageRepository
) : ViewModel() {
    /**
     * There is no replay buffer, so an emit made while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _scrollToTop = MutableSharedFlow<Unit>()
    val discoverBottomViewScrollToTop = _scrollToTop.asSharedFlow()

    private val _discoverBottomViewType = MutableSharedFlow<Unit>()
    val discoverBottomViewType = _discoverBottomViewType.asSharedFlow()

    /**
     * Collection starts at once in viewModelScope, and until the repository emits, readers see the
     * all-null DiscoverGoal.
     */
    val dreamsFlow = discoverRepository.getDiscoverFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = DiscoverGoal(null, null, null, null, null, null, null, null, null, null, null)
    )

    /**
     * This is not observable: changing it emits nothing, so callers must call getDiscoverDreams
     * again to see the new category.
     */
    private var currentSelectedCategory = "new"

    fun changeDiscoverBottomViewType() {
        viewModelScope.launch {
            _discoverBottomViewType.emit(Unit)
            CalsazoEventManager.logEvent("click_btn_discoverview_toggle", null)
        }
    }

    fun discoverBottomViewScrollToTop() {
        viewModelScope.launch {
            _scrollToTop.emit(Unit)
        }
    }

    fun getDiscoverDreams(): DiscoverDreams {
        // When the category lookup yields null, the screen gets an empty list instead of null.
        return dreamsFlow.value.getDreamsByCategory(currentSelectedCategory) ?: DiscoverDreams(emptyList())
    }

    suspend fun loadTodos() = todoRepository.getGoalsWithTodos()

    suspend fun getGoalImages() = imageRepository.getGoalImages()

    fun setCurrentSelectedCategory(newCategory: String) {
        currentSelectedCategory = newCategory
    }
}
