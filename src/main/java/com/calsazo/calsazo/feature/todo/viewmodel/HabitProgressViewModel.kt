package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.StreakInfo
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.ceil

class HabitProgressViewModel(
    private val todoRepository: TodoRepository
) : ViewModel() {

    companion object {
        private const val DATE_FORMAT = "yy.MM.dd"
    }

    private val dispatcher = Dispatchers.IO

    private val _todo = MutableStateFlow<Todo?>(null)
    val todo: StateFlow<Todo?> = _todo

    val isPremium = CalsazoApplication.isPremiumUser

    private val _completionRateRangeText = MutableStateFlow<String>("")
    val completionRateRangeText: StateFlow<String> = _completionRateRangeText

    private val _endDateCheckedCount = MutableStateFlow<Int>(0)
    private val _endDateTotalCheckingCount = MutableStateFlow<Int>(0)
    private val _endDateCheckCompletionRate = MutableStateFlow<Double>(0.0)
    private val _thisWeekCheckedCount = MutableStateFlow<Int>(0)
    private val _thisWeekTotalCheckingCount = MutableStateFlow<Int>(0)
    private val _thisWeekCompletionRate = MutableStateFlow<Double>(0.0)
    private val _thisMonthCheckedCount = MutableStateFlow<Int>(0)
    private val _thisMonthTotalCheckingCount = MutableStateFlow<Int>(0)
    private val _thisMonthCompletionRate = MutableStateFlow<Double>(0.0)
    private val _totalSkipCount = MutableStateFlow<Int>(0)

    val endDateCheckedCount: StateFlow<Int> = _endDateCheckedCount
    val endDateTotalCheckingCount: StateFlow<Int> = _endDateTotalCheckingCount
    /**
     * Rounds up, so any nonzero rate shows at least 1: 0.4 becomes 1 and 66.2 becomes 67.
     */
    val endDateCheckCompletionRate: StateFlow<Int> = _endDateCheckCompletionRate.map { completionRate ->
        ceil(completionRate).toInt()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    /**
     * Property initializers run top to bottom, so each source flow passed to toFormattedPercentage
     * must be declared above its use, as the backing flows here are.
     */
    val endDateCheckCompletionRateText = _endDateCheckCompletionRate.toFormattedPercentage()
    val thisWeekCheckedCount: StateFlow<Int> = _thisWeekCheckedCount
    val thisWeekTotalCheckingCount: StateFlow<Int> = _thisWeekTotalCheckingCount
    val thisWeekCompletionRateText = _thisWeekCompletionRate.toFormattedPercentage()
    val thisMonthCheckedCount: StateFlow<Int> = _thisMonthCheckedCount
    val thisMonthTotalCheckingCount: StateFlow<Int> = _thisMonthTotalCheckingCount
    val thisMonthCompletionRateText = _thisMonthCompletionRate.toFormattedPercentage()
    val totalSkipCount: StateFlow<Int> = _totalSkipCount

    private val _checkInStatusByDay = MutableStateFlow<Map<DayOfWeek, Int>>(mapOf())
    private val _fiveWeeksCheckRateByWeek = MutableStateFlow<Map<Int, Double>>(mapOf())
    val fiveWeeksCheckRateByWeek: StateFlow<Map<Int, Double>> = _fiveWeeksCheckRateByWeek
    private val _averageCheckRate = MutableStateFlow<Double>(0.0)
    val averageCheckRateText = _averageCheckRate.toFormattedPercentage()

    /**
     * Every weekday gets an entry even when it is absent from the map. Its percentage is its share
     * of all check-ins, truncated: counts Mon 2 and Tue 1 give a total of 3, Mon 66 and Tue 33, so
     * the shares can sum below 100.
     */
    val checkInStatusBarData: StateFlow<Map<DayOfWeek, CheckInBarItem>> =
        _checkInStatusByDay.map { statusMap ->
            val totalCount = statusMap.values.sum().toFloat()
            DayOfWeek.entries.associateWith { day ->
                val checkInCount = statusMap[day] ?: 0
                CheckInBarItem(
                    day = day,
                    count = checkInCount,
                    percentage = if (totalCount > 0.0f) (checkInCount * 100 / totalCount).toInt()
                    else 0,
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, mapOf())
    /**
     * True as soon as the map has any entry, even if every count in it is zero.
     */
    val isAnyCheckInStatus = _checkInStatusByDay.map { checkInStatusByDay ->
        checkInStatusByDay.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _clickEvent = MutableSharedFlow<TodoProgressClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    private val _monthChanged = MutableSharedFlow<YearMonth>()
    val monthChanged = _monthChanged.asSharedFlow()
    /**
     * A plain field, not a flow. fetchStreakStatuses replaces it before emitting monthChanged, so
     * collectors of monthChanged read the new month through findStreakStatusByDate.
     */
    private var _streakStatusesByMonth: List<StreakStatus> = listOf()
    private val _streakInfo = MutableStateFlow<StreakInfo>(StreakInfo(0, 0))
    val currentStreak = _streakInfo.map { streakInfo -> streakInfo.currentStreak }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val bestStreak = _streakInfo.map { streakInfo -> streakInfo.bestStreak }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Returns null when the date is not in the most recently loaded month's list.
     */
    fun findStreakStatusByDate(date: LocalDate): StreakStatus? {
        return _streakStatusesByMonth.find { it.date == date }
    }

    fun loadTodo(inputTodo: Todo?) {
        _todo.value = inputTodo
        if (inputTodo == null) return

        viewModelScope.launch(dispatcher) {
            applyTodoInfo(inputTodo)
        }
        viewModelScope.launch(dispatcher) {
            val (checkRates, averageCheckRate) = inputTodo.getFiveWeeksCheckRateByWeek()
            _fiveWeeksCheckRateByWeek.value = checkRates
            _averageCheckRate.value = averageCheckRate
        }

        // Opens on the month of accomplishedAt when it is set, otherwise on the current month.
        fetchStreakStatuses(inputTodo.accomplishedAt?.let {
            YearMonth.of(it.year, it.monthValue)
        } ?: YearMonth.now())

        // Only success updates the streak info; on failure the previous values stay.
        viewModelScope.launch(dispatcher) {
            todoRepository.getHabitStreakInfo(inputTodo)
                .onSuccess { streakInfo -> _streakInfo.value = streakInfo }
        }
    }

    fun onCurrentMonthClick() {
        // fetchStreakStatuses launches its own coroutine, so the click event is emitted without
        // waiting, and monthChanged may arrive after it.
        viewModelScope.launch {
            val currentMonth = YearMonth.now()
            fetchStreakStatuses(currentMonth)
            _clickEvent.emit(TodoProgressClickEvent.CurrentMonthClick())
        }
    }

    fun onNextMonthClick(calendarMonth: CalendarMonth?) {
        viewModelScope.launch {
            // A null calendarMonth makes the click do nothing, with no fetch and no event.
            calendarMonth?.let { calendarMonth ->
                val nextMonth = calendarMonth.yearMonth.plusMonths(1)
                fetchStreakStatuses(nextMonth)
                _clickEvent.emit(TodoProgressClickEvent.NextMonthClick(nextMonth))
            }
        }
    }

    fun onPreviousMonthClick(calendarMonth: CalendarMonth?) {
        viewModelScope.launch {
            calendarMonth?.let { calendarMonth ->
                val prevMonth = calendarMonth.yearMonth.minusMonths(1)
                fetchStreakStatuses(prevMonth)
                _clickEvent.emit(TodoProgressClickEvent.PreviousMonthClick(prevMonth))
            }
        }
    }

    // Whole values are shown without decimals, others with one decimal place
    fun StateFlow<Double>.toFormattedPercentage(): StateFlow<String> {
        // With 50.0 the remainder is 0, giving "50%". With 12.04 the remainder is nonzero, so
        // "%.1f%%" gives "12.0%". String.format uses the default locale, so the decimal separator
        // can vary.
        return this.map { value ->
            val pattern = ( if ((value % 1).toFloat() == 0f) 0 else 1).let { decimalCount -> "%.${decimalCount}f%%" }
            String.format(pattern, value)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    }

    fun fetchStreakStatuses(yearMonth: YearMonth) {
        todo.value?.let { inputTodo ->
            viewModelScope.launch(dispatcher) {
                todoRepository.getHabitStreakStatusesOfMonth(inputTodo, yearMonth)
                    .onSuccess { streakStatusList ->
                        _streakStatusesByMonth = streakStatusList
                        _monthChanged.emit(yearMonth)
                    }
            }
        }
    }

    private fun applyTodoInfo(todo: Todo) {
        val createdDate = todo.offlineCreatedAt.toLocalDate()
        val endDate = todo.completionEndDate
        val checkInInfo = todo.getProgress()

        // The end-date total and rate are only written when an end date exists; otherwise they
        // keep their earlier values, starting at 0. The end-date checked count is written in both
        // cases.
        if (endDate == null) {
            _completionRateRangeText.value = DateUtil.formatDate(DATE_FORMAT, createdDate) + " -"
        } else {
            _completionRateRangeText.value =
                DateUtil.formatDate(DATE_FORMAT, createdDate) + " - " + DateUtil.formatDate(DATE_FORMAT, endDate)

            _endDateTotalCheckingCount.value = checkInInfo.endDateTotalCheckingCount
            _endDateCheckCompletionRate.value = checkInInfo.endDateCheckCompletionRate
        }

        _endDateCheckedCount.value = checkInInfo.endDateCheckedCount
        _thisWeekCheckedCount.value = checkInInfo.thisWeekCheckedCount
        _thisWeekTotalCheckingCount.value = checkInInfo.thisWeekTotalCheckingCount
        _thisWeekCompletionRate.value = checkInInfo.thisWeekCompletionRate
        _thisMonthCheckedCount.value = checkInInfo.thisMonthCheckedCount
        _thisMonthTotalCheckingCount.value = checkInInfo.thisMonthTotalCheckingCount
        _thisMonthCompletionRate.value = checkInInfo.thisMonthCompletionRate
        _totalSkipCount.value = checkInInfo.totalSkipCount
        // Replacing this map recomputes both checkInStatusBarData and isAnyCheckInStatus.
        _checkInStatusByDay.value = checkInInfo.checkInStatusByDay
    }
}
