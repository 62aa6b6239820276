package com.calsazo.calsazo.feature.todo.view.detail

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentHabitProgressBinding
import com.calsazo.calsazo.databinding.StreakCalendarHeaderBinding
import com.calsazo.calsazo.databinding.StreakHabitCalendarDayBinding
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.calsazo.calsazo.feature.todo.view.formatMonthYear
import com.calsazo.calsazo.feature.todo.view.formatShortDayOfWeek
import com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoProgressClickEvent
import com.calsazo.calsazo.global.BindingAdapters
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.kizitonwose.calendar.view.CalendarView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class HabitProgressFragment : Fragment(R.layout.fragment_habit_progress) {
    private val binding by viewBinding(FragmentHabitProgressBinding::bind)

    /**
     * The progress and detail view models are scoped to the activity, so this fragment shares
     * their state with other screens, while the billing view model is created per fragment.
     */
    private val progressViewModel: HabitProgressViewModel by activityViewModels()
    private val todoDetailViewModel: TodoDetailViewModel by activityViewModels()
    private val billingViewModel: BillingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = progressViewModel
        binding.todoDetailVm = todoDetailViewModel
        binding.billingVm = billingViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run before the calendar is set up so that day cells bound during setup can already
        // query the loaded to-do; a null to-do is passed through as is.
        progressViewModel.loadTodo(todoDetailViewModel.todo.value)

        // The header binder and the calendar setup use this one list, so the weekday labels and
        // the day columns start on the same day.
        val daysOfWeek = daysOfWeek()

        // 로컬 달력(yyyy-MM) 기반으로 현재 월 계산
        val currentMonth = todoDetailViewModel.todo.value?.accomplishedAt?.let { ldt ->
            YearMonth.of(ldt.year, ldt.monthValue)
        } ?: YearMonth.now()

        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<HeaderContainer> {
                override fun bind(
                    container: HeaderContainer,
                    data: CalendarMonth,
                ) {
                    container.bind(data, daysOfWeek)
                }

                override fun create(view: View) = HeaderContainer(view)
            }

        binding.calendarView.dayBinder =
            object : MonthDayBinder<MonthDayContainer> {
                override fun bind(
                    container: MonthDayContainer,
                    data: CalendarDay,
                ) {
                    container.bind(data)
                }

                override fun create(view: View) = MonthDayContainer(view)
            }

        // Gives 200 months on each side of currentMonth, 401 months in all; setup must come before
        // scrollToMonth, and currentMonth always lies inside this range.
        val startMonth = currentMonth.minusMonths(200)
        val endMonth = currentMonth.plusMonths(200)
        val firstDayOfWeek = daysOfWeek.first()
        binding.calendarView.setup(startMonth, endMonth, firstDayOfWeek)

        // 스크롤된 월을 제목과 ViewModel에 반영
        binding.calendarView.monthScrollListener = { month ->
            val yearMonth = month.yearMonth
            binding.monthYearText.text = yearMonth.formatMonthYear()
            progressViewModel.fetchStreakStatuses(yearMonth)
        }

        // 로컬 달력 기준으로 현재 월 보여줌
        binding.calendarView.scrollToMonth(currentMonth)

        // 달력 월 변경 리스너 설정
        viewLifecycleOwner.lifecycleScope.launch {
            // Scrolling alone may not rebind cells that are already drawn, so each date of the new
            // month is notified; a 29-day February triggers 29 notifyDateChanged calls.
            progressViewModel.monthChanged.collect { newMonth: YearMonth ->
                binding.calendarView.scrollToMonth(newMonth)
                val daysInMonth = newMonth.lengthOfMonth()
                for (day in 1..daysInMonth) {
                    val date = LocalDate.of(newMonth.year, newMonth.monthValue, day)
                    binding.calendarView.notifyDateChanged(date)
                }
            }
        }

        // LineChart 데이터 설정
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished chart rebuild when a newer set of rates arrives.
            progressViewModel.fiveWeeksCheckRateByWeek.collectLatest { weeklyCheckRate ->
                val sortedWeeklyCheckRate = weeklyCheckRate.entries.sortedBy { it.key }

                // After sorting by key, the list position becomes the x value, so the first sorted
                // week is x = 0 and the fifth is x = 4, matching the five labels of
                // CustomXAxisFormatter.
                val entries =
                    sortedWeeklyCheckRate.mapIndexed { index, entry ->
                        Entry(
                            index.toFloat(),
                            entry.value
                                .toFloat(),
                        )
                    }
                val dataSet =
                    LineDataSet(entries, "Check Rate").apply {
                        // 투두 색상으로 선 색상 설정
                        if (context != null) {
                            // Read once per rebuild, so a color change appears in the chart only
                            // on the next emission of rates.
                            val colorInt = todoDetailViewModel.color.value
                            color = colorInt
                        }
                        lineWidth = 2f
                        setDrawCircles(false)
                        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                        setDrawFilled(false)
                        setDrawValues(false)
                    }

                val lineData = LineData(dataSet)

                binding.lineChart.apply {
                    xAxis.apply {
                        position = XAxis.XAxisPosition.BOTTOM
                        // 축 최소값 / 최대값
                        // The bounds -0.5 and 4.5 sit half a step outside the first and last index
                        // (0 and 4 for five weeks).
                        axisMinimum = -0.5f
                        axisMaximum = 4.5f
                        granularity = 1f
                        isGranularityEnabled = true
                        // Five labels with granularity 1 put one label on each whole index from 0
                        // to 4 inside the half-step padded range.
                        setLabelCount(5)
                        setDrawGridLines(true)
                        setDrawAxisLine(true)
                        this@HabitProgressFragment.context?.let {
                            textColor = it.getColor(R.color.textOption)
                            disableGridDashedLine()
                            typeface = ResourcesCompat.getFont(it, R.font.dmsans_medium)
                            gridColor = it.getColor(R.color.lineThick)
                            gridLineWidth = 1f
                            axisLineColor = it.getColor(R.color.lineThin)
                            axisLineWidth = 1f
                        }
                        // Labels come from the index, and the renderer set below draws the
                        // vertical grid lines between indexes instead of on them.
                        valueFormatter = CustomXAxisFormatter()
                        setDrawGridLinesBehindData(true)
                        setCenterAxisLabels(false)
                    }

                    // Add custom renderer
                    setXAxisRenderer(
                        CenteredGridXAxisRenderer(
                            viewPortHandler,
                            xAxis,
                            getTransformer(YAxis.AxisDependency.LEFT)
                        )
                    )

                    // The minimum sits slightly below zero so that a week at 0% is not drawn on
                    // the bottom edge; the maximum is left to the chart.
                    axisLeft.apply {
                        // 축 최소값
                        axisMinimum = -0.3f
                        granularity = 10f
                        isGranularityEnabled = true
                        setLabelCount(6)
                        setDrawLabels(true)
                        setDrawGridLines(true)
                        setDrawAxisLine(true)

                        // 축과 그리드 색상 설정
                        this@HabitProgressFragment.context?.let {
                            textColor = it.getColor(R.color.textOption)
                            disableGridDashedLine()
                            typeface = ResourcesCompat.getFont(it, R.font.dmsans_medium) // 폰트 설정

                            // 그리드 색상과 두께 설정
                            gridColor = it.getColor(R.color.lineThick)
                            gridLineWidth = 1f

                            // 축 색상과 두께
                            axisLineColor = it.getColor(R.color.lineThin)
                            axisLineWidth = 1f
                        }

                        // Custom formatter for y-axis
                        valueFormatter =
                            object : ValueFormatter() {
                                // Values are truncated, not rounded, so a gridline value of 33.7
                                // is shown as "33%".
                                override fun getFormattedValue(value: Float) = "${value.toInt()}%"
                            }
                    }

                    // Disable the right axis
                    axisRight.isEnabled = false

                    description.isEnabled = false
                    legend.isEnabled = false

                    // All touch, drag and zoom input is turned off, so the chart stays a static
                    // picture.
                    setTouchEnabled(false)
                    setDragEnabled(false)
                    setScaleEnabled(false)
                    setPinchZoom(false)

                    // The data is assigned after the axes are configured, and invalidate forces a
                    // redraw because the chart is reused across emissions.
                    data = lineData
                    setExtraLeftOffset(20f)
                    setExtraTopOffset(2f)
                    setExtraRightOffset(20f)
                    setExtraBottomOffset(10f)

                    invalidate()
                }
            }
        }

        // 클릭 이벤트 처리
        lifecycleScope.launch {
            // Collected in the fragment's lifecycle scope rather than the view's, so this
            // collector stays active from the first view until the fragment itself is destroyed.
            progressViewModel.clickEvent.collectLatest { event ->
                when (event) {
                    is TodoProgressClickEvent.NextMonthClick -> {
                    }
                    is TodoProgressClickEvent.PreviousMonthClick -> {
                    }
                    is TodoProgressClickEvent.CurrentMonthClick -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Binds one calendar cell, reading streak state, color and to-do from the shared view models
     * each time the cell is bound or notified.
     */
    inner class MonthDayContainer(
        view: View,
    ) : ViewContainer(view) {
        private val dayBinding: StreakHabitCalendarDayBinding = StreakHabitCalendarDayBinding.bind(view)

        fun bind(day: CalendarDay) {
            val currentStreakStatus =
                progressViewModel.findStreakStatusByDate(day.date)
            dayBinding.vm = progressViewModel

            val todo = todoDetailViewModel.todo.value
            // Without an accomplishedAt the creation date falls back to today, so every earlier
            // day in the month can qualify for the cut-off mark.
            val creationDate = todo?.accomplishedAt?.toLocalDate() ?: LocalDate.now()

            // 생성일 이전 날짜, 그리고 MonthDate(달력 셀)만 표시 조건 적용
            val shouldShowArrow = day.position == DayPosition.MonthDate &&
                    creationDate.isAfter(day.date) &&
                    currentStreakStatus != null &&
                    !currentStreakStatus.isThisDayContinue &&
                    currentStreakStatus.isActiveHabitExist

            with(BindingAdapters) {
                dayBinding.streakCutOffImageView.setVisibilityFromBoolean(
                    shouldShowArrow
                )
            }
            dayBinding.setColor(todoDetailViewModel.color.value)
            dayBinding.setDay(day)
            dayBinding.setDate(day.date)
            // Cells outside the month, or with no known status, get a status with every flag
            // false, so in-dates and out-dates never render streak styling.
            dayBinding.setStreakStatus(
                if (currentStreakStatus == null || day.position != DayPosition.MonthDate) {
                    StreakStatus(
                        date = day.date,
                        isThisDayContinue = false,
                        isStreak = false,
                        isActiveHabitExist = false
                    )
                } else {
                    currentStreakStatus
                }
            )
        }
    }

    /**
     * Writes the weekday legend of a month header once per container.
     */
    inner class HeaderContainer(
        view: View,
    ) : ViewContainer(view) {
        private val legendLayout = StreakCalendarHeaderBinding.bind(view).legendLayout.root

        fun bind(
            month: CalendarMonth,
            daysOfWeek: List<DayOfWeek>,
        ) {
            // The tag only marks the container as already filled; because containers are reused, a
            // header bound later to another month keeps the labels written the first time.
            if (legendLayout.tag == null) {
                legendLayout.tag = month.yearMonth
                // Each legend child must be a TextView and there can be no more children than days
                // in the list, or the cast or the index fails.
                legendLayout.children.map { view ->
                    (view as TextView)
                }.forEachIndexed { index, textView ->
                    textView.text = daysOfWeek[index].formatShortDayOfWeek()
                }
            }
        }
    }

    /**
     * Maps chart x values to week labels by truncating to an index, so 2.0 gives "2w ago" and 4.0
     * gives "This week"; indexes outside 0 to 4 give an empty label.
     */
    class CustomXAxisFormatter : ValueFormatter() {
        private val labels = arrayOf("4w ago", "3w ago", "2w ago", "1w ago", "This week")

        override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt()) ?: ""

        fun b(value: Float): String = ""
    }

    class CenteredGridXAxisRenderer(
        viewPortHandler: ViewPortHandler,
        xAxis: XAxis,
        trans: Transformer,
    ) : XAxisRenderer(viewPortHandler, xAxis, trans) {
        // 그리드 선을 각 라벨 사이(인덱스 + 0.5) 위치에 그림
        override fun renderGridLines(c: Canvas) {
            val mXAxis = mXAxis
            if (mXAxis.isDrawGridLinesEnabled && mXAxis.isEnabled) {
                c.save()
                val pointsBuffer = FloatArray(4)
                mGridPaint.color = mXAxis.gridColor
                mGridPaint.strokeWidth = mXAxis.gridLineWidth
                val positionArray = FloatArray(2)
                // mEntryCount is the number of label positions the axis computed; with five
                // entries lastIndex is 4 and the loop draws lines at 0.5, 1.5, 2.5 and 3.5, four
                // separators for five weeks, while zero or one entry draws none.
                val lastIndex = mXAxis.mEntryCount - 1
                for (index in 0 until lastIndex) {
                    positionArray[0] = (index.toFloat() + 0.5f)
                    // Only the x value is converted; the y slot stays 0 and is ignored because
                    // each line spans the content rectangle from top to bottom.
                    mTrans.pointValuesToPixel(positionArray)
                    pointsBuffer[0] = positionArray[0]
                    pointsBuffer[1] = mViewPortHandler.contentRect.top
                    pointsBuffer[2] = positionArray[0]
                    pointsBuffer[3] = mViewPortHandler.contentRect.bottom
                    c.drawLines(pointsBuffer, mGridPaint)
                }
                // Matches the save above so that the canvas state is restored once after all lines
                // are drawn.
                c.restore()
            }
        }
    }
}
