/*
 * Shows a card-styled dialog for editing a username. The binding is built by hand from the
 * inflated layout, and the field is prefilled with the previous nickname. Every edit re-evaluates
 * both the save button and a character counter. The save button is disabled while the text is
 * blank, and on save the host is notified through OnButtonClickListener before the dialog
 * dismisses itself. setButtonClickListener must be called before save is pressed, because the
 * listener is a lateinit property.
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
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.ProfileUsernameEditDialogBinding
import com.calsazo.calsazo.global.AutoClearedValue
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText

class ProfileUsernameEditDialog() : DialogFragment() {
    private var binding: ProfileUsernameEditDialogBinding by AutoClearedValue(this)
    private var previousNickname: String? = null
    /**
     * An unset listener makes submitNickname throw UninitializedPropertyAccessException when it
     * reads this property.
     */
    private lateinit var buttonClickListener: OnButtonClickListener

    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    interface OnButtonClickListener {
        fun onConfirm()
    }

    fun updateLength() {
        // Counts characters against 20; for example, "abc" gives "3 / 20".
        binding.profileUsernameEditDialogLength.text = "${binding.profileUsernameEditDialogEdittext.text?.length} / 20"
    }

    fun updateSaveButton() {
        // isNullOrBlank treats an empty field and one holding only whitespace the same way, so "
        // " disables the button, while any other character enables it.
        if (binding.profileUsernameEditDialogEdittext.text.isNullOrBlank()) {
            // The text color is switched together with isEnabled, so the button's look matches
            // whether it can be pressed.
            binding.profileUsernameEditDialogSaveButton.setTextColor(binding.root.context.getColor(R.color.cottonVera))
            binding.profileUsernameEditDialogSaveButton.isEnabled = false
        } else {
            binding.profileUsernameEditDialogSaveButton.setTextColor(binding.root.context.getColor(R.color.sunsetRed))
            binding.profileUsernameEditDialogSaveButton.isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the DialogFragment builds its Dialog, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.ProfileNameEditTextDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.profile_username_edit_dialog, container, false)
        // id tracks the most recent lookup, so if the save button is missing, the exception
        // reports profile_username_edit_dialog_save_button.
        var id = R.id.profile_username_edit_dialog_edittext
        val edittext = ViewBindings.findChildViewById<TextInputEditText>(view, id)
        if (edittext != null) {
            id = R.id.profile_username_edit_dialog_length
            val length = ViewBindings.findChildViewById<TextView>(view, id)
            if (length != null) {
                id = R.id.profile_username_edit_dialog_save_button
                val saveButton = ViewBindings.findChildViewById<TextView>(view, id)
                if (saveButton != null) {
                    // Throws ClassCastException if the layout's root view is not a
                    // MaterialCardView.
                    binding = ProfileUsernameEditDialogBinding(
                        view as MaterialCardView,
                        edittext,
                        length,
                        saveButton,
                    )
                    // Clears the window background so only the card is visible. The safe calls
                    // skip this when there is no dialog window.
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
        // This applies to the activity's window, so the hidden-keyboard mode outlasts this
        // dialog's view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is not attached yet, so this setText does not reach it, and the button state
        // and counter are updated by the two calls below. A null previous nickname leaves the
        // field empty, so the button starts disabled.
        binding.profileUsernameEditDialogEdittext.setText(previousNickname)
        updateSaveButton()
        updateLength()
        // Moves the cursor to the end of the prefilled nickname.
        binding.profileUsernameEditDialogEdittext.setSelection(binding.profileUsernameEditDialogEdittext.length())

        binding.profileUsernameEditDialogEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The button state and counter are both updated on each change, so typing into an
                // empty field enables save and updates the count in the same pass.
                updateSaveButton()
                updateLength()
            }
        })
        // The key listener is given this dialog instance.
        binding.profileUsernameEditDialogEdittext.setOnKeyListener(ProfileUsernameKeyListener(this))
        binding.profileUsernameEditDialogSaveButton.setOnThrottleClickListener {
            submitNickname()
        }
        EditTextKeyboardCustom.configureMultiLineInput(binding.profileUsernameEditDialogEdittext)
    }

    private fun submitNickname() {
        val listener = buttonClickListener
        // dismiss() inside with resolves to the DialogFragment, since the edit text has no dismiss
        // member. The listener's onConfirm runs before the dialog is dismissed.
        with (binding.profileUsernameEditDialogEdittext) {
            // The normalized text is computed but not passed to the listener
            StringUtil.normalize(text.toString())
            listener.onConfirm()
            dismiss()
        }
    }
}
