/*
 * Shows a bottom sheet asking the user to confirm an unfollow, unblock or block of another user,
 * with that user's photo and a message naming them. The companion's show call builds the dialog
 * and passes the check type and user through the arguments bundle, but sets the click listener
 * directly on the instance. onCreate reads the arguments back into the lateinit fields, and
 * onViewCreated fills the text from them and colours the nickname. Cancel only dismisses the
 * sheet, while confirm calls the listener and then dismisses.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Build
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CheckUnfollowBottomsheetBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

class CheckUnfollowBottomSheetDialog() : BottomSheetDialogFragment(R.layout.check_unfollow_bottomsheet) {
    val binding by viewBinding(CheckUnfollowBottomsheetBinding::bind)
    private var buttonClickListener: OnButtonClickListener? = null
    private lateinit var checkType: CheckType
    private lateinit var user: PublicUser

    companion object {
        const val CHECK_TYPE = "check_type"
        const val TARGET_USER = "target_user"

        /**
         * Only the check type and user go into the arguments; the listener is held only in the
         * instance field.
         */
        fun show(
            fragmentManager: FragmentManager,
            listener: OnButtonClickListener?,
            checkType: CheckType,
            user: PublicUser
        ) {
            val TAG = "CheckUnfollowBottomSheetDialog"

            // An existing fragment under this tag means the sheet is already added, so repeated
            // calls do not stack duplicate sheets.
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }

            val transaction = fragmentManager.beginTransaction()
            val dialog = CheckUnfollowBottomSheetDialog()
            dialog.setButtonClickListener(listener)

            val bundle = Bundle()
            bundle.putSerializable(CHECK_TYPE, checkType)
            bundle.putSerializable(TARGET_USER, user)
            dialog.arguments = bundle

            transaction.add(dialog, TAG)
            // Commits even after the host has saved its state, accepting that the addition may be
            // lost on state restore.
            transaction.commitAllowingStateLoss()
        }

        /**
         * Serializable so values can be stored with putSerializable in the arguments bundle.
         */
        enum class CheckType : Serializable {
            UNFOLLOW, UNBLOCK, BLOCK
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle, or a missing or mistyped value, returns early and leaves the remaining
        // lateinit fields unassigned.
        val arguments = arguments ?: return
        // On API 33 and newer the typed getSerializable overload is used; older versions read
        // untyped and use a safe cast.
        checkType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(CHECK_TYPE, CheckType::class.java)
        } else {
            arguments.getSerializable(CHECK_TYPE) as? CheckType
        }) ?: return
        val targetArguments = this.arguments ?: return
        user = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            targetArguments.getSerializable(TARGET_USER, PublicUser::class.java)
        } else {
            targetArguments.getSerializable(TARGET_USER) as? PublicUser
        }) ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the fields that onCreate assigned from the arguments.
        binding.checkUnfollowBottomsheetProfileImage.loadProfileImage(user.image)
        // Each type picks its own body string, formatted with the nickname, and its own confirm
        // label.
        when (checkType) {
            CheckType.UNFOLLOW -> {
                binding.checkUnfollowBottomsheetBodyText.text = getString(R.string.unfollow_check_text, user.nickname)
                binding.checkUnfollowBottomsheetConfirmText.text = getString(R.string.unfollow)
            }
            CheckType.UNBLOCK -> {
                binding.checkUnfollowBottomsheetBodyText.text = getString(R.string.unblock_check_text, user.nickname)
                binding.checkUnfollowBottomsheetConfirmText.text = getString(R.string.unblock)

            }
            CheckType.BLOCK -> {
                binding.checkUnfollowBottomsheetBodyText.text = getString(R.string.block_check_text, user.nickname)
                binding.checkUnfollowBottomsheetConfirmText.text = getString(R.string.block_uppercase)

            }
        }

        // Highlights every occurrence of the nickname in the body text.
        try {
            // Both lists come from the same regex over the same text, so they have equal length
            // and entry i of each belongs to the same match.
            val startIndexes = findNicknameStartIndexes()
            val endIndexes = findNicknameEndIndexes()

            for (i in startIndexes.indices) {
                val startIndex = startIndexes[i]
                val endIndex = endIndexes[i]

                (binding.checkUnfollowBottomsheetBodyText.text as Spannable).setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.primary800)),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // Any exception while highlighting is logged, and the body text stays uncoloured.
            CalsazoApplication.getLogRepository().logError("", e)
        }

        // Both buttons use the throttled listener, which keeps fast repeated taps from firing
        // twice.
        binding.checkUnfollowBottomsheetCancelButton.setOnThrottleClickListener {
            onCancelClick(this)
        }
        binding.checkUnfollowBottomsheetUnfollowButton.setOnThrottleClickListener {
            onConfirmClick(this)
        }
    }


    /**
     * Escaping makes the nickname match literally, so characters such as "." or "+" match only
     * themselves; findAll returns non-overlapping matches from left to right.
     */
    fun findNicknameStartIndexes(): List<Int> {
        return Regex(Regex.escape(user.nickname)).findAll(binding.checkUnfollowBottomsheetBodyText.text).map { it.range.first }.toList()
    }

    fun findNicknameEndIndexes(): List<Int> {
        // range.last is inclusive, so adding one gives setSpan its exclusive end; in "Hi ann",
        // "ann" has range 3..5, giving start 3 and end 6.
        return Regex(Regex.escape(user.nickname)).findAll(binding.checkUnfollowBottomsheetBodyText.text).map { it.range.last + 1 }.toList()
    }

    fun setButtonClickListener(listener: OnButtonClickListener?) {
        buttonClickListener = listener
    }

    private fun onCancelClick(dialog: CheckUnfollowBottomSheetDialog) {
        dialog.dismiss()
    }

    /**
     * The listener runs before dismissing; with a null listener the sheet only closes.
     */
    fun onConfirmClick(dialog: CheckUnfollowBottomSheetDialog) {
        buttonClickListener?.onConfirm()
        dialog.dismiss()
    }

    interface OnButtonClickListener {
        fun onConfirm()
    }
}
