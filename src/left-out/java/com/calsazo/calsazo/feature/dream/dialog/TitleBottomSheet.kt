/*
 * Shows a bottom sheet for editing one text value, prefilled from the "previousText" argument and
 * handed back through OnButtonClickListener. show creates the sheet with its argument and listener
 * and adds it under a fixed tag, and it does nothing if a sheet with that tag already exists. The
 * save button and the listed keyboard actions go through submitTitle, which reports the text,
 * hides the keyboard and dismisses. The back button and a tap on the root only hide the keyboard
 * and dismiss. On every dismiss, the host activity's window is told to keep the soft keyboard
 * hidden.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.os.Bundle
import android.view.View
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.TitleBottomSheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TitleBottomSheet : BottomSheetDialogFragment(R.layout.title_bottom_sheet) {
    private val binding by viewBinding(TitleBottomSheetBinding::bind)

    interface OnButtonClickListener {
        fun onTextSubmitted(text: String)
    }

    /**
     * This is held only in memory and set by show. A sheet that the framework recreates from saved
     * state is a fresh instance with a null listener, so submitting from it reports nothing.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    /**
     * The text is read and reported before dismiss, while the binding's view still exists.
     */
    fun submitTitle() {
        buttonClickListener?.onTextSubmitted(binding.descriptionEdittext.text.toString())
        EditTextKeyboardCustom.hideKeyboard(binding.descriptionEdittext)
        dismiss()
    }

    fun setButtonClickListener(listener: OnButtonClickListener) {
        this.buttonClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditCommentDialogStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CalsazoApplication.setCurrentFragment(this)

        // A missing arguments bundle or key gives an empty string.
        val previousText = arguments
            ?.getString(PREVIOUS_TEXT)
            .orEmpty()

        binding.descriptionEdittext.apply {
            setText(previousText)
            // Places the cursor after the prefilled text.
            setSelection(previousText.length)
            EditTextKeyboardCustom.configureMultiLineInput(this)

            // With an unspecified action and a key event, this submits when the key is Enter or
            // the event is a key-down, and it consumes the event in both cases.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null) {
                    if (event.keyCode == KeyEvent.KEYCODE_ENTER || event.action == KeyEvent.ACTION_DOWN) {
                        submitTitle()
                    }
                    true
                } else when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        submitTitle()
                        true
                    }
                    EditorInfo.IME_ACTION_GO,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_SEND -> {
                        submitTitle()
                        true
                    }
                    else -> false
                }
            }

            // Limits input to 300 characters, with an empty callback.
            EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(this, 300) { }
        }

        // Tapping the sheet's root view closes it without reporting the text.
        binding.root.setOnThrottleClickListener {
            EditTextKeyboardCustom.hideKeyboard(binding.descriptionEdittext)
            dismiss()
        }

        binding.saveButton.setOnThrottleClickListener {
            submitTitle()
        }

        binding.backButton.setOnThrottleClickListener {
            EditTextKeyboardCustom.hideKeyboard(binding.descriptionEdittext)
            dismiss()
        }
    }

    companion object {
        /**
         * This one tag is used both to find an existing sheet and to add the new one.
         */
        private const val bottomSheetName = "TitleBottomSheet"
        private const val PREVIOUS_TEXT = "previousText"

        fun show(
            fragmentManager: FragmentManager,
            buttonClickListener: OnButtonClickListener,
            previousText: String
        ) {
            fragmentManager.run {
                // Only one sheet at a time
                if (findFragmentByTag(bottomSheetName) != null) return

                val ft = beginTransaction()
                TitleBottomSheet().apply {
                    arguments = Bundle().apply {
                        putString(PREVIOUS_TEXT, previousText)
                    }
                    setButtonClickListener(buttonClickListener)
                }.also {
                    ft.add(it, bottomSheetName)
                    // commitAllowingStateLoss lets the add go through even after the host has
                    // saved its state; the sheet is then lost if that state is restored.
                    ft.commitAllowingStateLoss()
                }
            }
        }
    }
}
