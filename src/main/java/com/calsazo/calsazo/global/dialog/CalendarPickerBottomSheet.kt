/*
 * Shows a bottom-sheet date picker built on the kizitonwose calendar view, using the date, color
 * and title passed in its arguments. The opening date seeds the view model's selection, and each
 * tapped in-month day replaces it, redrawing the old and new cells. Month navigation and close
 * requests arrive as view model event flows collected in lifecycleScope. Confirming sends the view
 * model's current date to the listener and dismisses. The companion show() packs the arguments,
 * attaches the listener and adds the sheet under a fixed tag, doing nothing if a sheet with that
 * tag already exists.
 */
package com.calsazo.calsazo.global.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CalendarPickerBottomSheetBinding
import com.calsazo.calsazo.databinding.CalendarPickerDayBinding
import com.calsazo.calsazo.databinding.StreakCalendarHeaderBinding
import com.calsazo.calsazo.feature.pet.dialog.PetDialogArguments
import com.calsazo.calsazo.feature.todo.view.formatMonthYear
import com.calsazo.calsazo.feature.todo.view.formatShortDayOfWeek
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.viewmodel.CalendarPickerClickEvent
import com.calsazo.calsazo.global.viewmodel.CalendarPickerViewModel
import kotlinx.coroutines.launch
import by.kirich1409.viewbindingdelegate.viewBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class CalendarPickerBottomSheet : BottomSheetDialogFragment(R.layout.calendar_picker_bottom_sheet) {
    /**
     * Stores the callback that onConfirmClick uses; it is kept only in this field, not in the
     * arguments bundle, and show() sets it before the fragment is added.
     */
    fun setButtonClickListener(buttonClickListener: OnButtonClickListener?) {
        this.buttonClickListener = buttonClickListener
    }

    private val binding by viewBinding(CalendarPickerBottomSheetBinding::bind)
    /**
     * Holds the date the sheet opened with; bind compares each cell with it for
     * isPreviousSelected, while the live choice lives in the view model.
     */
    private var previousSelectedDate = LocalDate.now()
    private val viewModel: CalendarPickerViewModel by viewModels()
    private var buttonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onDateSelected(date: LocalDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Falls back to R.color.primary400 when no MAIN_COLOR key exists, which is the case when
        // show() got a null color; each day cell later copies this value.
        binding.mainColor = arguments?.getInt(MAIN_COLOR, R.color.primary400) ?: R.color.primary400
        arguments?.getString(TITLE)?.let {
            binding.titleText.text = it
        }
        // On API 33 and above the date is read through PetDialogArguments, otherwise through
        // getSerializable; the as? cast makes a missing or non-LocalDate value fall back to today.
        val currentSelectedDate = (arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PetDialogArguments.getCurrentSelectedDateArg(it)
            else it.getSerializable(CURRENT_SELECTED_DATE)
        } as? LocalDate) ?: LocalDate.now()
        previousSelectedDate = currentSelectedDate
        // Seeding the view model makes the first bind mark this date as selected, and confirming
        // without a tap returns it unchanged.
        viewModel.setSelectedDate(previousSelectedDate)

        val currentMonth = YearMonth.now()
        val daysOfWeek = daysOfWeek()
        // With the current month as M, the calendar pages run from M minus 60 to M plus 60, 121
        // months in all.
        val startMonth = currentMonth.minusMonths(60)
        val endMonth = currentMonth.plusMonths(60)

        binding.calendarView.monthHeaderBinder = object :
            MonthHeaderFooterBinder<HeaderContainer> {
            override fun create(view: View) = HeaderContainer(view)
            override fun bind(container: HeaderContainer, data: CalendarMonth) {
                container.bind(data, daysOfWeek)
            }
        }

        binding.calendarView.dayBinder = object : MonthDayBinder<MonthDayContainer> {
            override fun create(view: View) = MonthDayContainer(view)
            override fun bind(container: MonthDayContainer, data: CalendarDay) {
                container.bind(data)
            }
        }

        // Uses the first entry of daysOfWeek() as the week start, so the header labels and the
        // grid columns follow the same order.
        binding.calendarView.setup(startMonth, endMonth, daysOfWeek.first())

        // Refreshes the month-year label whenever the visible month changes, whether by swipe or
        // by a programmatic scroll.
        binding.calendarView.monthScrollListener = { calendarMonth ->
            binding.monthYearText.text = calendarMonth.yearMonth.formatMonthYear()
        }

        // Opens on the month holding the initial date rather than on the current month.
        binding.calendarView.scrollToDate(previousSelectedDate)

        lifecycleScope.launch {
            // Maps navigation events to scrolls: CurrentMonthClick scrolls to a date, while next
            // and previous scroll to a month.
            viewModel.clickEvent.collect { event ->
                when (event) {
                    is CalendarPickerClickEvent.CurrentMonthClick ->
                        this@CalendarPickerBottomSheet.binding.calendarView.scrollToDate(event.currentMonth)

                    is CalendarPickerClickEvent.NextMonthClick ->
                        this@CalendarPickerBottomSheet.binding.calendarView.scrollToMonth(
                            event.nextMonth
                        )

                    is CalendarPickerClickEvent.PreviousMonthClick ->
                        this@CalendarPickerBottomSheet.binding.calendarView.scrollToMonth(
                            event.previousMonth
                        )
                }
            }
        }

        lifecycleScope.launch {
            // Close events dismiss without calling the listener, the same as the cancel button.
            viewModel.closeClickEvent.collect {
                dismiss()
            }
        }

        binding.cancelButton.setOnThrottleClickListener {
            dismiss()
        }

        binding.moveButton.setOnThrottleClickListener {
            onConfirmClick()
        }
    }

    private fun onConfirmClick() {
        // The selection starts as the opening date and changes only through in-month taps.
        buttonClickListener?.onDateSelected(viewModel.selectedDate.value)
        dismiss()
    }

    /**
     * Each container is reused for many days, so the tapped day is whichever one was bound last.
     */
    inner class MonthDayContainer(view: View) : ViewContainer(view) {
        private val dayBinding = CalendarPickerDayBinding.bind(view)

        /**
         * Set in bind and read by the click listener, so a tap relies on bind having run first.
         */
        private lateinit var viewSelectedDay: CalendarDay

        init {
            view.setOnClickListener {
                // Days from neighbouring months still get containers but cannot be selected.
                if (viewSelectedDay.position == DayPosition.MonthDate) {
                    // The old date is captured before it is overwritten, so its cell can be
                    // redrawn as unselected.
                    val oldDate = viewModel.selectedDate.value
                    viewModel.setSelectedDate(viewSelectedDay.date)
                    binding.calendarView.notifyDateChanged(viewSelectedDay.date)
                    // The selection is stored before either refresh, so any cell bound again reads
                    // the new date. Both the newly picked and the previously picked dates are
                    // passed in.
                    binding.calendarView.notifyDateChanged(oldDate)
                }
            }
        }

        fun bind(day: CalendarDay) {
            viewSelectedDay = day
            val today = LocalDate.now()
            // Padding days stay INVISIBLE rather than GONE, so they keep their space and the grid
            // keeps its shape.
            dayBinding.root.visibility =
                if (day.position == DayPosition.MonthDate) View.VISIBLE else View.INVISIBLE
            dayBinding.day = day
            dayBinding.isToday = day.date == today
            dayBinding.date = day.date
            dayBinding.mainColor = binding.mainColor
            // Compared against the opening date, so that cell stays marked after other days are
            // picked.
            dayBinding.isPreviousSelected = day.date == previousSelectedDate
            // True only for an in-month cell whose date equals the view model's date; a padding
            // cell showing the same date stays unselected.
            dayBinding.isSelected =
                ((day.position != DayPosition.MonthDate) || day.date != viewModel.selectedDate.value).not()
            // Applies the bindings at once, so a reused cell does not briefly show the values of
            // the day it held before.
            dayBinding.executePendingBindings()
        }
    }

    inner class HeaderContainer(view: View) : ViewContainer(view) {
        private val legendLayout = StreakCalendarHeaderBinding.bind(view).legendLayout.root

        fun bind(month: CalendarMonth, daysOfWeek: List<DayOfWeek>) {
            // The tag marks the legend as filled; the labels depend only on daysOfWeek, so binds
            // for other months skip this work.
            if (legendLayout.tag == null) {
                legendLayout.tag = month.yearMonth
                // Each child is cast to TextView and labelled by its index into daysOfWeek, so the
                // legend needs TextView children in weekday order, at most seven of them.
                legendLayout.children.map { it as TextView }.forEachIndexed { index, textView ->
                    val dayOfWeek = daysOfWeek[index]
                    val title = dayOfWeek.formatShortDayOfWeek()
                    textView.text = title
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The behavior is set while the dialog is built, so the state and draggability take effect
        // on first show.
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = 3
            behavior.isDraggable = true
        }
    }

    companion object {
        /**
         * The same tag is used to add the sheet and to detect one that is already showing.
         */
        private const val bottomSheetName = "CalendarPickerBottomSheet"
        private const val CURRENT_SELECTED_DATE = "CURRENT_SELECTED_DATE"
        private const val MAIN_COLOR = "MAIN_COLOR"
        private const val TITLE = "TITLE"
        fun show(
            fragmentManager: FragmentManager,
            currentSelectedDate: LocalDate,
            color: Int? = null,
            title: String? = null,
            listener: OnButtonClickListener
        ) {
            // A repeat call while a sheet is attached returns early, and the new listener is never
            // used.
            if (fragmentManager.findFragmentByTag(bottomSheetName) != null) return

            fragmentManager.beginTransaction().apply {
                val bottomSheet = CalendarPickerBottomSheet()
                bottomSheet.arguments = Bundle().apply {
                    putSerializable(CURRENT_SELECTED_DATE, currentSelectedDate)
                    // The color is put only when given, so onViewCreated's default applies
                    // otherwise.
                    if (color != null) {
                        putInt(MAIN_COLOR, color)
                    }
                    putString(TITLE, title)
                }
                bottomSheet.setButtonClickListener(listener)
                add(bottomSheet, bottomSheetName)
                // Lets the add go through even after the host's state has been saved, at the cost
                // that it may not survive a restore.
                commitAllowingStateLoss()
            }
        }
    }
}
