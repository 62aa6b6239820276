package com.calsazo.calsazo.feature.todo.viewmodel

import android.graphics.Color
import android.os.Bundle
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.common.LimitCountConstants
import com.calsazo.domain.feature.pet.repository.PetRepository
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.util.DateUtil.isOnOrBefore
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.todo.model.SelectedDate
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
@RequiresApi(Build.VERSION_CODES.S)
class TodoViewModel @Inject constructor(
    internal val todoRepository: TodoRepository,
    private val petRepository: PetRepository
) : ViewModel() {

    /**
     * Both dates start as today, so oldDate equals currentDate until the first setSelectedDate
     * call.
     */
    internal val mutableSelectedDate =
        MutableStateFlow(SelectedDate(oldDate = LocalDate.now(), currentDate = LocalDate.now()))
    val selectedDate: StateFlow<SelectedDate> = mutableSelectedDate.asStateFlow()
    /**
     * Produces the short English month, a dot, then the day without padding; day five of the third
     * month prints as "Mar.5".
     */
    internal val dateFormatter = DateTimeFormatter.ofPattern("MMM.d", Locale.ENGLISH)

    /**
     * LocalDate.now() is read only when the selected date emits, so the value does not flip on its
     * own when the day changes.
     */
    val isTodaySelected: StateFlow<Boolean> = mutableSelectedDate
        .map { it.currentDate == LocalDate.now() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = true)

    val selectedDateText: StateFlow<String> = mutableSelectedDate
        .map { it.currentDate.format(dateFormatter) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = "")

    /**
     * The same preference is read again in the second init block before the first week refresh.
     */
    private val _isShowAll =
        MutableStateFlow(CalsazoApplication.getPreference(false, IS_SHOW_ALL))
    val isShowAll: StateFlow<Boolean> = _isShowAll.asStateFlow()

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no constant. DREAM is
     * used when nothing is stored.
     */
    private val _todoViewType =
        MutableStateFlow(
            TodoViewType.valueOf(
                CalsazoApplication.getPreference(
                    TodoViewType.DREAM.name,
                    TODO_VIEW_TYPE
                )
            )
        )
    val todoViewType: StateFlow<TodoViewType> = _todoViewType.asStateFlow()

    private val _todoSortByType = MutableStateFlow(
        TodoSortByType.valueOf(
            CalsazoApplication.getPreference(
                TodoSortByType.CUSTOM.name, TODO_SORT_BY_TYPE
            )
        )
    )
    val todoSortByType: StateFlow<TodoSortByType> = _todoSortByType.asStateFlow()

    private val _isColorFilterOn =
        MutableStateFlow(CalsazoApplication.getPreference(false, IS_COLOR_FILTER_ON))
    val isColorFilterOn: StateFlow<Boolean> = _isColorFilterOn.asStateFlow()

    /**
     * Stores the hex string as kept in preferences; filterColor below turns it into an Int for the
     * UI.
     */
    private val _filterColor =
        MutableStateFlow(CalsazoApplication.getPreference("", "filtering_color"))
    /**
     * An empty string maps to 0. Color.parseColor throws IllegalArgumentException for strings it
     * cannot parse.
     */
    val filterColor: StateFlow<Int> = _filterColor
        .map { if (it.isEmpty()) 0 else Color.parseColor(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = 0)

    /**
     * Emits the chosen color string while the filter is on and an empty string while it is off. It
     * is passed to visibleTodosFlow in place of the raw color.
     */
    private val filterFlow: Flow<Any?> =
        combine(_filterColor, _isColorFilterOn) { filterColor, isColorFilterOn ->
            if (isColorFilterOn) filterColor else ""
        }

    /**
     * Stays null until the first goals list arrives from the repository; downstream flows pass
     * that null through, which means "not loaded".
     */
    internal val mutableAllGoals = MutableStateFlow<List<Goal>?>(null)
    val allGoals: StateFlow<List<Goal>?> = mutableAllGoals.asStateFlow()

    /**
     * Flattens every goal's childTodos into one list, keeping goal order and then child order.
     */
    val allTodos: StateFlow<List<Todo>?> = mutableAllGoals
        .map { goals ->
            goals?.map { it.childTodos }?.flatten()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    val colorsHexStrings: StateFlow<List<String>?> = allTodos
        .map { todos ->
            todos?.map { todo -> todo.colorHexString }?.distinct()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    /**
     * Recomputes whenever any of the five inputs changes. Goals are refreshed for the selected
     * day, optionally narrowed by filterTodosShownOrDone, flattened, filtered by color and sorted.
     */
    val visibleTodosFlow: StateFlow<List<Todo>?> =
        combine(
            mutableSelectedDate,
            mutableAllGoals,
            _isShowAll,
            _todoSortByType,
            filterFlow
        ) { selectedDate, goals, isShowAll, sortByType, filterColor ->
            when (goals) {
                null -> null
                else -> Goals(goals).refreshForDate(selectedDate.currentDate)
                    .map { if (isShowAll) it else it.filterTodosShownOrDone() }
                    .map { it.childTodos }
                    .flatten()
                    .filter {
                        if (filterColor is String) {
                            it.colorHexString.contains(filterColor, ignoreCase = true)
                        } else {
                            true
                        }
                    }
                    .sortedWith(
                        sortByType.comparator
                            .thenBy { it.todoId.length }
                            .thenBy { it.offlineCreatedAt }
                    )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    val goals: StateFlow<List<Goal>?> = visibleTodosFlow
        .map { todos -> todos?.let { mutableAllGoals.value?.filter { goal -> todos.any { it.parentGoalInfo?.parentGoalId == goal.goalId } } } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    val habitsAndTasksFlow: StateFlow<List<Todo>?> = visibleTodosFlow
        .map { it?.filter { todo -> !todo.isDeleted } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    val habitsAndTasks: StateFlow<Todos?> = habitsAndTasksFlow
        .map { it?.let { todos -> Todos(todos) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    // Habits and tasks paired with the current date and premium state
    val habitsAndTasksWithPremiumStateFlow: StateFlow<Triple<LocalDate, List<Todo>?, Boolean>> =
        combine(
            habitsAndTasksFlow.filterNotNull(),
            CalsazoApplication.isPremiumUser
        ) { habitsAndTasks, isPremium ->
            Triple(LocalDate.now(), habitsAndTasks, isPremium)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = Triple(LocalDate.now(), null, false))

    /**
     * Shared by streakAndCheckEventFlow. fetchStreakStatusesByWeek asks the repository for its own
     * flow on each call.
     */
    internal val streakInfoFlow = todoRepository.getStreakInfoFlow()
    /**
     * There is no replay and no buffer, so an emit with no collector on streakAndCheckEventFlow is
     * dropped. Streak data appears only after the first check or delete event.
     */
    internal val checkEventSharedFlow = MutableSharedFlow<Any>()
    /**
     * flatMapLatest drops the previous combine on each new event and starts a fresh one. After
     * that, each later streak or selected-date change emits a new pair.
     */
    val streakAndCheckEventFlow = checkEventSharedFlow.flatMapLatest {
        combine(streakInfoFlow, mutableSelectedDate) { streakInfo, selectedDate ->
            streakInfo to selectedDate
        }
    }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Starts as true, so anything gated on it shows as if habits exist until the repository first
     * emits.
     */
    val isHabitsExist = todoRepository.getUnaccomplishedTodosFlow()
        .map { todos -> todos.filter { it.isHabit }.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = true)

    /**
     * Holds the statuses of one week. It is replaced as a whole on each fetch, never merged.
     */
    private val mutableStreakStatuses = MutableStateFlow<List<StreakStatus>>(emptyList())
    val streakStatuses: StateFlow<List<StreakStatus>> = mutableStreakStatuses.asStateFlow()

    /**
     * No replay, so events emitted before the UI collects are lost.
     */
    internal val mutableClickEvent = MutableSharedFlow<TodoPageClickEvent>()
    val clickEvent: SharedFlow<TodoPageClickEvent> = mutableClickEvent.asSharedFlow()
    val checkedTodo: Flow<Todo> = clickEvent.filterIsInstance<TodoPageClickEvent.TodoCheck>().map { it.todo }

    val isPremium = CalsazoApplication.isPremiumUser

    /**
     * Set by setSelectedTodo and read by deleteParentDream; null makes deleteParentDream do
     * nothing.
     */
    internal var selectedTodo: Todo? = null

    private var weekStatusesJob: Job? = null

    init {
        viewModelScope.launch {
            todoRepository.getGoalsFlow().collect { goals ->
                val allGoals = Goals(goals)
                    .withGoalClickListeners(
                        { goal -> viewModelScope.launch { onGoalClick(goal) } },
                        { goal -> viewModelScope.launch { onGoalLongClick(goal) } }
                    )
                    .withTodoClickListeners(
                        { todo -> viewModelScope.launch { TodoClickAction(todo, this@TodoViewModel)() } },
                        { todo -> viewModelScope.launch { TodoLongClickAction(todo, this@TodoViewModel)() }; true },
                        { todo -> viewModelScope.launch { TodoCheckAction(todo, this@TodoViewModel)() } },
                        { todo -> viewModelScope.launch { TodoCheckBoxLongClickAction(todo, this@TodoViewModel)() } }
                    )
                mutableAllGoals.value = allGoals
            }
        }
    }

    /**
     * Property initializers and init blocks run in source order, so weekStatusesJob and
     * mutableStreakStatuses already exist when this refresh starts.
     */
    init {
        viewModelScope.launch {
            _isShowAll.value = CalsazoApplication.getPreference(false, IS_SHOW_ALL)
            refreshWeekStatuses()
        }
    }

    /**
     * Returns null when the date falls outside the loaded week or the list is still empty.
     */
    fun getStreakStatus(date: LocalDate): StreakStatus? {
        return mutableStreakStatuses.value.find { it.date == date }
    }

    /**
     * The week runs Sunday to Saturday. A Wednesday gives the Sunday three days earlier and the
     * Saturday three days later. The collector keeps replacing mutableStreakStatuses on every streak
     * update until the next call or until viewModelScope is cancelled.
     */
    fun fetchStreakStatusesByWeek(date: LocalDate) {
        val startOfWeek = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        val endOfWeek = date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))

        // Cancelling first keeps a single week collector alive, so an earlier week cannot
        // overwrite the new one.
        weekStatusesJob?.cancel()
        weekStatusesJob = viewModelScope.launch {
            todoRepository.getStreakInfoFlow().collectLatest { streakInfo ->
                val streakStatuses = todoRepository.getStreakStatusesByWeek(startOfWeek, endOfWeek).getOrNull() ?: return@collectLatest
                mutableStreakStatuses.value = streakStatuses
            }
        }
    }

    /**
     * One-shot fetch for any range. It does not cancel weekStatusesJob, so a later streak update
     * from that collector replaces this result with the collector's own week.
     */
    fun fetchStreakStatusesByWeek(startDate: LocalDate, endDate: LocalDate) = viewModelScope.launch {
        val streakStatusesResult = todoRepository.getStreakStatusesByWeek(startDate, endDate)
        if (streakStatusesResult.isSuccess) {
            mutableStreakStatuses.value = streakStatusesResult.getOrThrow()
        }
    }

    /**
     * Restarts the week collector around the currently selected date.
     */
    internal fun refreshWeekStatuses() {
        fetchStreakStatusesByWeek(selectedDate.value.currentDate)
    }

    fun onClickSubscription() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.SubscriptionClick)
        }
    }

    fun onClickAddTodo() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.AddTodoButtonClick)
        }
    }

    fun onClickSortByType() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.SortByTypeClick)
        }
    }

    fun onClickSort() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.SortClick)
        }
    }

    fun onClickOption() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.OptionClick)
        }
    }

    fun onClickCalendar() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.CalendarButtonClick)
        }
    }

    fun onClickPet() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.PetClick)
        }
    }

    fun onClickProgress() {
        // Logs the event synchronously before the emit is launched.
        CalsazoEventManager.logEvent("click_streakIcon", null)
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.ProgressButtonClick)
        }
    }

    fun onClickReassign() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.ReassignClick)
        }
    }

    fun onClickSkip() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.SkipClick)
        }
    }

    fun onClickQuote() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.QuoteClick)
        }
    }

    fun onClickColorFilter() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.ColorFilterClick)
        }
    }

    fun onClickGritSeed() {
        viewModelScope.launch {
            mutableClickEvent.emit(TodoPageClickEvent.GritSeedClick)
        }
    }

    /**
     * Only currentDate moves. oldDate keeps the date selected before.
     */
    fun setSelectedDate(newDate: LocalDate) {
        // Setting the same date again still moves oldDate to that date.
        mutableSelectedDate.value = SelectedDate(oldDate = mutableSelectedDate.value.currentDate, currentDate = newDate)
    }

    fun setTodoSortByType(type: TodoSortByType) {
        _todoSortByType.value = type
        // State is updated before the preference, so collectors see the new sort even if the write
        // is slow.
        CalsazoApplication.setPreference(type.name, TODO_SORT_BY_TYPE)
    }

    fun setFilterColor(color: String) {
        // Here the preference is written before the state, the reverse of setTodoSortByType.
        CalsazoApplication.setPreference(color, "filtering_color")
        _filterColor.value = color
    }

    /**
     * Moves forward and wraps around. With three colors, index 2 goes to 0, and a color that is
     * not in the list (index -1) goes to 0. While the list is null nothing changes.
     */
    fun selectNextFilterColor() {
        val currentIndex = colorsHexStrings.value?.indexOf(_filterColor.value) ?: -1
        val nextIndex =
            if (currentIndex < (colorsHexStrings.value?.let { it.size - 1 } ?: 0)) currentIndex + 1 else 0
        colorsHexStrings.value?.getOrNull(nextIndex)?.let {
            setFilterColor(it)
        }
    }

    fun selectPreviousFilterColor() {
        val currentIndex = colorsHexStrings.value?.indexOf(_filterColor.value) ?: -1
        // previousIndex holds the target plus one. With three colors, index 2 picks 1, while index
        // 0 or -1 picks the last color, 2. A null list returns early.
        val previousIndex = if (currentIndex > 0) currentIndex else (colorsHexStrings.value?.size ?: return)
        colorsHexStrings.value?.getOrNull(previousIndex - 1)?.let {
            setFilterColor(it)
        }
    }

    fun setSelectedTodo(todo: Todo) {
        selectedTodo = todo
    }

    /**
     * The new value is written to preferences and then logged with key check_status.
     */
    fun toggleShowAll() {
        _isShowAll.value = !_isShowAll.value
        CalsazoApplication.setPreference(_isShowAll.value, IS_SHOW_ALL)
        val bundle = Bundle()
        bundle.putBoolean("check_status", _isShowAll.value)
        CalsazoEventManager.logEvent("click_show_all", bundle)
    }

    fun toggleTodoViewType() {
        // Flips between the two view types and saves the new name.
        _todoViewType.value =
            if (_todoViewType.value == TodoViewType.DREAM) TodoViewType.CUSTOM else TodoViewType.DREAM
        CalsazoApplication.setPreference(_todoViewType.value.name, TODO_VIEW_TYPE)
    }

    fun toggleColorFilter() {
        _isColorFilterOn.value = !_isColorFilterOn.value
        CalsazoApplication.setPreference(_isColorFilterOn.value, IS_COLOR_FILTER_ON)
    }

    internal suspend fun showCheckAchieveDialogAndGetIsShown(todoId: String): Boolean {
        val habitsAndTasks = habitsAndTasks.value ?: return false
        val todo = habitsAndTasks.find { it.todoId == todoId } ?: return false
        val isAfterOrToday =
            todo.completionEndDate?.let { it.isOnOrBefore(LocalDate.now()) } ?: false
        if (!todo.isChecked || !isAfterOrToday) return false
        val checkedAt = todo.completionEndDate ?: return false
        // A checkProgress of 80.0 or more picks the achieve dialog; anything lower picks the
        // failed one. Both carry completionEndDate as checkedAt.
        if (todo.checkProgress >= 80.0) {
            mutableClickEvent.emit(
                TodoPageClickEvent.ShowHabitCheckAchieveDialog(todoId, checkedAt)
            )
        } else {
            mutableClickEvent.emit(
                TodoPageClickEvent.ShowHabitCheckFailedAchieveDialog(todoId, checkedAt)
            )
        }
        // True tells the caller that one dialog event was emitted.
        return true
    }

    suspend fun checkPetOwned() = petRepository.checkPetOwned()

    /**
     * Turns the filter off but keeps the chosen color, so toggling back restores it.
     */
    fun resetColorFilter() {
        _isColorFilterOn.value = false
        CalsazoApplication.setPreference(_isColorFilterOn.value, IS_COLOR_FILTER_ON)
    }

    suspend fun updateTodoColor(todo: Todo, color: String) {
        val updatedTodo = todo.withColor(color)
        todoRepository.updateTodos(updatedTodo)
    }

    suspend fun updatedSkippedHabits(todos: List<Todo>) {
        val currentDate = mutableSelectedDate.value.currentDate
        val skippedTodos = todos
            .map { todo -> todo.setCheckedOn(currentDate, true) }
            .map { it.statuses }
            .flatten()
        todoRepository.updateHabitStatuses(skippedTodos, currentDate)
        refreshWeekStatuses()
    }

    fun deleteTodo(todo: Todo) {
        viewModelScope.launch {
            if (todo.isAccomplished.not() && todo.completionEndDate?.isBefore(LocalDate.now()) == true && todo.parentGoalInfo != null) {
                todoRepository.getGoalById(todo.parentGoalInfo?.parentGoalId.orEmpty())?.let { parentGoal ->
                    todoRepository.updateGoals(parentGoal.removeTodo(todo))
                }
            }
            todoRepository.deleteTodos(todo)
            checkEventSharedFlow.emit(todo)
            refreshWeekStatuses()
        }
    }

    suspend fun insertTodos(todos: ArrayList<Todo>) {
        // refreshWeekStatuses runs after every insert; each call cancels the collector started by
        // the previous one.
        todos.forEach {
            todoRepository.insertTodo(it)
            refreshWeekStatuses()
        }
    }

    /**
     * Emits the goal to restart the streak stream but, unlike deleteTodo, does not refresh the
     * week statuses.
     */
    fun deleteGoal(goal: Goal) {
        viewModelScope.launch {
            todoRepository.deleteGoals(goal)
            checkEventSharedFlow.emit(goal)
        }
    }

    fun updateParentDream(dreamId: String, dreamDescription: String) {
        viewModelScope.launch {
            updateParentDreamDetails(dreamId, dreamDescription)
        }
    }

    fun deleteParentDream() {
        viewModelScope.launch {
            selectedTodo?.let {
                todoRepository.unassignDreamOfTodo(it.todoId)
                todoRepository.updateTodos(it.withParentGoalInfo(null))
            }
        }
    }

    suspend fun getGoalByGoalId(goalId: String) = todoRepository.getGoalByGoalId(goalId)

    companion object {
        private const val IS_SHOW_ALL = "isShowAll"
        const val TODO_SORT_BY_TYPE = "todoSortByType"
        private const val TODO_VIEW_TYPE = "todoViewType"
        private const val IS_COLOR_FILTER_ON = "isColorFilterOn"
        private const val IS_VIEWED_SHOW_ALL_CHECK_ALERT = "isViewedShowAllCheckAlert"

        // True only for a non-premium user whose date is earlier than today minus
        // MinimumFreePastCheckDays; a null date is never over the limit.
        fun isOverFreeLimit(date: LocalDate?): Boolean {
            if (CalsazoApplication.isPremiumUser.value.not() && date != null &&
                date.isBefore(LocalDate.now().minusDays(LimitCountConstants.MinimumFreePastCheckDays))
            ) {
                return true
            }
            return false
        }

        // Unlike isOverFreeLimit, this ignores premium state and uses MaximumAllPastCheckDays;
        // null gives false.
        fun isBeforeCountLimit(date: LocalDate?): Boolean {
            return date != null &&
                date.isBefore(LocalDate.now().minusDays(LimitCountConstants.MaximumAllPastCheckDays))
        }
    }
}
