/*
 * Dialog that cannot be cancelled and shows a Lottie animation above a sync percentage label.
 * onCreate sets the style and turns off cancelling before any view exists. onCreateView binds the
 * two children by hand, and setPercentage then rewrites the label. Instance is a singleton
 * subclass, so all callers share one dialog.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.SyncLoadingDialogBinding

abstract class SyncLoadingDialog : DialogFragment() {

    private lateinit var binding : SyncLoadingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
        // Back presses and touches outside do not close it, so it can only be dismissed from code.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.sync_loading_dialog, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.lottieAnimationView
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
        if (animationView != null) {
            id = R.id.sync_loading_dialog_percentage_textview
            val percentageTextview = ViewBindings.findChildViewById<TextView>(view, id)
            if (percentageTextview != null) {
                binding = SyncLoadingDialogBinding(view as ConstraintLayout, animationView, percentageTextview)
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Works only after onCreateView has assigned binding; an earlier call throws
     * UninitializedPropertyAccessException. Math.rint rounds half to even and returns a Double, so
     * 42.5 shows as "42.0% ..." and 43.6 as "44.0% ...".
     */
    fun setPercentage(percentage: Double) {
        binding.syncLoadingDialogPercentageTextview.text = "${Math.rint(percentage)}% ..."
    }

    /**
     * Being an object, it gives every caller the same dialog and the same binding field.
     */
    object Instance: SyncLoadingDialog() {

    }

    companion object {

    }

}
