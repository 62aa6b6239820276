/*
 * Backs the streak and progress screen by turning repository data into StateFlows: streak counts,
 * per-date streak statuses, goal, habit and task completion figures, weekday check-in counts and a
 * week-over-week percentage. Most flows map repository data into display strings and are shared
 * lazily, so each starts with its first collector and shows its initial value until data arrives.
 * The init block starts one-off loads as separate coroutines that fill private holders, including
 * the plain _streakStatuses list that getStreakStatus, selectedDateText and onSkipClick read.
 * Clicks become StreakMonthlyClickEvent values on clickEvent, and month navigation reloads
 * statuses through fetchStreakStatuses, which then emits monthChanged.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.DayOfWeek

class StreakMonthlyViewModel(
    internal val todoRepository: TodoRepository,
) : ViewModel() {

    /** Events sent to the screen when a click needs a reaction there. */
    enum class ClickEvent {
        PREMIUM,
        SKIP,
        SKIP_NOT_AVAILABLE,
    }

    /**
     * Produces an English three-letter month and an unpadded day of month, used by
     * selectedDateText.
     */
    internal val dateFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH)

    private val _selectedDate: MutableStateFlow<LocalDate?> = MutableStateFlow(null)
    val selectedDate: StateFlow<LocalDate?> = _selectedDate.asStateFlow()

    val isSelectedDateVisible: StateFlow<Boolean> =
        selectedDate.map { it != null }
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * The status lookup only matches an equal date, so both branches format the same day. The text
     * is recomputed only when the selected date changes, using whatever statuses are loaded at
     * that moment.
     */
    val selectedDateText: StateFlow<String> = selectedDate
        .map { date ->
            if (date != null) {
                val streakStatus = getStreakStatus(date)
                if (streakStatus != null) {
                    dateFormatter.format(streakStatus.date)
                } else {
                    dateFormatter.format(date)
                }
            } else {
                ""
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    /**
     * With no date selected the upstream text is empty, so the sentence ends in "the day ?".
     */
    val skipViewBodyText: StateFlow<String> = selectedDateText
        .map { date -> "You continued or skipped\nthe day $date?" }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    /**
     * There is no replay or buffer, so an event emitted while nothing collects clickEvent is
     * dropped rather than queued.
     */
    internal val _clickEvent = MutableSharedFlow<StreakMonthlyClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    /**
     * Replaced wholesale by fetchStreakStatuses; it holds only the most recently fetched month, so
     * lookups for other months return null.
     */
    private var _streakStatuses: List<StreakStatus> = listOf()
    private val streakInfo = todoRepository.getStreakInfoFlow()

    val currentStreak: StateFlow<Int> = streakInfo
        .map { it.currentStreak }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    val bestStreak: StateFlow<Int> = streakInfo
        .map { it.bestStreak }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * The initial value " days" shows until the streak info flow first emits.
     */
    val currentStreakDaysTextFlow = currentStreak
        .map { "$it days" }
        .stateIn(viewModelScope, SharingStarted.Lazily, " days")

    val bestStreakDaysTextFlow = bestStreak
        .map { "$it days" }
        .stateIn(viewModelScope, SharingStarted.Lazily, " days")

    val isHabitsExist: StateFlow<Boolean> =
        todoRepository.getUnaccomplishedTodosFlow()
            .map {
                it.filter { todo -> todo.isHabit }.isNotEmpty()
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, true)

    /** Month the change starts from and the step; no month means the current one. */
    private val _monthChanged = MutableSharedFlow<YearMonth>()
    /**
     * Emits the month passed to fetchStreakStatuses, only after that month's statuses have been
     * stored.
     */
    val monthChanged = _monthChanged.asSharedFlow()

    /**
     * Starts at DEFAULT; it is internal, so other code in this module can set it.
     */
    internal val _skipLoadingStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val skipLoadingStatus = _skipLoadingStatus.asStateFlow()

    /**
     * Pair of checked and total habits for today, filled once by getCheckedHabitsInfo.
     */
    private val _checkedHabitsInfo = MutableStateFlow(Pair(0, 0))

    val numberOfCheckedHabitsText: StateFlow<String> = _checkedHabitsInfo
        .map { "${it.first} / " }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val numberOfTotalCheckingHabitsText: StateFlow<String> = _checkedHabitsInfo
        .map { "${it.second}" }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    /**
     * Integer division truncates, so 2 of 3 checked gives 200 / 3 = 66 and "66%". A zero total
     * gives "0%" instead of dividing by zero.
     */
    val checkedHabitsInfoPercentText: StateFlow<String> = _checkedHabitsInfo
        .map { (first, second) ->
            if (second == 0) "0%"
            else "${(first * 100 / second)}%"
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    private val goals = todoRepository.getGoalsFlow()

    /**
     * Returns 0 for an empty list.
     */
    internal fun <T> countMatching(items: List<T>, predicate: (T) -> Boolean): Int =
        items.count(predicate)

    /**
     * Truncates like the habit percentage: 1 of 3 gives "33%", and a zero denominator gives "0%".
     */
    internal fun formatPercent(numerator: Int, denominator: Int): String =
        if (denominator == 0) "0%" else "${numerator * 100 / denominator}%"

    val numberOfAccomplishedGoals: StateFlow<String> = goals
        .map { countMatching(it, AccomplishedGoalPredicate) }
        .map { "$it / " }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val numberOfTotalGoals: StateFlow<String> = goals
        .map { "${it.size}" }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val accomplishedGoalsPercentText: StateFlow<String> = goals
        .map { formatPercent(countMatching(it, AccomplishedGoalPredicate), it.size) }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val numberOfAccomplishedHabits: StateFlow<String> = goals
        .map {
            countMatching(
                it.flatMap { g -> g.childTodos }.filter { todo -> todo.isHabit },
                AccomplishedHabitPredicate
            )
        }
        .map { "$it / " }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val numberOfTotalHabits: StateFlow<String> = goals
        .map { goals -> goals.sumOf { it.childTodos.count { todo -> todo.isHabit } } }
        .map { "$it" }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val accomplishedHabitsPercentText: StateFlow<String> = goals
        .map { goals ->
            formatPercent(
                numerator   = countMatching(
                    goals.flatMap { it.childTodos }.filter { todo -> todo.isHabit },
                    AccomplishedHabitPredicate
                ),
                denominator = goals.sumOf { it.childTodos.count { todo -> todo.isHabit } }
            )
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val numberOfAccomplishedTasks: StateFlow<String> = goals
        .map {
            countMatching(
                it.flatMap { g -> g.childTodos }.filter { todo -> !todo.isHabit },
                AccomplishedTaskPredicate
            )
        }
        .map { "$it / " }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val numberOfTotalTasks: StateFlow<String> = goals
        .map { goals -> goals.sumOf { it.childTodos.count { todo -> !todo.isHabit } } }
        .map { "$it" }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val accomplishedTasksPercentText: StateFlow<String> = goals
        .map { goals ->
            formatPercent(
                numerator   = countMatching(
                    goals.flatMap { it.childTodos }.filter { todo -> !todo.isHabit },
                    AccomplishedTaskPredicate
                ),
                denominator = goals.sumOf { it.childTodos.count { todo -> !todo.isHabit } }
            )
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    private val _checkInStatusByDay = MutableStateFlow(mapOf<DayOfWeek, Int>())

    /**
     * Mirrors _checkInStatusByDay, starting from an empty map until getCheckInStatusByDay stores
     * the repository result.
     */
    val checkInStatusBarData: StateFlow<Map<DayOfWeek, Int>> = _checkInStatusByDay
        .stateIn(viewModelScope, SharingStarted.Lazily, mapOf())

    private var _currentWeekAgo = MutableStateFlow(0)
    /**
     * Seeded with seven zeros so that reading index 3 in percentageChanged cannot fail before the
     * first load. Any replacement list needs at least four entries.
     */
    internal val _habitPercentagesOneWeekFromWeekAgo: MutableStateFlow<List<Double>> =
        MutableStateFlow(MutableList(7) { 0.0 })

    val currentWeekAgo = _currentWeekAgo.asStateFlow()
    /**
     * Recomputes whenever either the loaded list or the week offset changes. It reads only index
     * 3; for example, 7.0 gives currentWeek 100 - 50 = 50 and previousWeek 100 - 100 = 0.
     */
    val percentageChanged = combine(
        _habitPercentagesOneWeekFromWeekAgo,
        _currentWeekAgo
    ) { percentages, week ->
        val currentWeek = 100 - (percentages[3] / 14 * 100).toInt()
        // toInt truncates toward zero; a value of 0.0 makes both currentWeek and previousWeek 100.
        val previousWeek = 100 - (percentages[3] / 7 * 100).toInt()
        // At offset 0, both values being 100 yields 0 instead of 100; at any later offset the
        // previousWeek value is used.
        val diff = if (week == 0) {
            if (currentWeek == -1 && previousWeek == 0) 0
            else if (previousWeek == 100 && currentWeek == 100) 0
            else currentWeek
        } else {
            previousWeek
        }
        diff
    }

    val isPremium = CalsazoApplication.isPremiumUser

    /**
     * Each load below is its own coroutine, and none waits for another, so their results arrive in
     * any order.
     */
    init {
        val currentMonth = YearMonth.now()
        fetchStreakStatuses(currentMonth)

        getCheckedHabitsInfo()
        getCheckInStatusByDay()

        // Passing the current offset of 0 leaves the offset unchanged and only loads that week's
        // numbers.
        changeWeekAgo(_currentWeekAgo.value)
    }

    private fun getCheckedHabitsInfo() {
        viewModelScope.launch {
            _checkedHabitsInfo.value = todoRepository.getTodosByDate(LocalDate.now()).filter { it.isHabit }.let { habits -> Pair(habits.count { it.isChecked }, habits.size) }
        }
    }

    private fun getCheckInStatusByDay() {
        viewModelScope.launch {
            _checkInStatusByDay.value = todoRepository.getAllCheckCountByDayOfTheWeek()
        }
    }

    /**
     * Linear search by exact date; it returns null before the first fetch completes or for dates
     * outside the fetched month.
     */
    fun getStreakStatus(date: LocalDate): StreakStatus? {
        return _streakStatuses.find { it.date == date }
    }

    fun onCurrentMonthClick() {
        viewModelScope.launch {
            _clickEvent.emit(StreakMonthlyClickEvent.CurrentMonthClick())
        }
    }

    fun onNextMonthClick(calendarMonth: CalendarMonth) {
        viewModelScope.launch {
            // YearMonth arithmetic rolls the year, so a shown December yields January of the
            // following year.
            _clickEvent.emit(StreakMonthlyClickEvent.NextMonthClick(calendarMonth.yearMonth.plusMonths(1)))
        }
    }

    fun onPremiumClick() {
        // Logs the analytics event before emitting, and logging happens even if no one collects
        // the event.
        CalsazoEventManager.logEvent("click_premiumlimit_totalProgress", null)
        viewModelScope.launch {
            _clickEvent.emit(StreakMonthlyClickEvent.PremiumClick)
        }
    }

    fun onPreviousMonthClick(calendarMonth: CalendarMonth) {
        viewModelScope.launch {
            _clickEvent.emit(StreakMonthlyClickEvent.PreviousMonthClick(calendarMonth.yearMonth.minusMonths(1)))
        }
    }

    /**
     * Does nothing when no date is selected, when the date has no loaded status, when that day
     * already continued or when no active habit exists.
     */
    fun onSkipClick() {
        val date = selectedDate.value
        date?.let {
            val streakStatus = getStreakStatus(it)
            streakStatus?.let { status ->
                if (!status.isThisDayContinue && status.isActiveHabitExist) {
                    // Checked first, so the free-user limit wins over the day-count check; its
                    // message is logged at once, while the event is emitted in a coroutine.
                    if (TodoViewModel.isOverFreeLimit(_selectedDate.value)) {
                        CalsazoEventManager.logEvent("view_premiumlimit_skip", null)
                        viewModelScope.launch {
                            _clickEvent.emit(StreakMonthlyClickEvent.FreeUserCannotManagePastTodo)
                        }
                    } else if (!TodoViewModel.isBeforeCountLimit(selectedDate.value)) {
                        viewModelScope.launch {
                            runSkipClick()
                        }
                    } else {
                        viewModelScope.launch {
                            _clickEvent.emit(StreakMonthlyClickEvent.SkipLimitDays)
                        }
                    }
                }
            }
        }
    }

    fun setSelectedDate(date: LocalDate?) {
        _selectedDate.value = date
    }

    /**
     * Only the sign of newWeek matters: the offset moves one step per call. For example, at offset
     * 0 a call with -3 goes to -1 and is clamped back to 0.
     */
    fun changeWeekAgo(newWeek: Int) {
        if (newWeek > 0) {
            _currentWeekAgo.value += 1
        } else if (newWeek < 0) {
            _currentWeekAgo.value -= 1
            _currentWeekAgo.value = if (_currentWeekAgo.value < 0) 0 else _currentWeekAgo.value
        }
        // The fetched list feeds percentageChanged through _habitPercentagesOneWeekFromWeekAgo.
        viewModelScope.launch {
            val percentages = todoRepository.getTodoCount(_currentWeekAgo.value)
            _habitPercentagesOneWeekFromWeekAgo.value = percentages
        }
    }

    fun fetchStreakStatuses(yearMonth: YearMonth) {
        viewModelScope.launch {
            // A failed result becomes an empty list, so every lookup returns null until a later
            // fetch succeeds.
            _streakStatuses = todoRepository.getStreakStatusesByYearMonth(yearMonth).getOrDefault(emptyList())
            _monthChanged.emit(yearMonth)
        }
    }
}
