/*
 * Shows an alert popup as a DialogFragment whose title, message, button labels and button colours
 * all arrive as resource IDs. Callers use showDialog, which packs the IDs into the arguments
 * Bundle, attaches a click listener that runs the caller's lambda and then dismisses, and adds the
 * fragment under a fixed tag. onCreate applies the popup style. onViewCreated then reads the
 * Bundle back, hiding the parts that are absent and filling in the rest. Button clicks reach the
 * caller only through the listener field that showDialog sets.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DfAlertDialogBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import com.calsazo.calsazo.global.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DFAlertDialog: Hilt_DFAlertDialog(R.layout.df_alert_dialog) {

    /**
     * The binding is tied to the fragment's view, so it can only be used from onViewCreated until
     * that view is destroyed.
     */
    private val binding by viewBinding(DfAlertDialogBinding::bind)

    interface OnDialogClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    /**
     * The listener is held only by this instance and not in the arguments. A dialog that the
     * framework recreates therefore has no listener, and its buttons then neither call back nor
     * dismiss.
     */
    private var onDialogClickListener: OnDialogClickListener? = null

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        onDialogClickListener = listener
    }

    companion object {
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val POSITIVE_BUTTON = "positiveButton"
        const val NEGATIVE_BUTTON = "negativeButton"
        const val IS_NEGATIVE_BUTTON_VISIBLE = "isNegativeButtonVisible"
        const val IS_LOTTIE_IMAGE_VISIBLE = "isLottieImageVisible"
        const val POSITIVE_BUTTON_COLOR = "positiveButtonColor"
        const val NEGATIVE_BUTTON_COLOR = "negativeButtonColor"

        fun showDialog(
            fragmentManager: FragmentManager,
            @StringRes title: Int? = null,
            @StringRes message: Int? = null,
            @StringRes positiveButton: Int? = null,
            @ColorRes positiveButtonColor: Int? = null,
            @StringRes negativeButton: Int? = null,
            @ColorRes negativeButtonColor: Int? = null,
            positiveListener: (()-> Unit)? = null,
            negativeListener: (()-> Unit)? = null,
            isLottieImageVisible: Boolean = false
        ) {
            // If a dialog is already showing under the same tag, this call returns without adding
            // a second one, so repeated calls open only one dialog.
            if (fragmentManager.findFragmentByTag("DFAlertDialog") != null) return

            val beginTransaction = fragmentManager.beginTransaction()

            val dialog = DFAlertDialog()
            val bundle = Bundle()
            // Title and message always get a key, with -1 meaning none. Button labels and colours
            // are written only when given, so reading a missing one later yields the Bundle
            // default of 0.
            bundle.putInt(TITLE, title ?: -1)
            bundle.putInt(MESSAGE, message ?: -1)
            positiveButton?.let { bundle.putInt(POSITIVE_BUTTON, positiveButton) }
            negativeButton?.let { bundle.putInt(NEGATIVE_BUTTON, negativeButton) }
            positiveButtonColor?.let { bundle.putInt(POSITIVE_BUTTON_COLOR, positiveButtonColor) }
            negativeButtonColor?.let { bundle.putInt(NEGATIVE_BUTTON_COLOR, negativeButtonColor) }
            // The negative button is shown exactly when a label for it was passed. Passing only
            // its colour does not make it appear.
            bundle.putBoolean(IS_NEGATIVE_BUTTON_VISIBLE, negativeButton != null)
            bundle.putBoolean(IS_LOTTIE_IMAGE_VISIBLE, isLottieImageVisible)
            dialog.arguments = bundle

            // Each handler runs the caller's lambda first and then dismisses, so either button
            // closes the dialog whether or not a lambda was passed.
            dialog.setOnDialogClickListener(object : OnDialogClickListener {
                override fun onPositiveClick() {
                    positiveListener?.invoke()
                    dialog.dismiss()
                }

                override fun onNegativeClick() {
                    negativeListener?.invoke()
                    dialog.dismiss()
                }
            })

            beginTransaction.add(dialog, "DFAlertDialog")
            // Unlike commit, this does not throw when called after the host has saved its state.
            // In that case the add may be lost if that state is later restored.
            beginTransaction.commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment reads it when it builds its dialog,
        // which happens after this point.
        setStyle(STYLE_NORMAL, R.style.PopupDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These values are null only when there are no arguments at all; otherwise -1 is the none
        // marker stored by showDialog.
        val title = arguments?.getInt(TITLE)
        val message = arguments?.getInt(MESSAGE)

        arguments?.let {
            val isLottieImageVisible = it.getBoolean(IS_LOTTIE_IMAGE_VISIBLE)
            binding.alertDialogLottieView.setVisibilityFromBoolean(isLottieImageVisible)
        }

        // Example: calling showDialog with only a message leaves TITLE at -1, so the title view is
        // removed and only the message shows.
        if (title == null || title == -1) binding.alertDialogTitleTextView.visibility = View.GONE
        else {
            val titleText = getString(title)
            binding.alertDialogTitleTextView.setVisibilityFromBoolean(titleText.isNotEmpty())
            binding.alertDialogTitleTextView.text = titleText
        }

        if (message == null || message == -1) binding.alertDialogMessageTextView.visibility = View.GONE
        else {
            val messageText = getString(message)
            binding.alertDialogMessageTextView.setVisibilityFromBoolean(messageText.isNotEmpty())
            binding.alertDialogMessageTextView.text = messageText
        }

        // Both button colours are applied only in this two-button case. With one button, the
        // positive button is always set to primary500, so a positiveButtonColor passed without a
        // negativeButton is ignored.
        if (arguments?.getBoolean(IS_NEGATIVE_BUTTON_VISIBLE) == true) {
            binding.alertDialogNegativeButton.visibility = View.VISIBLE

            arguments?.let { bundle ->
                bundle.getInt(NEGATIVE_BUTTON).let {
                    // A value of 0 means the key was absent, so the layout's own label stays in
                    // place.
                    if (it != 0) {
                        binding.alertDialogNegativeTextView.text = StringUtil.capitalize(getString(it))
                    }
                }
            }

            arguments?.let { bundle ->
                bundle.getInt(POSITIVE_BUTTON_COLOR).let {
                    if (it != 0) {
                        context?.let { context ->
                            val color = context.getColor(it)
                            binding.alertDialogPositiveButton.setCardBackgroundColor(color)
                        }
                    }
                }
            }

            arguments?.let { bundle ->
                bundle.getInt(NEGATIVE_BUTTON_COLOR).let {
                    if (it != 0) {
                        context?.let { context ->
                            val color = context.getColor(it)
                            binding.alertDialogNegativeButton.setCardBackgroundColor(color)
                        }
                    }
                }
            }
        } else {
            binding.alertDialogNegativeButton.visibility = View.GONE
            context?.let { context ->
                val color = context.getColor(R.color.primary500)
                binding.alertDialogPositiveButton.setCardBackgroundColor(color)
            }
        }

        // The positive label is set outside the branch above, so it applies in both the one-button
        // and two-button layouts.
        arguments?.let { bundle ->
            bundle.getInt(POSITIVE_BUTTON).let {
                if (it != 0) {
                    binding.alertDialogPositiveTextView.text = StringUtil.capitalize(getString(it))
                }
            }
        }

        // Only the positive button triggers the app-wide vibrate call, which runs before the
        // listener is notified.
        binding.alertDialogPositiveButton.setOnThrottleClickListener {
            CalsazoApplication.vibrate()
            onDialogClickListener?.onPositiveClick()
        }

        binding.alertDialogNegativeButton.setOnThrottleClickListener {
            onDialogClickListener?.onNegativeClick()
        }
    }
}
