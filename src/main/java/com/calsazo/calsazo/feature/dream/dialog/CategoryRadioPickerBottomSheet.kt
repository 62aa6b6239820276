/*
 * Shows a bottom sheet of radio buttons for choosing a goal category and reports the choice back
 * as text. show() attaches one instance under a fixed tag and hands it the callback. onViewCreated
 * pre-checks the button matching the current goal's category, read from the activity-scoped
 * GoalDetailViewModel. The checkedCategory field is set there first, updated on every check
 * change, and read on save, so onViewCreated must run before any save.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.todo.enums.GoalCategory
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CategoryRadioPickerBottomSheetBinding
import com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryRadioPickerBottomSheet : Hilt_CategoryRadioPickerBottomSheet(R.layout.category_radio_picker_bottom_sheet) {

    companion object {
        private const val bottomSheetName = "CategoryRadioPickerBottomSheet"

        /**
         * A new sheet is created only when no fragment with this tag is attached, so repeated taps
         * open a single sheet.
         */
        fun show(manager: FragmentManager, onButtonClickListener: OnButtonClickListener) {
            var instance : CategoryRadioPickerBottomSheet? = null

            manager.let { fragmentManager ->
                val prev = fragmentManager.findFragmentByTag(bottomSheetName)

                if (prev == null) {
                    val transaction = fragmentManager.beginTransaction()
                    instance = CategoryRadioPickerBottomSheet().apply {
                        // The callback is set on the instance before it is added, so it is in
                        // place before any button can be clicked.
                        setButtonClickListener(onButtonClickListener)
                    }
                    instance?.let { bottomSheet ->
                        transaction.add(bottomSheet, bottomSheetName)
                        // commitAllowingStateLoss lets the add go through even after the host's
                        // state has been saved.
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    private val binding by viewBinding(CategoryRadioPickerBottomSheetBinding::bind)
    private val dreamDetailViewModel: GoalDetailViewModel by activityViewModels()
    /**
     * Holds the current selection; it is always assigned in onViewCreated before onSaveClicked can
     * read it.
     */
    private lateinit var checkedCategory: GoalCategory

    /**
     * Maps the checked button back to a category by passing its visible label through
     * GoalCategory.fromText, so each label must match a category's text.
     */
    private fun onCategoryChecked(v: View, checkedId: Int) {
        v.findViewById<RadioButton>(checkedId).text.toString().let {
            checkedCategory = GoalCategory.fromText(it)
        }
    }

    private fun onSaveClicked() {
        // Passes the category's text, not the enum, to the caller.
        buttonClickListener?.onCategorySelected(checkedCategory.text)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to GENERAL when the view model holds no goal yet.
        checkedCategory = dreamDetailViewModel.goal.value?.goalCategory ?: GoalCategory.GENERAL

        // Finds the radio button whose label converts to the current category.
        val checkedButton = binding.radioGroup.children
            .filterIsInstance<RadioButton>()
            .firstOrNull {
                GoalCategory.fromText(it.text.toString()) == checkedCategory
            }

        // If no label matches, the first child is checked, so the group needs at least one child.
        binding.radioGroup.check(checkedButton?.id ?: binding.radioGroup.getChildAt(0).id)
        // The listener is attached after the initial check, so that programmatic check does not
        // call onCategoryChecked.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            onCategoryChecked(view, checkedId)
        }

        binding.saveButton.setOnThrottleClickListener {
            onSaveClicked()
        }

        binding.backButton.setOnThrottleClickListener {
            dismiss()
        }
    }

    private var buttonClickListener: OnButtonClickListener? = null

    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    interface OnButtonClickListener {
        fun onCategorySelected(category: String)
    }

    /**
     * Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet without
     * stopping at the collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
}
