package com.calsazo.calsazo.feature.dream.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.OnClickDispatcher
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamAchieveDialogBinding

/**
 * Shown by the goal detail screen once the goal has been marked achieved; the continue button
 * closes it.
 */
class DreamAchieveDialog : DialogFragment(R.layout.dream_achieve_dialog) {
    private val binding by viewBinding(DreamAchieveDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DreamAchieveDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared dispatcher's case 18 dismisses this dialog.
        binding.dreamAchieveDialogContinueButton.setOnClickListener(OnClickDispatcher(this, 18))
    }
}
