/*
 * Shows a scrollable monthly streak calendar alongside a seven-day habit-completion bar chart. The
 * calendar spans 200 months either side of the current month. Each time it settles on a month, the
 * view model fetches that month's streak statuses, and day cells read them back through
 * getStreakStatus when they bind. The selected date lives in the view model, and the activity only
 * asks the calendar to rebind individual dates with notifyDateChanged. Flows from the view model
 * drive scrolling, toasts, dialogs, the loading dialog and chart rebuilds; they are collected in
 * lifecycleScope until the activity is destroyed.
 */
package com.calsazo.calsazo.feature.todo.view.streakmonthly

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityStreakMonthlyBinding
import com.calsazo.calsazo.databinding.StreakCalendarHeaderBinding
import com.calsazo.calsazo.databinding.StreakMonthlyCalendarDayBinding
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotManageTodoFreeUserBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.AlertSkipLimitDaysBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.OnboardingStreakBottomSheet
import com.calsazo.calsazo.feature.todo.view.formatMonthYear
import com.calsazo.calsazo.feature.todo.view.formatShortDayOfWeek
import com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.CustomBarChartRender
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StreakMonthlyActivity : Hilt_StreakMonthlyActivity() {

    companion object {
        const val IS_VIEWED_PROGRESS_PAGE = "IS_VIEWED_PROGRESS_PAGE"
    }

    val viewModel: StreakMonthlyViewModel by viewModels()
    private val billingViewModel: BillingViewModel by viewModels()

    override fun finish() {
        super.finish()
    }

    /**
     * Enabled from construction, so it takes over system back; the toolbar back button routes here
     * too, and the isFinishing check keeps finish from being called a second time when both fire
     * in quick succession.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!this@StreakMonthlyActivity.isFinishing) finish()
        }
    }

    private lateinit var binding: ActivityStreakMonthlyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)

        binding = ActivityStreakMonthlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = viewModel
        binding.billingVm = billingViewModel
        // Without a lifecycle owner the layout's bound observables are not observed and would keep
        // their initial values.
        binding.lifecycleOwner = this

        with (binding.toolbar) {
            titleTextview.visibility = View.GONE
            moreButton.setImageResource(R.drawable.ic_info)
            moreButton.setColorFilter(getColor(R.color.textOption))

            moreButton.setOnThrottleClickListener { OnboardingStreakBottomSheet.show(supportFragmentManager) }
            backButton.setOnThrottleClickListener { onBackPressedCallback.handleOnBackPressed() }
        }

        // The same list sets the calendar's first day of week below and supplies the header
        // labels, so header columns line up with day columns.
        val daysOfWeek = daysOfWeek()
        val currentMonth = YearMonth.now()
        with (binding.calendarView) {
            monthHeaderBinder = object : MonthHeaderFooterBinder<HeaderContainer> {
                override fun create(view: View) = HeaderContainer(view)
                override fun bind(container: HeaderContainer, data: CalendarMonth) {
                    container.bind(data, daysOfWeek)
                }
            }
            dayBinder = object : MonthDayBinder<MonthDayContainer> {
                override fun create(view: View) = MonthDayContainer(view)
                override fun bind(container: MonthDayContainer, data: CalendarDay) {
                    container.bind(data)
                }
            }

            // The calendar cannot scroll outside this window of 200 months before and after the
            // current month, about 16 years each way.
            val firstMonth = currentMonth.minusMonths(200)
            val lastMonth = currentMonth.plusMonths(200)
            setup(firstMonth, lastMonth, daysOfWeek.first())

            // Runs once scrolling settles on a month. It updates the title, drops any selection
            // from the previously shown month, and fetches statuses for the new month.
            monthScrollListener = {
                with (binding) { monthYearText.text = it.yearMonth.formatMonthYear() }

                viewModel.selectedDate.value?.also {
                    // The selection is cleared before the notify because bind compares each cell
                    // against selectedDate; the old cell then redraws as unselected.
                    viewModel.setSelectedDate(null)
                    selectDate(it)
                }

                viewModel.fetchStreakStatuses(it.yearMonth)
            }

            scrollToMonth(currentMonth)
        }

        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                when (it) {
                    is StreakMonthlyClickEvent.CurrentMonthClick -> scrollToDate(it.currentMonth)

                    is StreakMonthlyClickEvent.NextMonthClick -> scrollToMonth(it.nextMonth)

                    is StreakMonthlyClickEvent.PreviousMonthClick -> scrollToMonth(it.previousMonth)

                    is StreakMonthlyClickEvent.SkipClick -> {
                        Toast.makeText(
                            this@StreakMonthlyActivity,
                            getString(R.string.skip_complete_toast, it.date),
                            Toast.LENGTH_SHORT,
                        ).show()

                        // Clears the selection and rebinds the skipped date's cell, so it shows
                        // its new status without the selected state.
                        viewModel.setSelectedDate(null)
                        selectDate(it.date)
                    }

                    StreakMonthlyClickEvent.SkipFailed -> {
                        Toast.makeText(
                            this@StreakMonthlyActivity,
                            getString(R.string.skip_failed_toast),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }

                    StreakMonthlyClickEvent.FreeUserCannotManagePastTodo -> showFreeUserCannotManagePastTodoDialog()

                    StreakMonthlyClickEvent.SkipLimitDays -> {
                        // The tag lookup keeps a repeated event from stacking a second dialog; the
                        // same tag string is used for both the lookup and the add.
                        // commitAllowingStateLoss lets the add go through even if state was
                        // already saved, since events keep being collected while the activity is
                        // in the background.
                        if (supportFragmentManager.findFragmentByTag("AlertFrequencyFreeUserBottomSheetDialog") == null) {
                            supportFragmentManager.beginTransaction()
                                .add(AlertSkipLimitDaysBottomSheetDialog(), "AlertFrequencyFreeUserBottomSheetDialog")
                                .commitAllowingStateLoss()
                        }
                    }

                    StreakMonthlyClickEvent.PremiumClick -> ManageSubscriptionActivity.start(this@StreakMonthlyActivity)
                }
            }
        }

        lifecycleScope.launch {
            // Every emitted list rebuilds the whole chart, including the date range text.
            viewModel._habitPercentagesOneWeekFromWeekAgo.collectLatest {
                setHabitBarChart(this@StreakMonthlyActivity, binding.progressHabitsCompletedBarchart, it)
            }
        }

        // The flag is written right after showing, so the onboarding sheet appears only on the
        // first visit, even if it is dismissed at once.
        if (!CalsazoApplication.getPreference(false, "ViewedOnboardingStreakBottomSheet")) {
            OnboardingStreakBottomSheet.show(supportFragmentManager)
            CalsazoApplication.setPreference(true, "ViewedOnboardingStreakBottomSheet")
        }

        lifecycleScope.launch {
            // Each emission is a month to redraw. For example, February 2024 gives lengthOfMonth
            // 29 and so 29 notifyDateChanged calls for days 1 to 29.
            viewModel.monthChanged.collect {
                // Redraw every day of the changed month
                val length = it.lengthOfMonth()
                (1..length).forEach { day ->
                    val date = LocalDate.of(it.year, it.monthValue, day)
                    selectDate(date)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.skipLoadingStatus.collectLatest {
                when (it) {
                    // Any other status leaves the loading dialog as it is.
                    LoadingStatus.LOADING -> CalsazoApplication.showLoadingDialog(supportFragmentManager)

                    LoadingStatus.SUCCESS, LoadingStatus.FAILED -> CalsazoApplication.dismissLoadingDialog(supportFragmentManager)

                    else -> { }
                }
            }
        }
    }

    fun scrollToMonth(yearMonth: YearMonth) {
        binding.calendarView.scrollToMonth(yearMonth)
    }

    /**
     * Only asks the calendar to rebind this date's cell; the selection itself is held in
     * viewModel.selectedDate, and bind reads it.
     */
    fun selectDate(localDate: LocalDate) {
        with (binding) { calendarView.notifyDateChanged(localDate) }
    }

    private fun scrollToDate(localDate: LocalDate) {
        with (binding) { calendarView.scrollToDate(localDate) }
    }

    /**
     * Header views are recycled across months, and the weekday names are the same for every month.
     * A non-null tag marks a view whose labels are already set, so they are written once per view.
     */
    inner class HeaderContainer(view: View) : ViewContainer(view) {
        private val legendLayout = StreakCalendarHeaderBinding.bind(view).legendLayout.root

        fun bind(data: CalendarMonth, daysOfWeek: List<DayOfWeek>) {
            if (legendLayout.tag == null) {
                legendLayout.tag = data.yearMonth
                // Requires every child of the legend layout to be a TextView, or the cast throws,
                // and requires no more children than daysOfWeek has entries, or the index lookup
                // throws.
                legendLayout.children.map { it as TextView }.forEachIndexed { index, textView ->
                    textView.text = daysOfWeek[index].formatShortDayOfWeek()
                }
            }
        }
    }

    inner class MonthDayContainer(view: View) : ViewContainer(view) {
        private val dayBinding: StreakMonthlyCalendarDayBinding
        /**
         * Set in bind, so a click before the first bind would throw; the click handler relies on
         * it holding the day that is currently shown.
         */
        private lateinit var viewSelectedDay: CalendarDay

        init {
            dayBinding = StreakMonthlyCalendarDayBinding.bind(view)

            view.setOnClickListener { onDayClick(this) }
        }

        /**
         * Only in-month cells react. A day is selectable only when it has a status, did not
         * continue the streak, and has an active habit. For example, isThisDayContinue=false and
         * isActiveHabitExist=true is selectable, while true/true or false/false is ignored.
         * Tapping the selected day again deselects it. Tapping another day rebinds the old date
         * and selects the new one.
         */
        private fun onDayClick(container: MonthDayContainer) {
            val day = container.viewSelectedDay
            if (day.position == DayPosition.MonthDate) {
                val date = day.date

                viewModel.getStreakStatus(date)?.takeIf {
                    // Equivalent to !isThisDayContinue && isActiveHabitExist.
                    !(it.isThisDayContinue || !it.isActiveHabitExist)
                }?.also {
                    val selectedDate = viewModel.selectedDate.value
                    if (selectedDate == date) {
                        viewModel.setSelectedDate(null)
                        selectDate(date)
                    } else {
                        // The previous date is notified so its cell rebinds; since bind reads
                        // selectedDate, that cell shows as unselected once the new date is stored.
                        viewModel.selectedDate.value?.also { selectDate(it) }
                        viewModel.setSelectedDate(date)
                        selectDate(date)
                    }
                }
            }
        }

        fun bind(day: CalendarDay) {
            viewSelectedDay = day
            val date = day.date
            var status = viewModel.getStreakStatus(date)

            with (dayBinding) {
                vm = viewModel
                // The cut-off mark is shown only for in-month days strictly before today that have
                // a status with a broken streak and an active habit. Today itself never shows it,
                // because isAfter is strict.
                BindingAdapters.setVisibilityFromBoolean(
                    streakCutOffImageView,
                    day.position == DayPosition.MonthDate
                            && LocalDate.now().isAfter(date)
                            && status != null && !status.isThisDayContinue && status.isActiveHabitExist
                )
                this.day = day
                this.date = date
                selected = day.position == DayPosition.MonthDate && date == viewModel.selectedDate.value
                // Days outside the shown month, and days with no loaded status, get a placeholder
                // StreakStatus with every flag false, so the layout never receives null.
                this.status = status?.takeIf { day.position == DayPosition.MonthDate }
                    ?: StreakStatus(date, false, false, false, false, false)
            }
        }
    }

    /**
     * Bar x positions are list indexes, and y is each percentage. The x-axis labels treat index i
     * as firstDate plus i days, so the list is read as consecutive days starting at firstDate.
     */
    private fun setHabitBarChart(context: Context, barChart: BarChart, list: List<Double>) {
        val barEntries = ArrayList<BarEntry>()

        list.forEachIndexed { index, d -> barEntries.add(BarEntry(index.toFloat(), d.toFloat())) }

        with (barChart.axisLeft) {
            // With the forced count of five and the 0 to 100 range, grid labels fall at 0, 25, 50,
            // 75 and 100.
            setLabelCount(5, true)
            axisMinimum = 0f
            axisMaximum = 100f
            textColor = context.getColor(R.color.textDefault)
            disableGridDashedLine()
            typeface = ResourcesCompat.getFont(context, R.font.dmsans_medium)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return "${value.toInt()}%"
                }
            }
        }

        val now = LocalDate.now()
        // A seven-day window ending 7 × currentWeekAgo days before today. For example, 0 gives
        // today-6 to today, and 1 gives today-13 to today-7.
        val firstDate = now.minusDays(6 + 7 * viewModel.currentWeekAgo.value.toLong())
        val lastDate = now.minusDays(7 * viewModel.currentWeekAgo.value.toLong())
        // Locale.ENGLISH keeps the month abbreviations independent of the device language.
        binding.progressHabitsCheckDateTextView.text = "${firstDate.format(DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH))} ~ ${lastDate.format(DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH))}"

        with (barChart.xAxis) {
            textColor = context.getColor(R.color.textDefault)
            disableGridDashedLine()
            typeface = ResourcesCompat.getFont(context, R.font.dmsans_medium)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Bar index i is drawn as firstDate + i, matching the index used as x in
                    // barEntries. "Today" can only appear at index 6, and only when currentWeekAgo
                    // is 0.
                    val date = firstDate.plusDays(value.toLong())
                    return if (date == now) "Today"
                    else date.format(DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH))
                }
            }
        }

        val barDataSet = BarDataSet(barEntries, "").apply {
            color = context.getColor(R.color.secondary400)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Math.rint rounds halves to even, so 12.5 shows as 12 and 13.5 as 14. Value
                    // labels are turned off just below, so this formatter only takes effect if
                    // they are drawn.
                    val result = Math.rint(value.toDouble()).toFloat().toInt()
                    return "${result}%"
                }
            }
            setDrawValues(false)
            valueTypeface = ResourcesCompat.getFont(context, R.font.dmsans_bold)
        }

        val dataSets = arrayOf(barDataSet)
        val data = BarData(*dataSets)
        data.barWidth = 0.85f

        with (barChart) {
            // Touch is off, so the chart is static and bars cannot be highlighted.
            setTouchEnabled(false)
            description = null
            legend.isEnabled = false
            axisRight.setDrawLabels(false)
            axisRight.setDrawAxisLine(false)
            axisRight.setDrawGridLines(false)
            axisLeft.setDrawAxisLine(false)
            axisLeft.setDrawGridLines(true)
            axisLeft.gridLineWidth = 1f
            axisLeft.gridColor = context.getColor(R.color.lineThick)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            setDrawGridBackground(false)
            setExtraBottomOffset(10f)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // The custom renderer is assigned before the data is attached, so the bars are drawn
            // with it rather than with the chart's default renderer.
            CustomBarChartRender(
                this,
                animator,
                viewPortHandler
            ).apply { initBuffers() }.also { renderer = it }

            // This later value replaces the 0.85f set above before the data is attached.
            data.barWidth = 0.8f
            this.data = data
            // Forces a redraw with the new data and renderer.
            invalidate()
        }
    }

    /**
     * The first callback opens the subscription screen from the dialog's action; no second
     * callback is given.
     */
    private fun showFreeUserCannotManagePastTodoDialog() {
        AlertCannotManageTodoFreeUserBottomSheetDialog.show(
            supportFragmentManager,
            { ManageSubscriptionActivity.start(this) },
            null
        )
    }
}
