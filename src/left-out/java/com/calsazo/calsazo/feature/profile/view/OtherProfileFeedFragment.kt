package com.calsazo.calsazo.feature.profile.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.FragmentProfileFeedBinding
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherProfileFeedFragment() : Fragment() {

    private var _binding: FragmentProfileFeedBinding? = null
    /**
     * Throws if read before the view binding is set or after it is cleared.
     */
    val binding get() = _binding!!

    /**
     * Shared with the host activity, so other fragments of that activity see the same profile
     * state. The login model belongs to this fragment only.
     */
    val otherProfileViewModel: OtherProfileViewModel by activityViewModels()
    val loginViewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoggedIn()
        observeLoadingFlow()
        observeLoadingStatusPair()
        observeStatistics()
    }

    private fun observeLoggedIn() {
        lifecycleScope.launch {
            loginViewModel.isLoggedIn.collectLatest { isLoggedIn ->
                onViewCreatedLoggedIn(isLoggedIn)
            }
        }
    }

    private fun observeLoadingFlow() {
        lifecycleScope.launch {
            // Every emission triggers a refresh. A newer emission cancels a refresh block that is
            // still running.
            otherProfileViewModel.loadingFlow.collectLatest {
                otherProfileViewModel.refresh()
            }
        }
    }

    private fun observeLoadingStatusPair() {
        lifecycleScope.launch {
            // The layout changes only when both loads succeed or the posts load fails. Other
            // status pairs keep the current layout.
            otherProfileViewModel.loadingStatusPair.collectLatest { (userStatus, postsStatus) ->
                if (userStatus == LoadingStatus.SUCCESS && postsStatus == LoadingStatus.SUCCESS) {
                    // showLayoutByState only makes one layout visible, so the others must be
                    // hidden first.
                    hideAllLayouts()
                    showLayoutByState()
                }

                if (postsStatus == LoadingStatus.FAILED) {
                    hideAllLayouts()

                    // Offline failures show the failed layout. Online failures fall through to the
                    // usual signup, private or empty checks.
                    if (!CalsazoApplication.isNetworkConnected()) {
                        binding.profileFeedLoadingFailedLayout.visibility = View.VISIBLE
                    } else {
                        showLayoutByState()
                    }
                }
            }
        }
    }

    private fun observeStatistics() {
        lifecycleScope.launch {
            otherProfileViewModel.statisticsFlow.collectLatest { profileStatistics ->
                // The post counter header is shown only when there is at least one post
                if (profileStatistics.feedCount == 0L) {
                    concatAdapter.removeAdapter(profileNumberOfPostsViewAdapter)
                } else {
                    // Index 0 keeps the counter header above the posts.
                    concatAdapter.addAdapter(0, profileNumberOfPostsViewAdapter)
                    profileNumberOfPostsViewAdapter.updateCounts(
                        feedsCount = profileStatistics.feedCount,
                        totalLikesCount = profileStatistics.likeCount,
                    )
                }
            }
        }
    }

    private fun setRecyclerViewLoadMore() {
        otherProfileViewModel.loadNextPage()
    }

    private fun showLayoutByState() {
        with(binding) {
            lifecycleScope.launch {
                // The shimmer is hidden and stopped before any early return, so it never outlives
                // a settled load.
                if (binding.profileFeedShimmer.visibility == View.VISIBLE) {
                    binding.profileFeedShimmer.visibility = View.GONE
                }
                if (binding.profileFeedShimmer.isShimmerStarted) {
                    binding.profileFeedShimmer.stopShimmer()
                }
                if (otherProfileViewModel.loadingStatus.value == LoadingStatus.LOADING) {
                    return@launch
                }

                // Order matters. Guests see the signup prompt even for private accounts, and
                // privacy is checked before posts.
                val isLoggedIn = loginViewModel.checkIsLoggedIn()
                if (isLoggedIn == false) {
                    profileFeedRecyclerview.visibility = View.GONE
                    profileFeedSignupLayout.visibility = View.VISIBLE
                    return@launch
                }

                // The owner always sees their own posts, even when the account is private.
                if (otherProfileViewModel.user.value?.isPrivate == true && isMe() == false) {
                    CalsazoApplication.logger().log("private account", "df_log")
                    profileFeedRecyclerview.visibility = View.GONE
                    profileFeedPrivateLayout.visibility = View.VISIBLE
                    return@launch
                }

                // A null post list is handled like an empty one.
                if (otherProfileViewModel.posts.value?.isEmpty() == false) {
                    binding.profileFeedRecyclerview.visibility = View.VISIBLE
                } else {
                    profileFeedRecyclerview.visibility = View.GONE
                    if (CalsazoApplication.isNetworkConnected()) {
                        profileFeedEmptyPostsLayout.visibility = View.VISIBLE
                    } else {
                        profileFeedLoadingFailedLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun onViewCreatedLoggedIn(isLoggedIn: Boolean?) {
        if (isLoggedIn == null) return
        if (isLoggedIn == false) return
    }
}
