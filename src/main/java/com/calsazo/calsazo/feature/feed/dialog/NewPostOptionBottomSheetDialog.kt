/*
 * Offers a private switch while writing a post. show skips creating a sheet while one with its tag
 * exists. It passes the listener and the isPrivate flag, which lands in the isAnonymous
 * constructor parameter. onViewCreated sets the checkbox and lock from that flag. A row tap flips
 * the checkbox, and the checkbox's change listener redraws the lock and reports the new state.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.NewPostOptionBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Option sheet of the post editor: the private switch. Each change goes to the listener at once.
 */
class NewPostOptionBottomSheetDialog(
    private val buttonClickListener: OnButtonClickListener? = null,
    private val isAnonymous: Boolean = false,
) : BottomSheetDialogFragment(R.layout.new_post_option_bottomsheet) {
    val binding by viewBinding(NewPostOptionBottomsheetBinding::bind)

    companion object {
        private const val TAG = "NewPostOptionBottomSheetDialog"

        fun show(fragmentManager: FragmentManager, isPrivate: Boolean, listener: OnButtonClickListener) {
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            // isPrivate goes in positionally as the second constructor argument, which is named
            // isAnonymous.
            NewPostOptionBottomSheetDialog(listener, isPrivate).show(fragmentManager, TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The initial state is set before the change listener is attached, so opening the
            // sheet reports nothing to the listener.
            feedNewPostOptionBottomsheetCheckbox.isChecked = isAnonymous
            showLock(isAnonymous)
            feedNewPostOptionBottomsheetPrivatePostButton.setOnClickListener {
                // Flipping the checkbox fires its change listener below, so a row tap and a direct
                // checkbox tap report the same way.
                feedNewPostOptionBottomsheetCheckbox.isChecked = !feedNewPostOptionBottomsheetCheckbox.isChecked
            }
            feedNewPostOptionBottomsheetCheckbox.setOnCheckedChangeListener { _, isChecked ->
                showLock(isChecked)
                buttonClickListener?.onButtonClick(isChecked)
            }
        }
    }

    private fun showLock(isPrivate: Boolean) {
        // Private shows the lock at full opacity (1f); not private dims it to 0.4f.
        binding.feedNewPostOptionBottomsheetLockImageview.alpha = if (isPrivate) 1f else 0.4f
    }

    interface OnButtonClickListener {
        fun onButtonClick(isPrivate: Boolean)
    }
}
