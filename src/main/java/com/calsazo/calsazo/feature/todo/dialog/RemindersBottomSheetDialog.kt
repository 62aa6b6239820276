package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.RemindersBottomsheetBinding
import com.calsazo.calsazo.feature.todo.view.ReminderListAdapter
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.EditTimePickerBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RemindersBottomSheetDialog: Hilt_RemindersBottomSheetDialog(R.layout.reminders_bottomsheet) {

    private val binding by viewBinding(RemindersBottomsheetBinding::bind)
    private val viewModel by activityViewModels<CreateTodoViewModel>()
    private lateinit var reminderListAdapter: ReminderListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnThrottleClickListener { dismiss() }
            // Tied to the view's lifecycle, so this collection stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.todo.collect { todo ->
                    // Only allow adding reminders while fewer than 12 exist
                    BindingAdapters.setVisible(addReminderButton, todo.intervalReminderTimes.size < 12)
                }
            }

            reminderListAdapter = ReminderListAdapter().also {
                it.setListener(object: ReminderListAdapter.ReminderListAdapterListener {
                    override fun onItemClick(time: LocalTime) {
                        // The picker starts at the tapped row's hour and minute. A chosen time is
                        // reported together with the row's original time, and the picker's delete
                        // button removes the row just as the row's own delete action does.
                        EditTimePickerBottomSheet.newInstance(
                            fm = parentFragmentManager,
                            defaultHour = time.hour,
                            defaultMinute = time.minute,
                            color = viewModel.color.value,
                            listener = object : EditTimePickerBottomSheet.OnButtonClickListener {
                                override fun onTimeSelected(hour: Int, minute: Int) {
                                    viewModel.onTimeChanged(time, LocalTime.of(hour, minute))
                                }

                                override fun onDeleteClicked() {
                                    viewModel.removeReminderTime(time)
                                }
                            }
                        )
                    }

                    override fun onDeleteClick(time: LocalTime) {
                        viewModel.removeReminderTime(time)
                    }
                })
            }
            reminderRecyclerView.adapter = reminderListAdapter

            addReminderButton.setOnThrottleClickListener { setReminder() }

            lifecycleScope.launch {
                // Submits a fresh copy of the reminder times on each emission, so the adapter
                // never holds the view model's own collection.
                viewModel.todo.collect { todo ->
                    reminderListAdapter.submitList(todo.intervalReminderTimes.toList().toMutableList())
                }
            }
        }

        if (viewModel.todo.value.intervalReminderTimes.isEmpty()) {
            setReminder()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // With skipCollapsed, the sheet opens fully and never rests at the half-height
            // collapsed state, even when dragged down.
            behavior.apply { state = BottomSheetBehavior.STATE_EXPANDED; skipCollapsed = true }
        }
    }

    fun setReminder() {
        // Defaults to the top of the next hour: at 14:37 the picker shows 15:00, and at 23:10
        // plusHours wraps to 0:00. A picked time requests notification permission only while the
        // fragment still has a context, then adds the time and logs the event.
        BasicDialog.showTimePickerBottomSheet(
            fragmentManager = parentFragmentManager,
            onTimeSet = { hourOfDay,minute ->
                this.context?.let { CalsazoApplication.requestNotificationPermission(it) }
                val localTime = LocalTime.of(hourOfDay, minute)
                viewModel.onReminderTimeChanged(localTime)
                CalsazoEventManager.logEvent("click_add_habit_reminder", null)
            },
            hour = LocalTime.now().plusHours(1).hour,
            minute = 0,
            colorResId = viewModel.color.value
        )
    }

    companion object {
        private const val BOTTOMSHEET_NAME = "RemindersBottomSheetDialog"
    }
}
