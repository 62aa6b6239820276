/*
 * A bottom sheet lets the user switch days of the week on and off, recolors each day's card and
 * label to match, and hands the chosen days to a registered listener on save. onViewCreated wires
 * one click listener per day card, and each tap goes through toggleDay, which flips the day's
 * membership in selectedDayOfWeeks and repaints only that day. Save reports a Sunday-first sorted
 * list to the listener, which must be set through setButtonClickListener beforehand, and then
 * closes the sheet.
 */
package com.calsazo.calsazo.feature.habit.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.HabitRepeatdaysPickerBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.time.DayOfWeek

class HabitRepeatDaysBottomSheetDialog : BottomSheetDialogFragment(R.layout.habit_repeatdays_picker_bottomsheet) {
    /**
     * Stays null until setButtonClickListener is called; with no listener, saving only dismisses
     * the sheet.
     */
    private var buttonClickListener: OnButtonClickListener? = null
    private val binding: HabitRepeatdaysPickerBottomsheetBinding by viewBinding(HabitRepeatdaysPickerBottomsheetBinding::bind)
    /**
     * Starts empty in every instance, so no day is preselected, and the contains and remove checks
     * in toggleDay keep each day in it at most once.
     */
    private val selectedDayOfWeeks: MutableList<DayOfWeek> = mutableListOf()

    companion object

    interface OnButtonClickListener {
        fun onRepeatDaysSelected(days: List<DayOfWeek>)
    }

    /**
     * isSelected is the state after the flip. For example, tapping Monday twice first adds it
     * (true, secondary500 card), then removes it (false, borderDefault card).
     */
    private fun toggleDay(clickedDayOfWeek: DayOfWeek) {
        val isSelected = if (selectedDayOfWeeks.contains(clickedDayOfWeek)) {
            selectedDayOfWeeks.remove(clickedDayOfWeek)
            false
        } else {
            selectedDayOfWeeks.add(clickedDayOfWeek)
            true
        }

        // Only the tapped day's card and label are repainted; the other six keep their current
        // colors.
        when (clickedDayOfWeek) {
            DayOfWeek.SUNDAY -> {
                binding.habitAddSheetRepeatdaysPickerSunButton.setCardBackgroundColor(cardColor(isSelected))
                binding.habitAddSheetRepeatdaysPickerSunTextview.setTextColor(textColor(isSelected))
            }

            DayOfWeek.MONDAY -> {
                binding.habitAddSheetRepeatdaysPickerMonButton.setCardBackgroundColor(cardColor(isSelected))
                binding.habitAddSheetRepeatdaysPickerMonTextview.setTextColor(textColor(isSelected))
            }

            DayOfWeek.TUESDAY -> {
                binding.habitAddSheetRepeatdaysPickerTueButton.setCardBackgroundColor(cardColor(isSelected))
                binding.habitAddSheetRepeatdaysPickerTueTextview.setTextColor(textColor(isSelected))
            }

            DayOfWeek.WEDNESDAY -> {
                binding.habitAddSheetRepeatdaysPickerWedButton.setCardBackgroundColor(cardColor(isSelected))
                binding.habitAddSheetRepeatdaysPickerWedTextview.setTextColor(textColor(isSelected))
            }

            DayOfWeek.THURSDAY -> {
                binding.habitAddSheetRepeatdaysPickerThuButton.setCardBackgroundColor(cardColor(isSelected))
                binding.habitAddSheetRepeatdaysPickerThuTextview.setTextColor(textColor(isSelected))
            }

            DayOfWeek.FRIDAY -> {
                binding.habitAddSheetRepeatdaysPickerFriButton.setCardBackgroundColor(cardColor(isSelected))
                binding.habitAddSheetRepeatdaysPickerFriTextview.setTextColor(textColor(isSelected))
            }

            DayOfWeek.SATURDAY -> {
                binding.habitAddSheetRepeatdaysPickerSatButton.setCardBackgroundColor(cardColor(isSelected))
                binding.habitAddSheetRepeatdaysPickerSatTextview.setTextColor(textColor(isSelected))
            }
        }
    }

    /**
     * Colors are resolved through the application context rather than the fragment's context.
     */
    fun cardColor(isSelected: Boolean): Int {
        return if (isSelected) {
            CalsazoApplication.getAppContext().getColor(R.color.secondary500)
        } else {
            CalsazoApplication.getAppContext().getColor(R.color.borderDefault)
        }
    }

    /**
     * The selected text color reuses borderDefault, the same color an unselected card gets from
     * cardColor.
     */
    fun textColor(isSelected: Boolean): Int {
        return if (isSelected) {
            CalsazoApplication.getAppContext().getColor(R.color.borderDefault)
        } else {
            CalsazoApplication.getAppContext().getColor(R.color.textSub)
        }
    }

    /**
     * Each call builds a new listener that captures its own day, so all seven buttons share
     * toggleDay.
     */
    fun dayClickListener(week: DayOfWeek) =
        View.OnClickListener {
            toggleDay(week)
        }

    fun setButtonClickListener(buttonClickListener: OnButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            habitAddSheetRepeatdaysPickerSunButton.setOnClickListener(dayClickListener(DayOfWeek.SUNDAY))
            habitAddSheetRepeatdaysPickerMonButton.setOnClickListener(dayClickListener(DayOfWeek.MONDAY))
            habitAddSheetRepeatdaysPickerTueButton.setOnClickListener(dayClickListener(DayOfWeek.TUESDAY))
            habitAddSheetRepeatdaysPickerWedButton.setOnClickListener(dayClickListener(DayOfWeek.WEDNESDAY))
            habitAddSheetRepeatdaysPickerThuButton.setOnClickListener(dayClickListener(DayOfWeek.THURSDAY))
            habitAddSheetRepeatdaysPickerFriButton.setOnClickListener(dayClickListener(DayOfWeek.FRIDAY))
            habitAddSheetRepeatdaysPickerSatButton.setOnClickListener(dayClickListener(DayOfWeek.SATURDAY))

            // Save button
            habitAddSheetRepeatdaysPickerSaveButton.setOnThrottleClickListener {
                // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so value % 7 gives
                // Sunday the key 0. For example, a selection of FRIDAY, SUNDAY, MONDAY gets keys
                // 5, 0, 1 and is reported as SUNDAY, MONDAY, FRIDAY. An empty selection is
                // reported as an empty list.
                buttonClickListener?.onRepeatDaysSelected(
                    selectedDayOfWeeks.sortedBy { it.value % 7 } // Sunday sorts first
                )
                // The sheet closes only after the listener has received the days.
                dismiss()
            }
        }
    }
}
