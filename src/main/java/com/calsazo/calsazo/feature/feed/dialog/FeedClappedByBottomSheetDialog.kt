/*
 * Bottom sheet that lists the users who clapped a post and lets the viewer follow or unfollow them
 * or open their profile. onCreate reads the post seq and the request type from the arguments;
 * onViewCreated needs both for its first fetch and for paging. The view models are scoped to the
 * activity, so the clap list state and follow calls are shared with the host activity. Each list
 * the view model emits replaces the adapter's contents and the count shown in the header.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Build
import com.calsazo.domain.global.util.StringUtil.formatCompactNumber
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.data.feature.version.repository.SerializableExtras
import com.calsazo.domain.feature.post.model.LikeUserReqType
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedClappedByBottomsheetBinding
import com.calsazo.calsazo.feature.feed.view.ClappedByRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.viewmodel.ClappedByViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.MyFollowViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ViewUtil.onFetchMoreScrollListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class FeedClappedByBottomSheetDialog : Hilt_FeedClappedByBottomSheetDialog(
    R.layout.feed_clapped_by_bottomsheet
) {
    /**
     * Post seq from the arguments. Bundle.getLong returns 0L for a missing key, so this is null
     * only when there are no arguments.
     */
    private var seq: Long? = null
    /**
     * Null when the argument is absent or is not a LikeUserReqType, and then neither the first
     * fetch nor paging runs.
     */
    private var likeUserReqType: LikeUserReqType? = null
    @Inject
    lateinit var clappedByRecyclerViewAdapter: ClappedByRecyclerViewAdapter

    private val binding by viewBinding(FeedClappedByBottomsheetBinding::bind)
    /**
     * activityViewModels returns the host activity's instances, which live past this dialog's
     * dismissal.
     */
    private val myFollowViewModel: MyFollowViewModel by activityViewModels()
    private val clappedByViewModel: ClappedByViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        seq = arguments?.getLong(SEQ)
        likeUserReqType = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up the shared helper reads the value; the safe cast turns any
                // other type into null.
                SerializableExtras.getLikeUserReqTypeBundle(bundle) as? LikeUserReqType
            } else {
                // Older API levels use the untyped getSerializable with the same key.
                bundle.getSerializable(LIKE_USER_REQ_TYPE) as? LikeUserReqType
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        clappedByRecyclerViewAdapter.setFragmentManager(parentFragmentManager)
        clappedByRecyclerViewAdapter.setOnItemClickListener(object : ClappedByRecyclerViewAdapter.OnItemClickListener {
            override fun onProfileClick(view: View, user: PublicUser) {
                // Launched in the activity's scope, so the dismiss below does not cancel it
                requireActivity().lifecycleScope.launch {
                    // The activity is taken before the login user is fetched
                    val currentActivity = activity
                    val loginUser = loginViewModel.fetchUser()
                    // Decides whether the profile screen opens in self mode.
                    val isUserMe = user.seq == loginUser.seq
                    OtherProfileActivity.startProfile(currentActivity, user, isUserMe)
                }
                // Runs right away, before the launched block has fetched the login user.
                dismiss()
            }

            override fun onFollowClick(user: PublicUser) {
                // Uses the dialog's scope, so the request is cancelled if the dialog is destroyed
                // first.
                lifecycleScope.launch {
                    user.seq?.let { userSeq ->
                        myFollowViewModel.follow(userSeq)
                    }


                }
                // Logged on every follow tap, even when the user has no seq and no request is
                // made.
                CalsazoEventManager.logEvent("click_follow_clap_list", null)
            }

            override fun onUnfollowClick(user: PublicUser) {
                lifecycleScope.launch {
                    user.seq?.let { userSeq ->
                        myFollowViewModel.unfollow(userSeq)
                    }


                }
            }
        })


        binding.apply {
            // With no animator, a resubmitted list updates rows without change animations.
            feedClappedByBottomsheetRecyclerview.itemAnimator = null
            feedClappedByBottomsheetRecyclerview.adapter = clappedByRecyclerViewAdapter
            feedClappedByBottomsheetRecyclerview.layoutManager = LinearLayoutManager(feedClappedByBottomsheetRecyclerview.context)
            // On each trigger, asks the view model for more entries for the same type and post.
            feedClappedByBottomsheetRecyclerview.addOnScrollListener(onFetchMoreScrollListener {
                lifecycleScope.launch {
                    likeUserReqType?.let { type ->
                        seq?.let { feedSeq ->
                            clappedByViewModel.fetchMoreClapList(type, feedSeq)
                        }
                    }
                }
            })

            closeButton.setOnThrottleClickListener { dismiss() }
        }

        lifecycleScope.launch {
            // collectLatest drops a pending update when a newer list arrives, and a null list
            // (nothing loaded yet) is skipped.
            clappedByViewModel.clapUsersStateFlow.collectLatest { list ->
                list ?: return@collectLatest
                clappedByRecyclerViewAdapter.submitList(list)
                binding.apply {
                    // The count is the number of loaded entries, so it grows as more pages arrive.
                    clapNumberTextview.text = getString(
                        R.string.number_of_claps,
                        list.size.formatCompactNumber()
                    )
                }

            }
        }

        // Initial load. Its result reaches the screen through the collector started above.
        lifecycleScope.launch {
            likeUserReqType?.let {type ->
                seq?.let { feedSeq ->
                    clappedByViewModel.fetchClapList(type, feedSeq)

                }
            }
        }
    }

    companion object {
        /**
         * Argument keys that callers must use when building this dialog's Bundle.
         */
        private const val SEQ = "seq"
        private const val LIKE_USER_REQ_TYPE = "likeUserReqType"
    }
}
