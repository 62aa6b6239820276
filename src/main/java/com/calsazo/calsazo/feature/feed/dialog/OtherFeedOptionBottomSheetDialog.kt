/*
 * Shows the report form for someone else's post. show() stores the Post as a Serializable argument
 * and adds the sheet under a fixed tag, and onCreate reads it back into post. onViewCreated hides
 * the reason layout, preselects spam and gives both buttons an OtherFeedOptionReportClickListener.
 * submitReport is a static helper that maps the checked reason and sends the report through the
 * activity-scoped PostMainViewModel.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ReportBottomsheetViewBinding
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Options sheet on another user's post: report it with a reason.
 */
class OtherFeedOptionBottomSheetDialog() : BottomSheetDialogFragment(R.layout.report_bottomsheet_view) {
    val binding by viewBinding(ReportBottomsheetViewBinding::bind)
    private val postMainViewModel: PostMainViewModel by activityViewModels()
    /**
     * Stays null until onCreate reads the arguments, and also when the argument is missing or not
     * a Post; submitReport then sends nothing and only dismisses.
     */
    private var post: Post? = null

    companion object {
        const val POST = "post"
        private const val TAG = "OtherFeedOptionBottomSheetDialog"

        fun show(fragmentManager: FragmentManager, post: Post) {
            // A sheet already attached under this tag is not stacked again.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            val dialog = OtherFeedOptionBottomSheetDialog().apply {
                // putSerializable only accepts a Serializable, so Post must implement it for this
                // to compile.
                arguments = Bundle().apply { putSerializable(POST, post) }
            }
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, where commit would throw.
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss()
        }

        /**
         * Reports the post with the picked reason and closes the sheet. A post without a seq
         * only closes it.
         */
        @JvmStatic
        fun submitReport(binding: ReportBottomsheetViewBinding, dialog: OtherFeedOptionBottomSheetDialog) {
            // Uses the same mapping as the comment report sheet: an unlisted checked id becomes
            // OTHER.
            val reportType = when (binding.feedReportBottomsheetRadioGroup.checkedRadioButtonId) {
                R.id.feed_report_bottomsheet_radio_button_spam -> ReportType.SPAM
                R.id.feed_report_bottomsheet_radio_button_inappropriate -> ReportType.INAPPROPRIATE
                else -> ReportType.OTHER
            }
            dialog.post?.seq?.let { seq ->
                dialog.postMainViewModel.reportPost(seq, reportType.name, binding.feedReportBottomsheetReportEdittext.text.toString())
                // The toast needs a context, so a sheet already detached reports silently.
                dialog.context?.let { CalsazoApplication.showToast(it, "Reported!") }
            }
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments ?: return
        // On API 33 and above the typed getSerializable is used. Older versions use the untyped
        // call with a safe cast, so a value of another type yields null instead of throwing.
        post = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(POST, Post::class.java)
        } else {
            arguments.getSerializable(POST) as? Post
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The reason layout starts hidden.
            feedReportBottomsheetReportLayout.visibility = View.GONE
            feedReportBottomsheetRadioGroup.check(R.id.feed_report_bottomsheet_radio_button_spam)
            // Both buttons get a listener built from the binding and this sheet; the two calls
            // pass them in opposite order.
            feedReportBottomsheetReportButton.setOnClickListener(OtherFeedOptionReportClickListener(this, this@OtherFeedOptionBottomSheetDialog))
            feedReportBottomsheetSubmitButton.setOnClickListener(OtherFeedOptionReportClickListener(this@OtherFeedOptionBottomSheetDialog, this))
        }
    }
}
