package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AddDreamCompleteBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown once a dream has been added: cancel just closes it, confirm hands over to the listener
 * (for example to open the dream list) and closes it.
 */
class AddDreamCompleteBottomSheetDialog : BottomSheetDialogFragment(R.layout.add_dream_complete_bottomsheet) {
    private val binding by viewBinding(AddDreamCompleteBottomsheetBinding::bind)
    private var buttonClickListener: OnButtonClickListener? = null

    companion object {
        private const val TAG = "AddDreamCompleteBottomSheetDialog"

        // A sheet already attached under the tag is kept, so repeated calls never stack two.
        fun show(fragmentManager: FragmentManager, listener: OnButtonClickListener) {
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            val dialog = AddDreamCompleteBottomSheetDialog().apply { buttonClickListener = listener }
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss()
        }

        @JvmStatic
        fun onActionClick(dialog: AddDreamCompleteBottomSheetDialog) {
            dialog.buttonClickListener?.onButtonClicked()
            dialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addDreamCompleteBottomsheetCancelButton.setOnClickListener(AddDreamCompleteClickListener(this, 0))
        binding.addDreamCompleteBottomsheetConfirmButton.setOnClickListener(AddDreamCompleteClickListener(this, 1))
    }

    /** Callers name the callback either way: MainActivity overrides onButtonClick, ExploreDreamActivity onButtonClicked. */
    interface OnButtonClickListener {
        fun onButtonClicked() = onButtonClick()
        fun onButtonClick() {}
    }
}
