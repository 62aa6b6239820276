/*
 * Shows a dialog with a title, body and button text taken from fixed string resources, and closes
 * it when the button is clicked. The view binding is built by hand from the fragment's root view,
 * looking up each child by id in a fixed order. onViewCreated then fills in the texts through that
 * binding. The companion show adds the dialog under one fixed tag, which is the check that keeps
 * duplicates out.
 */
package com.calsazo.calsazo.feature.discover.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.UpdateDialogBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView
import by.kirich1409.viewbindingdelegate.viewBinding

class UpdateDialog: DialogFragment(R.layout.update_dialog) {
	// Binds the fragment's root view, failing with the name of the first missing child view
	private val binding: UpdateDialogBinding by viewBinding { fragment: Fragment ->
		val view = fragment.requireView()
		// id holds the child currently being looked up, so if a lookup returns null the error
		// below names that child; for example, a missing button card leaves id at
		// update_dialog_button.
		var id = R.id.lottieAnimationView
		val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
		if (lottieAnimationView != null) {
			id = R.id.update_dialog_body_textview
			val bodyTextview = ViewBindings.findChildViewById<TextView>(view, id)
			if (bodyTextview != null) {
				id = R.id.update_dialog_button
				val button = ViewBindings.findChildViewById<MaterialCardView>(view, id)
				if (button != null) {
					id = R.id.update_dialog_button_textview
					val buttonTextview = ViewBindings.findChildViewById<TextView>(view, id)
					if (buttonTextview != null) {
						id = R.id.update_dialog_title_textview
						val titleTextview = ViewBindings.findChildViewById<TextView>(view, id)
						if (titleTextview != null) {
							// The root is cast to ConstraintLayout, so a layout with any other
							// root type throws ClassCastException here.
							return@viewBinding UpdateDialogBinding(
								view as ConstraintLayout,
								lottieAnimationView,
								bodyTextview,
								button,
								buttonTextview,
								titleTextview
							)
						}
					}
				}
			}
		}
		// Reached only when one of the nested lookups returned null.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle takes effect only if called before the dialog is created, which is why it sits
		// in onCreate.
		setStyle(STYLE_NORMAL, R.style.PopupDialogStyle)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with (binding) {
			updateDialogTitleTextview.text = getString(R.string.widget_update_dialog_new_user_title)
			updateDialogBodyTextview.text = getString(R.string.widget_update_dialog_new_user_body)
			updateDialogButtonTextview.text = getString(R.string.widget_update_dialog_new_user_button)

			// Dismissing removes the tagged fragment, so a later show call finds no match and can
			// add a new dialog.
			updateDialogButton.setOnThrottleClickListener {
                dismiss()
            }
		}
	}

	companion object {
		private const val DIALOG_NAME = "UpdateDialog"

		/**
		 * Shows one dialog at a time: a call while one is still attached does nothing.
		 */
		fun show(fragmentManager: FragmentManager) {
			if (fragmentManager.findFragmentByTag(DIALOG_NAME) != null) return
			// commitAllowingStateLoss does not throw when the host has already saved its state,
			// but the add can then be lost on restore.
			fragmentManager.beginTransaction()
				.add(UpdateDialog(), DIALOG_NAME)
				.commitAllowingStateLoss()
		}
	}

}
