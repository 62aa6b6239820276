/*
 * Hosts one page of the signed-in user's follow list, showing either followings or followers
 * depending on the FollowType read from its arguments. onCreate must unpack the arguments before
 * onViewCreated, because every branch in onViewCreated switches on followType. The three view
 * models are scoped to the host activity, so the list, follow state, profile statistics and
 * signed-in user are shared with other fragments of that activity. Item clicks go through
 * FollowAdapter callbacks into MyFollowViewModel, and the lists flow back into the adapter through
 * collectors.
 */
package com.calsazo.calsazo.feature.feed.view.follow

import android.os.Build
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.data.feature.version.repository.SerializableExtras
import com.calsazo.domain.feature.post.model.FollowUser
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFollowViewPagerBinding
import com.calsazo.calsazo.feature.feed.viewmodel.MyFollowViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ViewUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFollowViewPagerFragment :
    Hilt_MyFollowViewPagerFragment(R.layout.fragment_follow_view_pager){

    // arguments
    private var userSeq by Delegates.notNull<Long>()
    /**
     * Set only when the arguments hold a FollowType; if it is missing, the first read in
     * onViewCreated throws, so callers must always pass FOLLOW_TYPE.
     */
    private lateinit var followType: FollowType

    private lateinit var followAdapter: FollowAdapter
    private val binding by viewBinding(FragmentFollowViewPagerBinding::bind)

    /**
     * activityViewModels returns the host activity's instances, so a refresh here is seen by every
     * fragment in that activity.
     */
    private val myProfileViewModel: MyProfileViewModel by activityViewModels()
    private val myFollowViewModel: MyFollowViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    /** arguments
     * @param userSeq: User's seq (Long)
     * @param followType: FollowType
     */
    companion object {
        // Bundle keys; USER_SEQ and FOLLOW_TYPE must match whatever the creator of this fragment
        // puts in its arguments.
        private const val USER_SEQ = "userSeq"
        private const val FOLLOW_TYPE = "followType"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle, neither field is assigned.
        arguments?.let {
            userSeq = it.getLong(USER_SEQ)
            // Android 13 and later read the value through SerializableExtras, because the untyped
            // getSerializable(String) is deprecated from that level; older levels use it with a
            // safe cast, which skips a value of the wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val followTypeArgument = SerializableExtras.getFollowTypeBundle(it) as FollowType?
                followTypeArgument?.let { followType = followTypeArgument }
            } else {
                (it.getSerializable(FOLLOW_TYPE) as? FollowType)?.let { followType = it }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isFromMyProfile is fixed to true because this fragment always lists the signed-in user's
        // own follows; mySeq is null if no user has loaded yet.
        followAdapter = FollowAdapter(
            mySeq = loginViewModel.user.value?.seq, isFromMyProfile = true
        ).apply {
            setFragmentManager(parentFragmentManager)
            setOnItemClickListener(object: FollowAdapter.OnItemClickListener {
                override fun onProfileClick(followUser: FollowUser) {
                    // Uses the fragment's lifecycleScope, not the view's, so the launch survives a
                    // view rebuild while the fragment lives.
                    lifecycleScope.launch {
                        val hostActivity = activity
                        val targetProfile = followUser.toPublicUser()
                        val myProfile = loginViewModel.fetchUser()
                        // Compares the sequence numbers of the fetched signed-in user and the
                        // clicked row, so opening your own row yields isMe = true.
                        val isMe = (myProfile.seq == followUser.seq)

                        OtherProfileActivity.startProfile(hostActivity, targetProfile, isMe)
                    }
                }

                override fun onFollowClick(followUser: FollowUser) {
                    lifecycleScope.launch {
                        // The call returns a Result: success refreshes the profile's follow
                        // counts, and a failure shows a toast instead.
                        myFollowViewModel.followAndUpdate(followUser).also {
                            if (it.isSuccess) {
                                myProfileViewModel.refreshMyFeedStatistics()
                            }
                            if (it.exceptionOrNull() != null) {
                                CalsazoApplication.showToast(
                                    requireContext(),
                                    "Failed to follow. Please try again."
                                )
                            }
                        }
                    }

                    // Logged at once, outside the coroutine, so the event is recorded whether or
                    // not the follow succeeds.
                    CalsazoEventManager.logEvent("click_follow_own_profile", null)

                }

                override fun onUnfollowClick(followUser: FollowUser) {
                    lifecycleScope.launch {
                        myFollowViewModel.unfollowAndUpdate(followUser).also {
                            if (it.isSuccess) {
                                myProfileViewModel.refreshMyFeedStatistics()
                            }
                            if (it.exceptionOrNull() != null) {
                                CalsazoApplication.showToast(
                                    requireContext(),
                                    "Failed to unfollow. Please try again."
                                )
                            }
                        }
                    }
                }
            })
        }

        binding.followViewPagerRecyclerView.apply {
            adapter = followAdapter
            // Removing the item animator stops row change animations when a follow toggle makes
            // submitList replace items.
            this.itemAnimator = null
            // The paging callback loads the next page of the list that matches this page's
            // FollowType.
            this.addOnScrollListener(ViewUtil.onFetchMoreScrollListener {
                when (followType) {
                    FollowType.FOLLOWING -> {
                        myFollowViewModel.fetchMoreFollowings()
                    }
                    FollowType.FOLLOWER -> {
                        myFollowViewModel.fetchMoreFollowers()
                    }
                    else -> {
                        // do nothing
                    }
                }
            })
        }

        // Sets the empty-state image and text, then starts the matching list collector for this
        // page.
        when (followType) {
            FollowType.FOLLOWING -> {
                binding.followViewPagerEmptyViewImageView.setImageResource(R.drawable.fora_no_following)
                binding.followViewPagerEmptyViewTextView.text =
                    getString(R.string.no_following_yet)

                // Collection is tied to the view lifecycle so it stops when the view is destroyed;
                // collectLatest drops the work for an older list when a newer one arrives.
                viewLifecycleOwner.lifecycleScope.launch {
                    myFollowViewModel.followings.collectLatest { list ->
                        followAdapter.submitList(list)
                        // The two views toggle as opposites: an empty list shows the empty view
                        // and hides the recycler, and a non-empty one does the reverse.
                        binding.followViewPagerEmptyView.setVisibilityFromBoolean(list?.isEmpty()
                        )
                        binding.followViewPagerRecyclerView.setVisibilityFromBoolean(list?.isNotEmpty()
                        )
                    }
                }

            }
            FollowType.FOLLOWER -> {
                binding.followViewPagerEmptyViewImageView.setImageResource(R.drawable.fora_no_followers)
                binding.followViewPagerEmptyViewTextView.text =
                    getString(R.string.no_follower_yet)

                viewLifecycleOwner.lifecycleScope.launch {
                    myFollowViewModel.followers.collectLatest { list ->
                        followAdapter.submitList(list)
                        binding.followViewPagerEmptyView.setVisibilityFromBoolean(list?.isEmpty()
                        )
                        binding.followViewPagerRecyclerView.setVisibilityFromBoolean(list?.isNotEmpty()
                        )
                    }
                }

            }
            else -> {
                // do nothing
            }
        }
    }
}
