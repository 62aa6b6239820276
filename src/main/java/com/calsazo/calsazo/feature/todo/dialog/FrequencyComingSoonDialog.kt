package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calsazo.calsazo.R

/**
 * Shown after the upgrade button of the frequency alert: a one-button notice; the confirm button
 * closes it.
 */
class FrequencyComingSoonDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.frequency_coming_soon_title)
            .setPositiveButton(R.string.frequency_coming_soon_confirm) { _, _ -> dismiss() }
            .create()

    fun show(fragmentManager: FragmentManager) {
        // One notice at a time.
        if (fragmentManager.findFragmentByTag(TAG) != null) return
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "FrequencyComingSoonDialog"
    }
}
