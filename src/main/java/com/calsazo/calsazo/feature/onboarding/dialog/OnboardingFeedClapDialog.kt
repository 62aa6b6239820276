/*
 * Shows a dialog with a single button that dismisses it. onCreateView inflates the layout by hand,
 * finds the button, and builds the binding from the root view and that button. It then makes the
 * window background transparent, so only the layout itself is drawn. The binding is held through
 * autoClearedValue and is used only in onCreateView and in the click listener.
 */
package com.calsazo.calsazo.feature.onboarding.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingFeedClapDialogBinding
import com.calsazo.calsazo.global.autoClearedValue
import com.calsazo.calsazo.global.setOnThrottleClickListener

class OnboardingFeedClapDialog : DialogFragment() {
    private var binding by autoClearedValue<OnboardingFeedClapDialogBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, which is why it is called here and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.OnboardingDiscoverDetailDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.onboarding_feed_clap_dialog, container, false)
        val gotItButtonId = R.id.onboarding_feed_clap_got_it_button
        // If the button is missing, this throws an exception that names the resource instead of
        // building a binding with a null view.
        val gotItButton = ViewBindings.findChildViewById<TextView>(view, gotItButtonId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(gotItButtonId)
            )
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        binding = OnboardingFeedClapDialogBinding(view as ConstraintLayout, gotItButton)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.onboardingFeedClapGotItButton.setOnThrottleClickListener {
            dismiss()
        }

        return binding.root
    }
}
