/*
 * Shows a bottom sheet telling the user that a count limit was reached, with title and subtitle
 * text chosen by a LimitBottomSheetType. Callers get a sheet from getInstance, which picks the
 * nested subclass fixed to that type. The framework then calls onCreateView, which inflates the
 * binding, and onViewCreated, which loads the string resources into fields, makes the confirm
 * button dismiss the sheet, and runs one text setter for the type. The setters read those fields
 * and the binding, so they only work after both lifecycle calls have run.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.LimitBottomsheetBinding
import com.calsazo.calsazo.global.LimitBottomSheetType
import com.calsazo.calsazo.global.LimitBottomSheetType.DISCOVER_CURRENT
import com.calsazo.calsazo.global.LimitBottomSheetType.DISCOVER_TOTAL
import com.calsazo.calsazo.global.LimitBottomSheetType.DREAM_CURRENT
import com.calsazo.calsazo.global.LimitBottomSheetType.DREAM_TOTAL
import com.calsazo.calsazo.global.LimitBottomSheetType.HABIT_CURRENT
import com.calsazo.calsazo.global.LimitBottomSheetType.HABIT_TOTAL
import com.calsazo.calsazo.global.LimitBottomSheetType.TASK_CURRENT
import com.calsazo.calsazo.global.LimitBottomSheetType.TASK_TOTAL
import com.calsazo.calsazo.global.LimitCountConstants
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * One sheet per LimitBottomSheetType. The private constructor means the eight nested classes below
 * are the only subtypes, each fixed to its type.
 */
@Deprecated("Use LimitAndUpgradePlanDialog instead")
abstract class LimitBottomSheetDialog private constructor(
    private val type: LimitBottomSheetType
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LimitBottomsheetBinding
    /**
     * These four strings are filled from resources in onViewCreated, before the setters that read
     * them run.
     */
    private lateinit var titleText: String
    private lateinit var currentSubTitleFront: String
    private lateinit var currentSubTitleBack: String
    private lateinit var totalSubTitle: String

    companion object {
        /**
         * This is exhaustive over the enum, so a new type fails to compile until it is mapped
         * here. A new sheet instance is returned on every call.
         */
        fun getInstance(type: LimitBottomSheetType): LimitBottomSheetDialog = when (type) {
            TASK_CURRENT -> TaskCurrentLimitFragment()
            TASK_TOTAL -> TaskTotalLimitFragment()
            HABIT_CURRENT -> HabitCurrentLimitFragment()
            HABIT_TOTAL -> HabitTotalLimitFragment()
            DREAM_CURRENT -> DreamCurrentLimitFragment()
            DREAM_TOTAL -> DreamTotalLimitFragment()
            DISCOVER_CURRENT -> DiscoverCurrentLimitFragment()
            DISCOVER_TOTAL -> DiscoverTotalLimitFragment()
        }
    }

    /**
     * Each subclass has a no-argument constructor with its type fixed, so when the framework
     * recreates the fragment through that constructor, the sheet keeps its type without needing
     * arguments in a Bundle.
     */
    class TaskCurrentLimitFragment : LimitBottomSheetDialog(TASK_CURRENT)
    class TaskTotalLimitFragment : LimitBottomSheetDialog(TASK_TOTAL)
    class HabitCurrentLimitFragment : LimitBottomSheetDialog(HABIT_CURRENT)
    class HabitTotalLimitFragment : LimitBottomSheetDialog(HABIT_TOTAL)
    class DreamCurrentLimitFragment : LimitBottomSheetDialog(DREAM_CURRENT)
    class DreamTotalLimitFragment : LimitBottomSheetDialog(DREAM_TOTAL)
    class DiscoverCurrentLimitFragment : LimitBottomSheetDialog(DISCOVER_CURRENT)
    class DiscoverTotalLimitFragment : LimitBottomSheetDialog(DISCOVER_TOTAL)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LimitBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resources are read here rather than at construction, because the fragment has no context
        // until it is attached.
        titleText = resources.getString(R.string.popup_warning_limit_common_title)
        currentSubTitleFront = resources.getString(R.string.popup_warning_limit_current_subtitle_front)
        currentSubTitleBack = resources.getString(R.string.popup_warning_limit_current_subtitle_back)
        totalSubTitle = resources.getString(R.string.popup_warning_limit_total_subtitle)

        // Confirming only closes the sheet; no result is passed back to the caller.
        binding.limitDialogConfirmButton.setOnThrottleClickListener {
            dismiss()
        }

        // Current variants change only the subtitle and leave the title as the layout sets it.
        // Total variants replace both, putting the maximum count into the title.
        when(type) {
            DREAM_CURRENT -> setDreamCurrentLimitText()
            DREAM_TOTAL -> setDreamTotalLimitText()
            HABIT_CURRENT -> setHabitCurrentLimitText()
            HABIT_TOTAL -> setHabitTotalLimitText()
            TASK_CURRENT -> setTaskCurrentLimitText()
            TASK_TOTAL -> setTaskTotalLimitText()
            DISCOVER_CURRENT -> setDiscoverCurrentLimitText()
            DISCOVER_TOTAL -> setDiscoverTotalLimitText()
            else -> {}
        }
    }

    /**
     * With front text F and back text B, the subtitle becomes "F dreams B".
     */
    private fun setDreamCurrentLimitText() {
        binding.limitDialogSubtitle.text =
            "$currentSubTitleFront dreams $currentSubTitleBack"
    }

    /**
     * With title text T and MaximumTotalDreamCount N, the title reads "T N Dreams", and the
     * subtitle is the shared total text.
     */
    private fun setDreamTotalLimitText() {
        binding.limitDialogTitle.text =
            "$titleText ${LimitCountConstants.MaximumTotalDreamCount} Dreams"
        binding.limitDialogSubtitle.text = totalSubTitle
    }

    private fun setHabitCurrentLimitText() {
        binding.limitDialogSubtitle.text =
            "$currentSubTitleFront habits $currentSubTitleBack"
    }

    private fun setHabitTotalLimitText() {
        binding.limitDialogTitle.text =
            "$titleText ${LimitCountConstants.MaximumTotalHabitCount} Habits"
        binding.limitDialogSubtitle.text = totalSubTitle
    }

    private fun setTaskCurrentLimitText() {
        binding.limitDialogSubtitle.text =
            "$currentSubTitleFront tasks $currentSubTitleBack"
    }

    /**
     * For MaximumTotalTaskCount N the title becomes "T N Tasks", matching the dream and habit
     * total setters.
     */
    private fun setTaskTotalLimitText() {
        binding.limitDialogTitle.text =
            "$titleText ${LimitCountConstants.MaximumTotalTaskCount} Tasks"
        binding.limitDialogSubtitle.text = totalSubTitle
    }

    /**
     * Uses the same "dreams" wording as setDreamCurrentLimitText, so both types show an identical
     * subtitle.
     */
    private fun setDiscoverCurrentLimitText() {
        binding.limitDialogSubtitle.text =
            "$currentSubTitleFront dreams $currentSubTitleBack"
    }

    /**
     * Has the same shape as the other total setters, but uses MaximumTotalDiscoverCount and a noun
     * fixed in code rather than taken from resources.
     */
    private fun setDiscoverTotalLimitText() {
        // TODO check hard coded string "Premade plans"
        binding.limitDialogTitle.text =
            "$titleText ${LimitCountConstants.MaximumTotalDiscoverCount} Premade plans"
        binding.limitDialogSubtitle.text = totalSubTitle
    }

}
