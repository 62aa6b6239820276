/*
 * Shows and edits the settings of a dream being added: category, description, due date and
 * reminder, all held in a DreamAddViewModel shared with the host activity. onViewCreated starts
 * one collector per view-model flow to refresh the matching row. It also wires each row to a
 * picker sheet or dialog whose callback writes the choice back through a view-model setter. The
 * due-date and reminder rows are redrawn by two update methods that re-read the current dream
 * snapshot instead of the emitted value, so a setter must run before its update call. Delete icons
 * clear a value by passing null to the same setters.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamSettingBottomSheetBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamAddViewModel
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt-injected bottom sheet whose layout is given to the superclass constructor. binding is
 * resolved lazily from that layout, so it is only usable while the sheet's view exists.
 */
@AndroidEntryPoint
class TempDreamSettingBottomSheet: Hilt_TempDreamSettingBottomSheet(R.layout.dream_setting_bottom_sheet) {
    private val binding by viewBinding(DreamSettingBottomSheetBinding::bind)

    private var buttonClickListener: OnButtonClickListener? = null

    /**
     * activityViewModels returns the instance scoped to the host activity, so values set here stay
     * there after the sheet is dismissed.
     */
    private val dreamAddViewModel by activityViewModels<DreamAddViewModel>()

    interface OnButtonClickListener

    fun setButtonClickListener(listener: OnButtonClickListener) {
        this.buttonClickListener = listener
    }

    /**
     * The flag only picks the branch. The date is always re-read from dream.value, so a true flag
     * with a null due date falls into the empty branch. The filled branch shows the date, D-day
     * label, icon and delete button, and hides the empty placeholder.
     */
    private fun updateDueDateView(hasDueDate: Boolean) {
        if (hasDueDate && dreamAddViewModel.dream.value.dueDate != null) {
            val dueDate = dreamAddViewModel.dream.value.dueDate!!
            val dDayText = DateUtil.formatDDay(dueDate)

            with(binding) {
                BindingAdapters.setDueDateText(dreamDetailDuedateDateTextview, dreamAddViewModel.dream.value.dueDate)
                dreamDetailDuedateDdayTextview.text = dDayText

                BindingAdapters.setVisible(dreamDetailDuedateEmptyview, dreamAddViewModel.dream.value.dueDate == null)
                BindingAdapters.setVisible(dreamDetailDuedateDateTextview, dreamAddViewModel.dream.value.dueDate != null)
                BindingAdapters.setVisible(dreamDetailDuedateImageView, dreamAddViewModel.dream.value.dueDate != null)
                BindingAdapters.setVisible(dreamDetailDuedateDdayTextview, dreamAddViewModel.dream.value.dueDate != null)
                BindingAdapters.setVisible(dreamDetailDuedateDeleteImageview, dreamAddViewModel.dream.value.dueDate != null)

                // A label containing "D-Day" gets the primary color. Any other label returned by
                // formatDDay uses the secondary text color.
                if (dDayText.contains("D-Day")) {
                    dreamDetailDuedateDdayTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary500))
                } else {
                    dreamDetailDuedateDdayTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.textSub))
                }
            }
        } else {
            // Both labels are cleared, not just hidden, so old text cannot show if the row becomes
            // visible again through another path.
            with(binding) {
                dreamDetailDuedateDateTextview.text = ""
                dreamDetailDuedateDdayTextview.text = ""

                BindingAdapters.setVisible(dreamDetailDuedateEmptyview, true)
                BindingAdapters.setVisible(dreamDetailDuedateDateTextview, false)
                BindingAdapters.setVisible(dreamDetailDuedateImageView, false)
                BindingAdapters.setVisible(dreamDetailDuedateDdayTextview, false)
                BindingAdapters.setVisible(dreamDetailDuedateDeleteImageview, false)
            }
        }
    }

    /**
     * Date and time go to separate labels. The date uses "MMM dd, yyyy" and the time uses "hh:mm
     * a", a 12-hour clock with a marker, so 14:30 shows as 02:30 PM. A null result from formatting
     * becomes an empty string.
     */
    private fun updateReminderView(hasReminder: Boolean) {
        if (hasReminder) {
            with(binding) {
                dreamDetailReminderDateTextview.text = DateUtil.formatDateTime(dreamAddViewModel.dream.value.reminderAt, "MMM dd, yyyy") ?: ""
                dreamDetailReminderTimeTextview.text = dreamAddViewModel.dream.value.reminderAt?.let { DateUtil.formatDateTime(it, "hh:mm a") } ?: ""

                // Within the filled branch, visibility still follows reminderAt itself, so a true
                // flag with no stored reminder shows only the empty placeholder.
                BindingAdapters.setVisible(dreamDetailReminderEmptyview, dreamAddViewModel.dream.value.reminderAt == null)
                BindingAdapters.setVisible(dreamDetailReminderImageView, dreamAddViewModel.dream.value.reminderAt != null)
                BindingAdapters.setVisible(dreamDetailReminderDateTextview, dreamAddViewModel.dream.value.reminderAt != null)
                BindingAdapters.setVisible(dreamDetailReminderTimeTextview, dreamAddViewModel.dream.value.reminderAt != null)
                BindingAdapters.setVisible(dreamDetailReminderDeleteImageview, dreamAddViewModel.dream.value.reminderAt != null)
            }
        } else {
            with(binding) {
                dreamDetailReminderDateTextview.text = ""
                dreamDetailReminderTimeTextview.text = ""

                BindingAdapters.setVisible(dreamDetailReminderEmptyview, true)
                BindingAdapters.setVisible(dreamDetailReminderImageView, false)
                BindingAdapters.setVisible(dreamDetailReminderDateTextview, false)
                BindingAdapters.setVisible(dreamDetailReminderTimeTextview, false)
                BindingAdapters.setVisible(dreamDetailReminderDeleteImageview, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors run in the fragment's lifecycleScope. collectLatest cancels an unfinished
        // block when a newer value arrives.
        lifecycleScope.launch {
            dreamAddViewModel.categoryFlow.collectLatest { category ->
                binding.dreamDetailCategoryTextView.text = StringUtil.formatCategory(category)
            }
        }

        lifecycleScope.launch {
            dreamAddViewModel.descriptionFlow.collectLatest { description ->
                binding.dreamDetailDescriptionTextView.text = description
            }
        }

        lifecycleScope.launch {
            // Only whether the emitted due date is null is passed on. updateDueDateView takes the
            // actual date from the view model.
            dreamAddViewModel.dueDateFlow.collectLatest { dueDate ->
                val hasDueDate = dueDate != null
                updateDueDateView(hasDueDate)
            }
        }

        lifecycleScope.launch {
            dreamAddViewModel.reminderAtFlow.collectLatest { reminderAt ->
                val hasReminder = reminderAt != null
                updateReminderView(hasReminder)
            }
        }

        with(binding) {
            dreamDetailCategoryCardview.setOnThrottleClickListener {
                // The picked category, which may be null, goes straight to setCategory. The label
                // is then refreshed by the categoryFlow collector, not here.
                CategoryRadioPickerBottomSheet.show(parentFragmentManager, object : CategoryRadioPickerBottomSheet.OnButtonClickListener {
                    override fun onCategorySelected(category: String?) {
                        dreamAddViewModel.setCategory(category)
                    }
                })
            }

            dreamDetailDescriptionTextView.setOnThrottleClickListener {
                // The text sheet opens pre-filled with the current description, and the submitted
                // text replaces it through setDescription.
                TitleBottomSheet.show(
                    parentFragmentManager,
                    object : TitleBottomSheet.OnButtonClickListener {
                        override fun onTextSubmitted(description: String) {
                            dreamAddViewModel.setDescription(description)
                        }
                    },
                    dreamAddViewModel.dream.value.description)
            }

            dreamDetailDuedateCardview.setOnThrottleClickListener {
                val armedTime = dreamAddViewModel.dream.value.dueDate
                // The date picker opens on the stored due date, or on today when none is set.
                val selectedDate = armedTime ?: LocalDate.now()
                BasicDialog.showDueDatePicker(parentFragmentManager, selectedDate) { year, month, day ->
                    dreamAddViewModel.setDueDate(LocalDate.of(year, month + 1, day))
                    // The row is redrawn right after the setter, without waiting for a dueDateFlow
                    // emission.
                    updateDueDateView(true)
                }
            }

            dreamDetailDuedateDeleteImageview.setOnThrottleClickListener {
                dreamAddViewModel.setDueDate(null)
                updateDueDateView(false)
            }

            // An existing reminder seeds the pickers with its own date, hour and minute. Otherwise
            // the time picker starts on the next whole hour and the date picker on now. At 14:37
            // it starts at 15:00; at 23:20, plusHours(1) rolls over to 0, giving 00:00.
            dreamDetailReminderCardview.setOnThrottleClickListener {
                val now = LocalDateTime.now()
                val initialHour: Int
                val initialMinute: Int
                val armedTime: LocalDateTime
                if (dreamAddViewModel.dream.value.reminderAt != null) {
                    initialHour = dreamAddViewModel.dream.value.reminderAt?.hour ?: now.hour
                    initialMinute = dreamAddViewModel.dream.value.reminderAt?.minute ?: now.minute
                    armedTime = dreamAddViewModel.dream.value.reminderAt!!
                } else {
                    initialHour = now.plusHours(1).hour
                    initialMinute = 0
                    armedTime = now
                }

                BasicDialog.showDatePickerWithTimePicker(
                    parentFragmentManager,
                    armedTime,
                    // The picked date yields the listener for the following time selection
                    { year, month, day ->
                        { hour, minute ->
                            val selectedDateTime = LocalDateTime.of(year, month + 1, day, hour, minute, 0)
                            // Seconds are fixed at zero. scheduleReminder is called before
                            // setReminder stores the new time, and the row is then redrawn from
                            // the stored value.
                            CalsazoApplication.scheduleReminder(requireContext())
                            dreamAddViewModel.setReminder(selectedDateTime)
                            updateReminderView(true)
                        }
                    },
                    now,
                    initialHour,
                    initialMinute)
            }

            dreamDetailReminderDeleteImageview.setOnThrottleClickListener {
                // Clearing mirrors the due-date delete: store null first, then redraw so only the
                // empty placeholder remains.
                dreamAddViewModel.setReminder(null)
                updateReminderView(false)
            }

            // Every choice is already stored in the view model, so closing discards nothing.
            closeButton.setOnThrottleClickListener {
                this@TempDreamSettingBottomSheet.dismiss()
            }
        }
    }

    companion object {
        private const val bottomSheetName = "DreamSettingBottomSheet"
    }
}
