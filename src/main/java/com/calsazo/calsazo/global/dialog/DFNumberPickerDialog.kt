/*
 * Shows a dialog with a number picker for whole values 1 to 24 and reports the chosen value
 * through the caller's lambdas. showDialog puts resource ids and flags into the argument bundle
 * and attaches a click listener. onViewCreated reads that bundle back to set the title, button
 * texts, colors and negative-button visibility, then builds the picker. Each button click goes to
 * the listener, which calls the caller's lambda and then dismisses. A missing int reads back as 0,
 * or -1 for the title, and the view code then keeps the layout's default.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DfNumberPickerDialogBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DFNumberPickerDialog() : Hilt_DFNumberPickerDialog(R.layout.df_number_picker_dialog) {
    val binding by viewBinding(DfNumberPickerDialogBinding::bind)
    /**
     * Created in onViewCreated, so reading it before the view exists throws; the positive click
     * reads its value.
     */
    lateinit var alertDialogNumberPicker: NumberPicker
    /**
     * Set by showDialog before the fragment is added; while it is null, button clicks do nothing.
     */
    private var onDialogClickListener: OnDialogClickListener? = null

    interface OnDialogClickListener {
        fun onNegativeClick()

        fun onPositiveClick(value: Int)
    }

    companion object {

        private const val DIALOG_NAME = "DFNumberPickerDialog"
        private const val TITLE: String = "title"
        private const val MESSAGE: String = "message"
        private const val POSITIVE_BUTTON_TEXT: String = "positiveButtonText"
        private const val NEGATIVE_BUTTON_TEXT: String = "negativeButtonText"
        private const val POSITIVE_BUTTON_COLOR: String = "positiveButtonColor"
        private const val NEGATIVE_BUTTON_COLOR: String = "negativeButtonColor"
        private const val IS_NEGATIVE_BUTTON_VISIBLE: String = "isNegativeButtonVisible"

        fun showDialog(
            fragmentManager: FragmentManager,
            title: Int? = null,
            positiveButtonText: Int? = null,
            positiveButtonColor: Int? = null,
            negativeButtonText: Int? = null,
            negativeButtonColor: Int? = null,
            positiveListener: ((Int) -> Unit)? = null,
            negativeListener: (() -> Unit)? = null
        ) {
            // Keeps one instance per fragment manager: if a fragment with this tag is found, the
            // call is ignored, so repeated calls cannot stack dialogs.
            if (fragmentManager.findFragmentByTag(DIALOG_NAME) != null) {
                return
            }
            fragmentManager.beginTransaction().run {
                val dfNumberPickerDialog = DFNumberPickerDialog().apply {
                    arguments = Bundle().apply {
                        // A null title is stored as -1, which onViewCreated reads as "hide the
                        // title". The other values are put only when given, so an absent key reads
                        // back as 0.
                        putInt(TITLE, title ?: -1)
                        if (positiveButtonText != null) putInt(POSITIVE_BUTTON_TEXT, positiveButtonText)
                        if (negativeButtonText != null) putInt(NEGATIVE_BUTTON_TEXT, negativeButtonText)
                        if (positiveButtonColor != null) putInt(POSITIVE_BUTTON_COLOR, positiveButtonColor)
                        if (negativeButtonColor != null) putInt(NEGATIVE_BUTTON_COLOR, negativeButtonColor)
                        // The negative button is shown only when its text was passed; passing a
                        // negative color alone does not reveal it.
                        putBoolean(IS_NEGATIVE_BUTTON_VISIBLE, negativeButtonText != null)
                    }
                    // Forwards the click to the caller's listener, then closes the dialog
                    setOnDialogClickListener(object : OnDialogClickListener {
                        override fun onNegativeClick() {
                            negativeListener?.invoke()
                            dismiss()
                        }

                        override fun onPositiveClick(value: Int) {
                            positiveListener?.invoke(value)
                            dismiss()
                        }
                    })
                }
                add(dfNumberPickerDialog, DIALOG_NAME)
                // Commits even after the host has saved its state instead of throwing, though the
                // dialog may then not survive a restore.
                commitAllowingStateLoss()
            }
        }
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.PopupDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -1 means no title, and a title id whose string is empty also hides the view.
        val title = arguments?.getInt(TITLE) ?: -1
        if (title != -1) {
            val titleString = getString(title)
            BindingAdapters.run { binding.alertDialogTitleTextView.setVisibilityFromBoolean(titleString.isNotEmpty()) }
            binding.alertDialogTitleTextView.text = titleString
        } else {
            binding.alertDialogTitleTextView.visibility = View.GONE
        }

        val isNegativeButtonVisible = arguments?.getBoolean(IS_NEGATIVE_BUTTON_VISIBLE) ?: false
        if (isNegativeButtonVisible) {
            binding.alertDialogNegativeButton.visibility = View.VISIBLE

            val negativeButtonText = arguments?.getInt(NEGATIVE_BUTTON_TEXT) ?: 0
            if (negativeButtonText != 0) {
                binding.alertDialogNegativeTextView.text = StringUtil.capitalize(getString(negativeButtonText))
            }

            // Example: with a negative text and no positive color, the key is absent, getInt gives
            // 0 and the layout's own color stays.
            val positiveButtonColor = arguments?.getInt(POSITIVE_BUTTON_COLOR) ?: 0
            if (positiveButtonColor != 0) {
                context?.let {
                    binding.alertDialogPositiveButton.setCardBackgroundColor(it.getColor(positiveButtonColor))
                }
            }

            val negativeButtonColor = arguments?.getInt(NEGATIVE_BUTTON_COLOR) ?: 0
            if (negativeButtonColor != 0) {
                context?.let {
                    binding.alertDialogNegativeButton.setCardBackgroundColor(it.getColor(negativeButtonColor))
                }
            }
        } else {
            // In single-button mode the positive button always gets primary500. A passed positive
            // color has no effect here, because it is read only in the other branch.
            binding.alertDialogNegativeButton.visibility = View.GONE
            context?.let {
                binding.alertDialogPositiveButton.setCardBackgroundColor(it.getColor(R.color.primary500))
            }
        }

        val positiveButtonText = arguments?.getInt(POSITIVE_BUTTON_TEXT) ?: 0
        if (positiveButtonText != 0) {
            binding.alertDialogPositiveTextView.text = StringUtil.capitalize(getString(positiveButtonText))
        }

        // Values run 1 to 24 with no wrapping, so scrolling stops at both ends, and the picker
        // starts at 1. Blocking descendant focus keeps the inner text field from taking focus and
        // opening the keyboard.
        alertDialogNumberPicker = NumberPicker(activity).apply {
            minValue = 1
            maxValue = 24
            wrapSelectorWheel = false
            displayedValues = (1..24).map { item -> item.toString() }.toTypedArray()
            value = 1
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }

        // Index 1 makes the picker the layout's second child.
        binding.alertDialogLinearLayout.addView(alertDialogNumberPicker, 1)

        // Vibrates, then passes the picker's current value to the listener.
        binding.alertDialogPositiveButton.setOnThrottleClickListener {
            CalsazoApplication.vibrate()
            onDialogClickListener?.onPositiveClick(alertDialogNumberPicker.value)
        }
        binding.alertDialogNegativeButton.setOnThrottleClickListener {
            onDialogClickListener?.onNegativeClick()
        }

    }
}
