/*
 * Shows one follow page, either followings or followers, for another user's profile. onCreate
 * reads the user seq and follow type from the arguments, and onViewCreated builds the adapter and
 * collects the matching list flow from the activity-scoped OtherFollowViewModel into it. onResume
 * asks the view model to refresh that user each time the page returns to the screen. Scrolling
 * near the end loads more rows, and follow or unfollow taps go through the view model, with a
 * toast shown on failure.
 */
package com.calsazo.calsazo.feature.feed.view.follow

import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.FollowUser
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFollowViewPagerBinding
import com.calsazo.calsazo.feature.feed.viewmodel.OtherFollowViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

@AndroidEntryPoint
class OtherFollowViewPagerFragment : Hilt_OtherFollowViewPagerFragment(R.layout.fragment_follow_view_pager) {
    private val binding by viewBinding<OtherFollowViewPagerFragment, FragmentFollowViewPagerBinding>{ FragmentFollowViewPagerBinding.bind(requireView()) }
    /**
     * This is activity-scoped, so every page in the same activity shares one instance and its list
     * flows.
     */
    private val otherFollowViewModel: OtherFollowViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    private lateinit var followAdapter: FollowAdapter

    /**
     * The notNull delegate throws if this is read before onCreate assigns it, so the fragment must
     * be created with arguments that hold USER_SEQ.
     */
    private var userSeq by Delegates.notNull<Long>()
    private lateinit var followType: FollowType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userSeq = it.getLong(USER_SEQ)
            // API 33 and later use the typed getSerializable; older versions cast with as?, so a
            // value of another type leaves followType unassigned and the later reads of it in
            // onViewCreated throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(FOLLOW_TYPE, FollowType::class.java)?.let {
                    followType = it
                }
            } else {
                (arguments?.getSerializable(FOLLOW_TYPE) as? FollowType)?.let {
                    followType = it
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This reloads on every resume, including a return from a profile opened by
        // onProfileClick, so follow states changed there are fetched again.
        otherFollowViewModel.refresh(userSeq)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // mySeq is null when the logged-in user has not been loaded yet.
        followAdapter = FollowAdapter(
            mySeq = loginViewModel.user.value?.seq,
            isFromMyProfile = false
        ).apply {
            setFragmentManager(parentFragmentManager)

            setOnItemClickListener(object : FollowAdapter.OnItemClickListener {
                override fun onProfileClick(followUser: FollowUser) {
                    lifecycleScope.launch {
                        // The activity is read before the suspending fetchUser call and passed on
                        // unchanged afterwards.
                        val activity = activity
                        val publicUser = followUser.toPublicUser()
                        val user = loginViewModel.fetchUser()
                        val isMe = followUser.seq == user.seq

                        OtherProfileActivity.startProfile(activity, publicUser, isMe)
                    }
                }

                override fun onFollowClick(followUser: FollowUser) {
                    lifecycleScope.launch {
                        // Rows without a seq are skipped with no message to the user.
                        val seq = followUser.seq ?: return@launch

                        val result = otherFollowViewModel.followAndUpdate(seq)
                        result.onFailure {
                            CalsazoApplication.showToast(requireContext(), "Failed to follow. Please try again.")
                        }
                    }
                    // The event is logged when the tap happens, before the follow result is known
                    // and even when the seq is missing.
                    CalsazoEventManager.logEvent("click_follow_other_profile", null)
                }

                override fun onUnfollowClick(followUser: FollowUser) {
                    lifecycleScope.launch {
                        val seq = followUser.seq ?: return@launch

                        val result = otherFollowViewModel.unfollowAndUpdate(seq)
                        result.onFailure {
                            CalsazoApplication.showToast(requireContext(), "Failed to unfollow. Please try again.")
                        }
                    }
                }
            })
        }
        binding.followViewPagerRecyclerView.apply {
            adapter = followAdapter
            // With no item animator, rows that change after submitList are not animated.
            itemAnimator = null
            addOnScrollListener(
                ViewUtil.onFetchMoreScrollListener(
                    fetchMore@{
                        // Only FOLLOWING and FOLLOWER fetch more; any other type makes the scroll
                        // callback do nothing.
                        when(followType) {
                            FollowType.FOLLOWING -> otherFollowViewModel.loadMoreFollowings(userSeq)
                            FollowType.FOLLOWER -> otherFollowViewModel.loadMoreFollowers(userSeq)
                            else -> return@fetchMore
                        }
                    }
                )
            )
        }

        when(followType) {
            FollowType.FOLLOWING -> {
                binding.followViewPagerEmptyViewImageView.setImageResource(R.drawable.fora_no_following)
                binding.followViewPagerEmptyViewTextView.text = getString(R.string.no_following_yet)

                // Using the view lifecycle ends collection when the view is destroyed, and
                // collectLatest drops an unfinished update when a newer list arrives.
                viewLifecycleOwner.lifecycleScope.launch {
                    otherFollowViewModel.followings.collectLatest {
                        followAdapter.submitList(it)
                        // The empty view and the list get opposite flags, so an empty list shows
                        // only the placeholder and a non-empty one shows only the rows.
                        binding.followViewPagerEmptyView.setVisibilityFromBoolean(it?.isEmpty())
                        binding.followViewPagerRecyclerView.setVisibilityFromBoolean(it?.isNotEmpty())
                    }
                }
            }
            FollowType.FOLLOWER -> {
                binding.followViewPagerEmptyViewImageView.setImageResource(R.drawable.fora_no_followers)
                binding.followViewPagerEmptyViewTextView.text = getString(R.string.no_follower_yet)

                viewLifecycleOwner.lifecycleScope.launch {
                    otherFollowViewModel.followers.collectLatest {
                        followAdapter.submitList(it)
                        binding.followViewPagerEmptyView.setVisibilityFromBoolean(it?.isEmpty())
                        binding.followViewPagerRecyclerView.setVisibilityFromBoolean(it?.isNotEmpty())
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * These argument keys must match the ones used by the code that creates this fragment and
     * fills its arguments.
     */
    companion object {
        private const val USER_SEQ = "userSeq"
        private const val FOLLOW_TYPE = "followType"
    }
}
