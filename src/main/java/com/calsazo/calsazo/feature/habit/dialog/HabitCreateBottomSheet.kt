/*
 * Collects a habit's description and optional reminder time in a bottom sheet, then passes that
 * draft on to HabitCreateSetUpDialog. The draft lives in tempHabit, which the description
 * listener, the time picker, the reminder delete button and the setup dialog's back callback all
 * replace. The next button is enabled only while the description is non-blank. When the setup
 * dialog confirms, the finished habit goes to the registered listener and this sheet closes; going
 * back refills the form from the habit the setup dialog returns.
 */
package com.calsazo.calsazo.feature.habit.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.HabitCreateBottomSheetBinding
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.LocalDateTime
import java.time.LocalTime

class HabitCreateBottomSheet : BottomSheetDialogFragment(R.layout.habit_create_bottom_sheet) {

    /**
     * Kept only in this field and never put into arguments, so a recreated fragment has null here,
     * and the safe call in onPositiveButtonClick then skips the callback.
     */
    private var buttonClickListener: OnButtonClickListener? = null
    val binding by viewBinding(HabitCreateBottomSheetBinding::bind)

    /**
     * Working draft that is reassigned with the copies returned by the with... methods; it starts
     * as a default Habit().
     */
    private var tempHabit: Habit = Habit()

    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before onCreateDialog runs, because onCreateDialog
        // reads it through theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomDialogStyle)
    }

    interface OnButtonClickListener {
        fun onHabitCreated(habit: Habit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // 설명
            EditTextKeyboardCustom.configureMultiLineInput(descriptionEdittext)
            // Caps input at 300 characters and stores each change in the draft's description.
            EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(maxLength = 300, editText = descriptionEdittext) {
                tempHabit = tempHabit.withDescription(it)
            }

            // A second watcher, kept apart from the length-limited one, re-evaluates the next
            // button after every edit.
            descriptionEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateNextButton()
                }
            })

            // The field starts empty, so this first call shows the button disabled until text is
            // typed.
            updateNextButton()

            // 알림 설정
            habitCreateBottomsheetReminderCardView.setOnThrottleClickListener {
                val now = LocalDateTime.now()
                // Preselects the next full hour and wraps at midnight. For example, 14:10 gives 15
                // and 23:40 gives 0, with minutes preset to 0.
                val oneHourLaterHour = (now.hour + 1) % 24
                // On confirm, the chosen time goes into the draft and is shown in "hh:mm a" form,
                // so 15:00 reads like 03:00 PM. The placeholder row is then swapped for the
                // reminder row.
                BasicDialog.showReminderTimePicker(
                    fragmentManager = parentFragmentManager,
                    onTimeSet = { hour, minute ->
                        tempHabit = tempHabit.withReminderTime(time = LocalTime.of(hour, minute))

                        habitCreateBottomsheetReminderTextView.text =
                            tempHabit.reminderTime?.let { DateUtil.formatTime(it, "hh:mm a") }
                        habitCreateBottomsheetReminderPlaceholderContainer.isGone = true
                        habitCreateBottomsheetReminderContainer.isVisible = true
                    },
                    hour = oneHourLaterHour,
                    minute = 0
                )
            }

            habitCreateBottomsheetReminderDeleteButton.setOnThrottleClickListener {
               resetReminder()
            }

            // 버튼
            closeButton.setOnThrottleClickListener { dismiss() }
            nextButton.setOnThrottleClickListener {
                onNextClicked()
            }
        }
    }

    /**
     * Clears only the draft's time and swaps the rows back. The old label text stays in the
     * now-hidden text view and is overwritten the next time a time is set.
     */
    private fun resetReminder() {
        tempHabit = tempHabit.withReminderTime(null)
        binding.habitCreateBottomsheetReminderPlaceholderContainer.isVisible = true
        binding.habitCreateBottomsheetReminderContainer.isGone = true
    }

    private fun onNextClicked() {
        // Repeats the button's enabled check, so a blank description never reaches the setup
        // dialog.
        if (binding.descriptionEdittext.text.isNullOrBlank()) return

        val fm = parentFragmentManager
        val listener = object : HabitCreateSetUpDialog.OnButtonClickListener {
            override fun onPositiveButtonClick(habit: Habit) {
                buttonClickListener?.onHabitCreated(habit)
                dismiss()
            }

            override fun onNegativeButtonClick() {
                dismiss()
            }

            // The setup dialog hands back its possibly edited habit. Adopting it keeps those edits
            // if the user then presses next again.
            override fun onBackClick(habit: Habit) {
                tempHabit = habit
                with(binding) {
                    descriptionEdittext.setText(habit.description)
                    // Places the cursor after the restored text so typing continues at the end.
                    descriptionEdittext.setSelection(habit.description.length)
                    descriptionEdittext.requestFocus()
                    val imm = descriptionEdittext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard request comes after requestFocus because it needs the focused
                    // field.
                    imm.showSoftInput(descriptionEdittext, InputMethodManager.SHOW_IMPLICIT)
                    updateNextButton()

                    if (habit.reminderTime == null) {
                        habitCreateBottomsheetReminderPlaceholderContainer.isVisible = true
                        habitCreateBottomsheetReminderContainer.isGone = true
                    } else {
                        habitCreateBottomsheetReminderPlaceholderContainer.isGone = true
                        habitCreateBottomsheetReminderContainer.isVisible = true
                        // tempHabit was set to habit above, so this formats the same reminder that
                        // was null-checked.
                        habitCreateBottomsheetReminderTextView.text =
                            tempHabit.reminderTime?.let { DateUtil.formatTime(it, "hh:mm a") }
                    }
                }

            }
        }

        val dialog = HabitCreateSetUpDialog()
        dialog.setButtonClickListener(listener)
        val bundle = Bundle().apply{
            // The draft as it stands at this click is serialized under "HABIT", which requires
            // Habit to be Serializable.
            putSerializable("HABIT", tempHabit)
        }

        dialog.arguments = bundle

        // Rapid clicks could otherwise stack two setup dialogs. If one with this tag already
        // exists, the newly built dialog and its listener are simply dropped.
        val existingDialog = fm.findFragmentByTag("HabitCreateSetUpDialog")
        if (existingDialog == null) {
            val ft = fm.beginTransaction()
            ft.add(dialog, "HabitCreateSetUpDialog")
            // Commits even if the FragmentManager has already saved its state, instead of
            // throwing.
            ft.commitAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Opens fully expanded, and skipCollapsed makes a downward drag go straight to hidden
        // without a collapsed stop.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true

        return dialog
    }

    /**
     * Called from the text watcher, on first setup and after a back navigation, and the colors
     * switch together with isEnabled.
     */
    fun updateNextButton() {
        val shouldEnable = !binding.descriptionEdittext.text.isNullOrBlank()
        val context = binding.root.context

        if (shouldEnable) {
            binding.nextButtonText.setTextColor(context.getColor(R.color.primaryContainer))
            binding.nextButton.setBackgroundColor(context.getColor(R.color.primary500))
            binding.nextButton.isEnabled = true
        } else {
            binding.nextButtonText.setTextColor(context.getColor(R.color.bgDefault))
            binding.nextButton.setBackgroundColor(context.getColor(R.color.textInactive))
            binding.nextButton.isEnabled = false
        }
    }

    companion object {
        private const val bottomSheetName = "HabitCreateBottomSheet"

        /**
         * Does nothing when a sheet with this tag is already attached, so repeated calls show only
         * one sheet and keep the first listener.
         */
        fun show(fm: FragmentManager, listener: OnButtonClickListener) {
            val bottomSheetFragment = fm.findFragmentByTag(bottomSheetName)
            if (bottomSheetFragment != null) return

            val newFragment = HabitCreateBottomSheet()
            val transaction = fm.beginTransaction()
            newFragment.setButtonClickListener(listener)
            transaction.add(newFragment, bottomSheetName)
            transaction.commitAllowingStateLoss()
        }
    }

}
