/*
 * Asks the user to confirm achieving a dream goal, passed in the arguments bundle, by showing how
 * many of its habits and tasks are not yet accomplished. The two counts are formatted into a
 * string resource. Regex matches on the formatted text then color those counts in the error color.
 * Confirming calls the listener and closes the sheet, and cancelling only closes it.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.data.feature.version.repository.SerializableExtras
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CheckDreamAchieveBottomSheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckDreamAchieveBottomSheet : BottomSheetDialogFragment(R.layout.check_dream_achieve_bottom_sheet) {

    companion object {
        private const val bottomSheetName = "CheckDreamAchieveBottomSheet"
        const val DREAM = "dream"
    }

    private val binding by viewBinding(CheckDreamAchieveBottomSheetBinding::bind)

    private fun onConfirmClicked() {
        buttonClickListener?.onConfirmed()
        dismiss()
    }

    /**
     * No setter appears in this class, so onConfirmed fires only if the field has been assigned.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onConfirmed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On API 33 and above the goal is read through SerializableExtras, and below that through
        // getSerializable under DREAM; the trailing cast throws if no Goal is found.
        val dream = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                SerializableExtras.getDreamGoalBundle(it)
            else
                it.getSerializable(DREAM) as? Goal
        } as Goal
        // Only items with isAccomplished false are counted; with 2 such habits and 1 such task,
        // the resource receives 2 and 1.
        val uncompletedHabitCount = dream.habits.filter { !it.isAccomplished }.size
        val uncompletedTaskCount = dream.tasks.filter { !it.isAccomplished }.size
        val fullText = getString(R.string.dream_achieve_check_text, uncompletedHabitCount , uncompletedTaskCount)

        val spannable = SpannableString(fullText)
        // These patterns match English phrases such as "2 unformed habits"; if the formatted text
        // lacks them, that part stays uncolored.
        val pattern1 = "\\d+ unformed habits"
        val pattern2 = "\\d+ unfinished task"

        val regex1 = Regex(pattern1)
        val regex2 = Regex(pattern2)
        val redColor = requireContext().getColor(R.color.textError)

        val match1 = regex1.find(fullText, 0)
        if (match1 != null) {
            val range = match1.range
            // IntRange.last is inclusive while the span end is exclusive, hence the +1.
            spannable.setSpan(ForegroundColorSpan(redColor), range.first, range.last + 1, 0)
        }

        val match2 = regex2.find(fullText, 0)
        if (match2 != null) {
            val range = match2.range
            // Colors the first unfinished-task phrase in the same way as the habit phrase.
            spannable.setSpan(ForegroundColorSpan(redColor), range.first, range.last + 1, 0)
        }

        binding.dreamChieveAlertTextView.text = spannable



        // Cancelling dismisses without calling the listener.
        binding.negativeButton.setOnThrottleClickListener {
            dismiss()
        }

        binding.positiveButton.setOnThrottleClickListener {
            onConfirmClicked()
        }
    }
}
