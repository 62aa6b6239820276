/*
 * Runs the signed-in user's profile screen: a header with tag chips and dream, following and
 * follower counts, plus a one-tab pager that holds a feed fragment. All view models are
 * activity-scoped, so their state is shared with other screens in the same activity. onViewCreated
 * first wires click handlers that check login before navigating. It then starts collectors on the
 * view lifecycle that push profile info, statistics, login state and goals into the views and into
 * analytics user properties. Resume, swipe-to-refresh, tab reselection and the global
 * scroll-to-top signal all refresh through the view models rather than through the feed fragment
 * itself.
 */
package com.calsazo.calsazo.feature.profile.view

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentProfileBinding
import com.calsazo.calsazo.feature.discover.view.DiscoverAppBarOffsetListener
import com.calsazo.calsazo.feature.feed.view.follow.MyFollowActivity
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfilePostPagingViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.ProfileViewPagerViewModel
import com.calsazo.calsazo.feature.settings.view.SettingsActivity
import com.calsazo.calsazo.global.BNVFragmentType
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Bound from the fragment's root view, so it is only usable while that view exists, between
     * onViewCreated and view destruction.
     */
    val binding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Assigned a new instance each time the view is created, and handed to the pager adapter as
     * its only page.
     */
    private lateinit var profileFeedFragment: ProfileFeedFragment

    /**
     * Activity-scoped view models outlive this fragment's view and are shared with any other
     * fragment that asks for the same class.
     */
    private val myProfileViewModel: MyProfileViewModel by activityViewModels()
    private val profilePostPagingViewModel: MyProfilePostPagingViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()
    private val profileViewPagerViewModel: ProfileViewPagerViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so counts changed on other screens, such as the follow lists, are
        // reloaded when the user comes back.
        myProfileViewModel.refreshMyFeedStatistics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profileFeedFragment = ProfileFeedFragment()

        binding.profileBottomViewpager.apply {
            // The activity comes from unwrapping the fragment's context to its base context. That
            // base must be a FragmentActivity for the cast to succeed.
            adapter = ProfileViewPagerFragmentAdapter(
                (this@ProfileFragment.context as ContextWrapper).baseContext as FragmentActivity,
                listOf(profileFeedFragment)
            )
            // Swiping is disabled, so pages change only through the tab layout.
            isUserInputEnabled = false
        }

        val viewPagerTitles = listOf(getString(R.string.feed))

        // The strategy gets a page count of 1 and a one-element title list. Both must change
        // together if a page is added.
        TabLayoutMediator(
            binding.profileTablayout,
            binding.profileBottomViewpager,
            ProfileTabConfigurationStrategy(1, viewPagerTitles)
        ).attach()

        binding.profileTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Only reselection does anything: tapping the already active feed tab asks the feed to
            // scroll to the top.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                refreshBottomViewPager()
            }
        })

        binding.run {
            profileSettingButton.setOnThrottleClickListener {
                startActivity(Intent(requireContext(), SettingsActivity::class.java))
            }

            profileEditButton.setOnThrottleClickListener {
                // The suspend login check and the navigation are deferred until the fragment is
                // resumed. Taps made while it is not resumed wait rather than launch screens.
                lifecycleScope.launchWhenResumed {
                    if (loginViewModel.checkLoggedIn()) {
                        CalsazoEventManager.logEvent("click_btn_edit_profile", null)
                        activity?.let { it.startActivity(Intent(it, ProfileEditActivity::class.java)) }
                    } else {
                        LoginActivity.start(this@ProfileFragment.context)
                    }
                }
            }

            profileFollowingLayout.setOnThrottleClickListener {
                lifecycleScope.launchWhenResumed {
                    if (loginViewModel.checkLoggedIn()) {
                        val user = loginViewModel.fetchUser()
                        MyFollowActivity.startFollowingList(requireActivity(), user.seq, user.nickname)
                    } else {
                        LoginActivity.start(this@ProfileFragment.context)
                    }
                }
            }

            profileFollowerLayout.setOnThrottleClickListener {
                lifecycleScope.launchWhenResumed {
                    if (loginViewModel.checkLoggedIn()) {
                        val user = loginViewModel.fetchUser()
                        MyFollowActivity.startFollowerList(requireActivity(), user.seq, user.nickname)
                    } else {
                        LoginActivity.start(this@ProfileFragment.context)
                    }
                }
            }

            profileLoginButton.setOnThrottleClickListener {
                LoginActivity.start(this@ProfileFragment.context)
            }

            // Unlike the handlers above, this uses a plain launch with no resumed check. It opens
            // the user's own profile in the public profile screen with the flag set to true.
            profileImageview.setOnThrottleClickListener {
                lifecycleScope.launch {
                    if (loginViewModel.checkLoggedIn()) {
                        val user = loginViewModel.fetchUser()
                        OtherProfileActivity.startProfile(requireActivity(), user.toPublicUser(), true)
                    } else {
                        LoginActivity.start(this@ProfileFragment.context)
                    }
                }
            }
        }

        // Setting lifecycleOwner lets the data-binding expressions that use vm and loginVm observe
        // and update with the view lifecycle.
        binding.apply {
            vm = myProfileViewModel
            loginVm = loginViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished chip rebuild when newer profile info arrives.
            // removeAllViews makes every rebuild start from scratch, so the same tag is never
            // added twice. For example, tags ["a","b"] yield two chips and a visible layout, and
            // an empty list hides the layout.
            myProfileViewModel.myProfileInfo.collectLatest { user ->
                val tags = user.tags

                binding.profileTagLayout.run {
                    removeAllViews()
                    if (tags.isNotEmpty()) {
                        for (tag in tags) {
                            val tagChip = View.inflate(
                                this@ProfileFragment.context,
                                R.layout.tag_chip_profile,
                                null
                            ) as MaterialCardView
                            (tagChip.getChildAt(0) as TextView).text = tag
                            // Margins are set after addView because a view inflated with a null
                            // root has no layout params until it is attached. The values are raw
                            // pixels.
                            addView(tagChip)
                            (tagChip.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                                8, 25, 8, 25
                            )
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            myProfileViewModel.myProfileStatistics.collectLatest { feedStatistics ->
                binding.profileOverviewFollowingTextview.text =
                    StringUtil.formatCompactNumber(feedStatistics.followeeCount)
                binding.profileOverviewFollowersTextview.text =
                    StringUtil.formatCompactNumber(feedStatistics.followerCount)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // On logout the counters are zeroed and the three progress properties are reset to
            // "0/0". On login the feed is refreshed and the statistics collector fills the counts.
            loginViewModel.isLoggedIn.collect { logged ->
                BindingAdapters.setVisible(binding.profileEditButton, logged)
                BindingAdapters.setVisible(binding.profileLoginButton, !logged)

                if (logged) {
                    CalsazoApplication.refreshFeed()
                } else {
                    binding.profileOverviewDreamTextview.text = "0"
                    binding.profileOverviewFollowingTextview.text = "0"
                    binding.profileOverviewFollowersTextview.text = "0"
                    CalsazoEventManager.setUserProperty("dream_progress", "0/0")
                    CalsazoEventManager.setUserProperty("habit_progress", "0/0")
                    CalsazoEventManager.setUserProperty("task_progress", "0/0")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            myProfileViewModel.dreamsFlow.collect { goals ->
                val dreams = goals.filter { !it.isDeleted() && !it.isUnassigned() }
                binding.profileOverviewDreamTextview.text =
                    StringUtil.formatCompactNumber(dreams.size)
                CalsazoEventManager.setUserProperty("dream_progress", "${goals.count { it.isAccomplished() }}/${goals.size}")
                // The numerator sums the accomplished habits across the goals. The denominator is
                // the size of the collection built by Goals.collectHabits, and tasks below follow
                // the same pattern.
                val newHabitProgress = goals.sumOf { g -> g.habits.count { it.isAccomplished == true } }
                CalsazoEventManager.setUserProperty("habit_progress", "$newHabitProgress/${Goals(goals).collectHabits().size}")
                val newTaskProgress = goals.sumOf { g -> g.tasks.count { it.isAccomplished == true } }
                CalsazoEventManager.setUserProperty("task_progress", "$newTaskProgress/${Goals(goals).collectTasks().size}")
            }
        }

        binding.profileAppbar.addOnOffsetChangedListener(DiscoverAppBarOffsetListener(this, 3))

        binding.profileRefreshLayout.setOnRefreshListener {
            // When the check fails, the spinner is stopped at once and no refresh is attempted.
            if (!BasicDialog.checkOnlineAndShowDialog(context)) {
                binding.profileRefreshLayout.isRefreshing = false
            } else {
                lifecycleScope.launch {
                    if (loginViewModel.checkLoggedIn()) {
                        CalsazoApplication.refreshFeed()
                        myProfileViewModel.refreshMyFeedStatistics()
                        profilePostPagingViewModel.refresh()
                    }
                    // The spinner is cleared whether or not the user is logged in, once the calls
                    // above have returned.
                    binding.profileRefreshLayout.isRefreshing = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            globalViewModel.scrollToTop.collectLatest {
                // Only the profile's own signal is handled: the app bar expands and the feed is
                // asked to scroll to the top.
                if (it == BNVFragmentType.FRAGMENT_PROFILE) {
                    binding.profileAppbar.setExpanded(true)
                    refreshBottomViewPager()
                }
            }
        }
    }

    /**
     * Sends the request through the shared view model instead of calling profileFeedFragment
     * directly.
     */
    private fun refreshBottomViewPager() {
        profileViewPagerViewModel.profileTabScrollToTop()
    }
}
