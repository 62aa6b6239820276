/*
 * Shows a card-styled dialog for editing a profile message. It builds its view binding by hand,
 * fills the field with the stored previous message, and keeps a character counter in step with the
 * text. On save it notifies the host through OnButtonClickListener and closes itself. The host
 * must call setButtonClickListener before the save button is pressed, because the listener is held
 * in a lateinit property. The counter is refreshed once after the initial text is set, and after
 * that by the TextWatcher on each edit.
 */
package com.calsazo.calsazo.feature.profile.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.ProfileMessageEditDialogBinding
import com.calsazo.calsazo.global.AutoClearedValue
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText

class ProfileMessageEditDialog() : DialogFragment() {
    private var binding: ProfileMessageEditDialogBinding by AutoClearedValue(this)
    private var previousProfileMessage: String? = null
    /**
     * Reading this before setButtonClickListener has run throws
     * UninitializedPropertyAccessException, and submitMessage reads it on every save.
     */
    private lateinit var buttonClickListener: OnButtonClickListener

    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    interface OnButtonClickListener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the DialogFragment creates its Dialog, for the style to
        // apply to that dialog.
        setStyle(STYLE_NORMAL, R.style.ProfileMessageEditTextDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.profile_message_edit_dialog, container, false)
        // id always holds the id of the latest lookup, so the exception below names the first view
        // that is missing. For example, if the length view is missing, id is left at
        // profile_message_edit_dialog_length.
        var id = R.id.profile_message_edit_dialog_edittext
        val edittext = ViewBindings.findChildViewById<TextInputEditText>(view, id)
        if (edittext != null) {
            id = R.id.profile_message_edit_dialog_length
            val length = ViewBindings.findChildViewById<TextView>(view, id)
            if (length != null) {
                id = R.id.profile_message_edit_dialog_save_button
                val saveButton = ViewBindings.findChildViewById<TextView>(view, id)
                if (saveButton != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // MaterialCardView.
                    binding = ProfileMessageEditDialogBinding(
                        view as MaterialCardView,
                        edittext,
                        length,
                        saveButton,
                    )
                    // The window background is made transparent so that only the inflated card is
                    // drawn. When there is no dialog or window, the safe calls skip this.
                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This changes the hosting activity's window, not the dialog's, so the keyboard stays
        // hidden for the activity after this view is gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text is set before the TextWatcher is attached, so the watcher does not fire here
        // and updateLength is called by hand. A null previous message leaves the field empty,
        // which shows "0 / 100".
        binding.profileMessageEditDialogEdittext.setText(previousProfileMessage)
        updateLength()
        // Places the cursor after the last character of the prefilled text.
        binding.profileMessageEditDialogEdittext.setSelection(binding.profileMessageEditDialogEdittext.length())

        binding.profileMessageEditDialogEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateLength()
            }
        })
        binding.profileMessageEditDialogSaveButton.setOnThrottleClickListener {
            submitMessage()
        }
        EditTextKeyboardCustom.configureMultiLineInput(binding.profileMessageEditDialogEdittext)
    }

    private fun submitMessage() {
        val listener = buttonClickListener
        // Inside with, dismiss() resolves to this DialogFragment's dismiss because the edit text
        // has no such member. onConfirm runs while the dialog is still shown, and the dialog is
        // dismissed right after.
        with (binding.profileMessageEditDialogEdittext) {
            // The cleaned text is computed but not passed to the listener
            text.toString().replace("\n", "")
            listener.onConfirm()
            dismiss()
        }
    }

    fun updateLength() {
        // Shows the current character count against 100; for example, "hello" gives "5 / 100".
        binding.profileMessageEditDialogLength.text = "${binding.profileMessageEditDialogEdittext.text?.length} / 100"
    }
}
