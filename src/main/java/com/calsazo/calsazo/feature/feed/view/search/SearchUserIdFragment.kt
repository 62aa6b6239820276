/*
 * Shows user search results from the view model that the hosting activity shares with its
 * fragments, and opens a profile when a row is tapped. The view model's users flow fills the
 * adapter. Its loading-status flow jumps the list back to the top after a successful search.
 * Scrolling calls back into the view model to fetch more user ids, based on the rows already
 * shown.
 */
package com.calsazo.calsazo.feature.feed.view.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentSearchUserIdBinding
import com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchUserIdFragment :
    Hilt_SearchUserIdFragment(R.layout.fragment_search_user_id) {

    val binding by viewBinding(FragmentSearchUserIdBinding::bind)
    /**
     * Scoped to the activity, so this fragment reads the same search state as the other screens
     * hosted by that activity.
     */
    val searchPostViewModel by activityViewModels<SearchPostViewModel>()
    private val loginViewModel by activityViewModels<LoginViewModel>()
    @Inject lateinit var listAdapter: SearchUserRecyclerViewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = searchPostViewModel
        binding.lifecycleOwner = this

        listAdapter.setListener(object : SearchUserRecyclerViewAdapter.OnItemClickListener {
            // Tells the profile screen whether it is the viewer's own by comparing the logged-in
            // user's seq with the tapped user's seq.
            override fun onItemClick(v: View, user: PublicUser) {
                lifecycleScope.launch {
                    OtherProfileActivity.startProfile(
                        this@SearchUserIdFragment.activity,
                        user, loginViewModel.fetchUser().seq == user.seq
                    )
                }
            }
        })

        binding.userRecyclerview.apply {
            adapter = listAdapter
            itemAnimator = null

            // Passes the adapter's current list so the view model can work out what to fetch next.
            val fetchMoreChecker = {
                searchPostViewModel.fetchMoreUserIds(listAdapter.currentList)
            }
            val onFetchMoreScrollListener = ViewUtil.onFetchMoreScrollListener(fetchMoreChecker)
            addOnScrollListener(onFetchMoreScrollListener)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            searchPostViewModel.isUserSearchLoading.collect { loadingStatus ->
                when (loadingStatus) {
                    // A finished search shows its new results from the first row; other statuses
                    // leave the scroll position unchanged.
                    LoadingStatus.SUCCESS -> {
                        binding.userRecyclerview.scrollToPosition(0)
                    }

                    else -> {

                    }
                }
            }
        }

        lifecycleScope.launch {
            searchPostViewModel.users.collect {
                listAdapter.submitList(it)
            }
        }

        // Pull-to-refresh only hides the spinner at once; it does not start a new search.
        binding.feedSwipeRefreshLayout.setOnRefreshListener {
            binding.feedSwipeRefreshLayout.isRefreshing = false
        }

        binding.scrollToTopButton.setOnClickListener {
            binding.userRecyclerview.scrollToPosition(0)
        }
    }
}
