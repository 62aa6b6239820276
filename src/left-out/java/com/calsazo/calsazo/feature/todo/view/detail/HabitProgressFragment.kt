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
import com.bumptech.glide.d_2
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
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.kizitonwose.calendar.view.CalendarView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class HabitProgressFragment : Fragment(R.layout.fragment_habit_progress) {
    private val binding by viewBinding(FragmentHabitProgressBinding::bind)

    private val progressViewModel: HabitProgressViewModel by activityViewModels()
    private val todoDetailViewModel: TodoDetailViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the two view models above, which are shared through the
     * activity.
     */
    private val billingViewModel: BillingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = progressViewModel
        binding.todoDetailVm = todoDetailViewModel
        binding.billingVm = billingViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        progressViewModel.setTodo(todoDetailViewModel.todo.value)

        val daysOfWeek = d_2.y()

        // 로컬 달력(yyyy-MM) 기반으로 현재 월 계산
        val currentMonth = todoDetailViewModel.todo.value?.accomplishedAt?.let { ldt ->
            YearMonth.of(ldt.year, ldt.monthValue)
        } ?: YearMonth.now()

        binding.calendarView.monthHeaderBinder =
            object : og.e_2<HeaderContainer> {
                override fun a(
                    container: HeaderContainer,
                    data: mg.b_2,
                ) {
                    container.bind(data, daysOfWeek)
                }

                override fun b(view: View) = HeaderContainer(view)
            }

        binding.calendarView.dayBinder =
            object : og.d_2<MonthDayContainer> {
                override fun a(
                    container: MonthDayContainer,
                    data: mg.a_2,
                ) {
                    container.bind(data)
                }

                override fun b(view: View) = MonthDayContainer(view)
            }

        // The window spans 401 months, 200 either side of currentMonth, which is about 16 years
        // and 8 months each way.
        val startMonth = currentMonth.minusMonths(200)
        val endMonth = currentMonth.plusMonths(200)
        val firstDayOfWeek = daysOfWeek.first()
        binding.calendarView.A0(startMonth, endMonth, firstDayOfWeek)

        // 스크롤된 월을 제목과 ViewModel에 반영
        binding.calendarView.monthScrollListener = { month ->
            val yearMonth = month.A
            binding.monthYearText.text = yearMonth.formatMonthYear()
            progressViewModel.updateCurrentMonth(yearMonth)
        }

        // 로컬 달력 기준으로 현재 월 보여줌
        binding.calendarView.z0(currentMonth)

        // 달력 월 변경 리스너 설정
        lifecycleScope.launch {
            // collect, not collectLatest, so every emitted month is handled to the end and in
            // order.
            progressViewModel.monthChanged.collect { newMonth: YearMonth ->
                binding.calendarView.z0(newMonth)
                val daysInMonth = newMonth.lengthOfMonth()
                // Runs once per day of the month, so a leap February gives 29 calls and a 31-day
                // month gives 31.
                for (day in 1..daysInMonth) {
                    val date = LocalDate.of(newMonth.year, newMonth.monthValue, day)
                    CalendarView.x0(binding.calendarView, date)
                }
            }
        }

        // LineChart 데이터 설정
        lifecycleScope.launch {
            progressViewModel.fiveWeeksCheckRateByWeek.collectLatest { weeklyCheckRate ->
                val sortedWeeklyCheckRate = weeklyCheckRate.entries.sortedBy { it.key }

                val entries =
                    sortedWeeklyCheckRate.mapIndexed { index, entry ->
                        r9.i_2(
                            index.toFloat(),
                            entry.value
                                .toFloat(),
                        )
                    }
                val dataSet =
                    r9.k_2(entries, "Check Rate").apply {
                        // 투두 색상으로 선 색상 설정
                        if (context != null) {
                            // The colour is read once per emission; a later colour change reaches
                            // the line only with the next emission.
                            val colorInt = todoDetailViewModel.color.value
                            // The list is created when absent and cleared before adding, so the
                            // line ends up with exactly one colour.
                            if (a == null) {
                                a = ArrayList()
                            }
                            a.clear()
                            a.add(colorInt)
                        }
                        A = x9.g_2.c(2f)
                        J = false
                        C = 4
                        B = false
                        k = false
                    }

                val lineData = r9.j_2(dataSet)

                binding.lineChart.apply {
                    xAxis.apply {
                        H = 2
                        // 축 최소값 / 최대값
                        B = true
                        // The bounds -0.5 and 4.5 sit half a step outside the first and last index
                        // (0 and 4 for five weeks).
                        E = -0.5f
                        F = Math.abs(D - -0.5f)
                        C = true
                        D = 4.5f
                        F = Math.abs(4.5f - E)
                        q = 1f
                        r = true
                        f(5)
                        t = true
                        u = true
                        // With no context attached, the colours, font and line widths are skipped
                        // and the axis keeps its previous values.
                        this@HabitProgressFragment.context?.let {
                            f = it.getColor(R.color.textOption)
                            a()
                            d = v2.p_2.a(it, R.font.dmsans_medium)
                            h = it.getColor(R.color.lineThick)
                            i = x9.g_2.c(1f)
                            j = it.getColor(R.color.lineThin)
                            k = x9.g_2.c(1f)
                        }
                        g = CustomXAxisFormatter()
                        y = true
                        w = false
                    }

                    // Add custom renderer
                    setXAxisRenderer(
                        CenteredGridXAxisRenderer(
                            viewPortHandler,
                            xAxis,
                            g(1)
                        )
                    )

                    axisLeft.apply {
                        // 축 최소값
                        B = true
                        E = -0.3f
                        F = Math.abs(D - -0.3f)
                        q = 10f
                        r = true
                        f(6)
                        v = true
                        t = true
                        u = true

                        // 축과 그리드 색상 설정
                        this@HabitProgressFragment.context?.let {
                            f = it.getColor(R.color.textOption)
                            a()
                            d = v2.p_2.a(it, R.font.dmsans_medium) // 폰트 설정

                            // 그리드 색상과 두께 설정
                            h = it.getColor(R.color.lineThick)
                            i = x9.g_2.c(1f)

                            // 축 색상과 두께
                            j = it.getColor(R.color.lineThin)
                            k = x9.g_2.c(1f)
                        }

                        // Custom formatter for y-axis
                        g =
                            object : s9.c_2() {
                                // Values are truncated, not rounded, so 37.9 is shown as "37%".
                                override fun a(value: Float) = "${value.toInt()}%"
                            }
                    }

                    // Disable the right axis
                    axisRight.a = false

                    description.a = false
                    legend.a = false

                    // The chart is display-only: touch, drag, scale and pinch are all turned off.
                    setTouchEnabled(false)
                    setDragEnabled(false)
                    setScaleEnabled(false)
                    setPinchZoom(false)

                    data = lineData
                    setExtraLeftOffset(20f)
                    setExtraTopOffset(2f)
                    setExtraRightOffset(20f)
                    setExtraBottomOffset(10f)

                    // Redraws after the data set has been replaced.
                    invalidate()
                }
            }
        }

        // 클릭 이벤트 처리
        lifecycleScope.launch {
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

    inner class MonthDayContainer(
        view: View,
    ) : og.g_2(view) {
        private val dayBinding: StreakHabitCalendarDayBinding = StreakHabitCalendarDayBinding.bind(view)

        fun bind(day: mg.a_2) {
            val currentStreakStatus =
                progressViewModel.findStreakStatusByDate(day.A)
            dayBinding.vm = progressViewModel

            val todo = todoDetailViewModel.todo.value
            // Without an accomplishedAt date, today stands in, so only days before today can show
            // the arrow.
            val creationDate = todo?.accomplishedAt?.toLocalDate() ?: LocalDate.now()

            // 생성일 이전 날짜, 그리고 MonthDate(달력 셀)만 표시 조건 적용
            val shouldShowArrow = day.B == mg.c_2.MonthDate &&
                    creationDate.isAfter(day.A) &&
                    currentStreakStatus != null &&
                    !currentStreakStatus.thisDayContinue &&
                    currentStreakStatus.activeHabitExist

            BindingAdapters.setVisibilityFromBoolean(
                dayBinding.streakCutOffImageView,
                shouldShowArrow
            )
            dayBinding.setColor(todoDetailViewModel.color.value)
            dayBinding.setDay(day)
            dayBinding.setDate(day.A)
            dayBinding.setStreakStatus(
                if (currentStreakStatus == null || day.B != mg.c_2.MonthDate) {
                    StreakStatus(
                        date = day.A,
                        thisDayContinue = false,
                        habitCreated = false,
                        hasStreakData = false,
                        activeHabitExist = false
                    )
                } else {
                    currentStreakStatus
                }
            )
        }
    }

    inner class HeaderContainer(
        view: View,
    ) : og.g_2(view) {
        private val legendLayout = StreakCalendarHeaderBinding.bind(view).legendLayout.root

        fun bind(
            month: mg.b_2,
            daysOfWeek: List<DayOfWeek>,
        ) {
            // The tag makes this a once-only step: weekday labels are written on the first bind,
            // and later binds for other months leave them as they are.
            if (legendLayout.tag == null) {
                legendLayout.tag = month.A
                // Every child of the legend layout must be a TextView, and there must be no more
                // children than entries in daysOfWeek, or the cast or the index lookup fails.
                legendLayout.children.map { view ->
                    (view as TextView)
                }.forEachIndexed { index, textView ->
                    textView.text = daysOfWeek[index].formatShortDayOfWeek()
                }
            }
        }
    }

    class CustomXAxisFormatter : s9.c_2() {
        /**
         * Labels run oldest first because entries are sorted by key ascending and mapped to x =
         * 0..4; a sixth entry would get no label.
         */
        private val labels = arrayOf("4w ago", "3w ago", "2w ago", "1w ago", "This week")

        /**
         * toInt truncates toward zero, so -0.5 maps to index 0 and 4.7 to index 4; 5 and above get
         * an empty label.
         */
        override fun a(value: Float): String = labels.getOrNull(value.toInt()) ?: ""

        override fun b(value: Float): String = ""
    }

    class CenteredGridXAxisRenderer(
        viewPortHandler: x9.h_2,
        xAxis: q9.g_2,
        trans: x9.f_2,
    ) : XAxisRenderer(viewPortHandler, xAxis, trans) {
        // 그리드 선을 각 라벨 사이(인덱스 + 0.5) 위치에 그림
        override fun g(c: Canvas) {
            val mXAxis = mXAxis
            if (mXAxis.t && mXAxis.a) {
                // The save is paired with the restore after the loop, so the canvas state is
                // balanced whenever the grid is drawn.
                c.save()
                // drawLines reads groups of four floats (startX, startY, endX, endY), so the
                // buffer holds exactly one vertical segment per call.
                val pointsBuffer = FloatArray(4)
                mGridPaint.color = mXAxis.h
                mGridPaint.strokeWidth = mXAxis.i
                val positionArray = FloatArray(2)
                val lastIndex = mXAxis.n - 1
                // With 5 labels this draws 4 lines, at 0.5, 1.5, 2.5 and 3.5, so each line falls
                // between two neighbouring labels and none falls on the outer edges.
                for (index in 0 until lastIndex) {
                    positionArray[0] = (index.toFloat() + 0.5f)
                    mTrans.d(positionArray)
                    pointsBuffer[0] = positionArray[0]
                    pointsBuffer[1] = mViewPortHandler.b.top
                    pointsBuffer[2] = positionArray[0]
                    pointsBuffer[3] = mViewPortHandler.b.bottom
                    c.drawLines(pointsBuffer, mGridPaint)
                }
                c.restore()
            }
        }
    }
}
