/*
 * Offers edit, delete and a private switch for one post. The two show overloads differ only in
 * which listener interface they store. Both build the sheet through newDialog, which places the
 * post in the arguments as a Serializable, and add it under one tag. onCreate reads the post back.
 * onViewCreated sets the switch from post.isPrivate, dims the lock row and wires the buttons. Edit
 * and delete call whichever listener is set and then dismiss. The private row and the switch are
 * handed to FeedEditMyPostClickListener.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedEditMyPostBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Options sheet on one of the user's own posts: edit, delete, and the private switch.
 */
class FeedEditMyPostBottomSheetDialog() : BottomSheetDialogFragment(R.layout.feed_edit_my_post_bottomsheet) {
    val binding by viewBinding(FeedEditMyPostBottomsheetBinding::bind)
    private var buttonClickListener: OnButtonClickListener? = null
    private var myPostOptionClickListener: OnMyPostOptionClickListener? = null
    /**
     * Stays null when the arguments are missing or do not hold a Post. The switch then starts
     * unchecked.
     */
    private var post: Post? = null

    companion object {
        const val POST = "post"
        private const val TAG = "FeedEditMyPostBottomSheetDialog"

        /**
         * This overload stores buttonClickListener, which is what makes the private row visible
         * and lets switch changes be reported.
         */
        fun show(fragmentManager: FragmentManager, post: Post, listener: OnButtonClickListener) {
            newDialog(fragmentManager, post)?.let {
                it.buttonClickListener = listener
                // commitAllowingStateLoss adds the sheet without throwing if the manager's state
                // is already saved.
                fragmentManager.beginTransaction().add(it, TAG).commitAllowingStateLoss()
            }
        }

        /**
         * With this overload the private row is hidden. updatePrivateSetting reports only to
         * buttonClickListener, so this listener never hears switch changes.
         */
        fun show(fragmentManager: FragmentManager, post: Post, listener: OnMyPostOptionClickListener) {
            newDialog(fragmentManager, post)?.let {
                it.myPostOptionClickListener = listener
                fragmentManager.beginTransaction().add(it, TAG).commitAllowingStateLoss()
            }
        }

        // Null while a sheet with this tag is already attached, so repeated taps never stack two.
        private fun newDialog(fragmentManager: FragmentManager, post: Post): FeedEditMyPostBottomSheetDialog? {
            if (fragmentManager.findFragmentByTag(TAG) != null) return null
            return FeedEditMyPostBottomSheetDialog().apply {
                // The post travels in the arguments so it is there again after the fragment is
                // recreated. The listeners are plain fields and are not put in the bundle.
                arguments = Bundle().apply { putSerializable(POST, post) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments ?: return
        // From API 33 the typed getSerializable is used. Older versions use the untyped call with
        // as?, so a value of another type yields null instead of throwing.
        post = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(POST, Post::class.java)
        } else {
            arguments.getSerializable(POST) as? Post
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // A null post starts the switch unchecked.
            feedEditMyPostBottomsheetPrivateSwitch.isChecked = post?.isPrivate ?: false
            showPrivateState(this)
            // The private row exists only for the three-button listener.
            feedEditMyPostBottomsheetPrivateButton.visibility =
                if (buttonClickListener != null) View.VISIBLE else View.GONE

            feedEditMyPostBottomsheetEditButton.setOnThrottleClickListener {
                buttonClickListener?.onEditButtonClick()
                // Through show only one listener is ever set, so only one of these two calls takes
                // effect per tap.
                myPostOptionClickListener?.onEditClick()
                dismiss()
            }
            feedEditMyPostBottomsheetDeleteButton.setOnThrottleClickListener {
                buttonClickListener?.onDeleteButtonClick()
                myPostOptionClickListener?.onDeleteClick()
                dismiss()
            }
            feedEditMyPostBottomsheetPrivateButton.setOnClickListener(FeedEditMyPostClickListener(this, this@FeedEditMyPostBottomSheetDialog))
            feedEditMyPostBottomsheetPrivateSwitch.setOnClickListener(FeedEditMyPostClickListener(this@FeedEditMyPostBottomSheetDialog, this))
        }
    }

    /**
     * Sends the switch's current state to the listener and shows it on the lock row.
     */
    fun updatePrivateSetting(binding: FeedEditMyPostBottomsheetBinding) {
        showPrivateState(binding)
        // The lock row is redrawn before the listener is told, so it matches the switch even if
        // the listener does more work.
        buttonClickListener?.onPrivateButtonClick(binding.feedEditMyPostBottomsheetPrivateSwitch.isChecked)
    }

    private fun showPrivateState(binding: FeedEditMyPostBottomsheetBinding) {
        val isPrivate = binding.feedEditMyPostBottomsheetPrivateSwitch.isChecked
        // Checked gives full opacity (1f) to the icon and text; unchecked dims both to 0.4f.
        binding.feedEditMyPostBottomsheetLockIcon.alpha = if (isPrivate) 1f else 0.4f
        binding.feedEditMyPostBottomsheetLockText.alpha = if (isPrivate) 1f else 0.4f
    }

    interface OnButtonClickListener {
        fun onDeleteButtonClick()
        fun onEditButtonClick()
        fun onPrivateButtonClick(isChecked: Boolean)
    }

    interface OnMyPostOptionClickListener {
        fun onEditClick()
        fun onDeleteClick()
    }
}
