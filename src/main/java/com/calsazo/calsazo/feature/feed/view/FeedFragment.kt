package com.calsazo.calsazo.feature.feed.view

import android.content.Intent
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.Section
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFeedBinding
import com.calsazo.calsazo.feature.chat.view.CustomChannelListActivity
import com.calsazo.calsazo.feature.feed.view.create.NewPostBoardTypeSelectActivity
import com.calsazo.calsazo.feature.feed.view.home.FeedHomeFragment
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.notification.view.NotificationActivity
import com.calsazo.calsazo.feature.notification.viewmodel.NotificationViewModel
import com.calsazo.calsazo.global.BNVFragmentType
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class FeedFragment : Hilt_FeedFragment(R.layout.fragment_feed) {
    /**
     * View binding bound from the layout passed to the superclass constructor, so it is only
     * usable between view creation and view destruction; every collector that touches it runs in
     * the view lifecycle scope.
     */
    val binding by viewBinding(FragmentFeedBinding::bind)
    /**
     * All three view models are activity-scoped, so their state is shared with the host activity
     * and any other fragment in it that uses the same delegate.
     */
    private val postMainViewModel: PostMainViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    /**
     * Replaced on every setupViewPager call, which runs again whenever the login state emits.
     */
    private lateinit var feedMainViewPagerFragmentAdapter: FeedMainViewPagerFragmentAdapter
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment reaches the started state.
     */
    private lateinit var newFeedResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Ordered list that drives both the pager pages and the tab positions; empty until
     * onViewCreated fills it.
     */
    private var mainFeedCategories = emptyList<FeedMainViewPagerCategory>()
    /**
     * Kept so the previous mediator can be detached before a rebuild attaches a new one to the
     * same TabLayout and ViewPager2.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Prefers the section name; only when section is null does it fall back to the board type, and
     * if both are null the tab text becomes null.
     */
    fun setTabText(tab: TabLayout.Tab, position: Int) {
        val text = if (mainFeedCategories[position].section != null) mainFeedCategories[position].section?.toString()
        else mainFeedCategories[position].boardType?.toString()
        tab.text = text
    }

    /**
     * The index of the matching category is used as the tab position; when the Following section
     * is absent, as in the logged-out list, nothing is selected.
     */
    private fun selectFollowingTab() {
        try {
            val followingSection = mainFeedCategories.firstOrNull { it.section == Section.FOLLOWING }
            followingSection?.let {
                val followingIndex = mainFeedCategories.indexOf(followingSection)
                binding.feedMainCategoryTablayout.selectTab(
                    binding.feedMainCategoryTablayout.getTabAt(followingIndex),
                    true
                )
            }
        } catch (e: Exception) {
            // Any failure, such as the binding being unavailable, is logged under this tag instead
            // of being thrown to the collector.
            CalsazoApplication.getLogRepository().logError("onFollowingSectionSelected", e)
        }
    }

    /**
     * Same lookup as selectFollowingTab but for the Hot section.
     */
    private fun selectHotTab() {
        try {
            val hotSection = mainFeedCategories.firstOrNull { it.section == Section.HOT }
            hotSection?.let {
                val hotIndex = mainFeedCategories.indexOf(hotSection)
                binding.feedMainCategoryTablayout.selectTab(
                    binding.feedMainCategoryTablayout.getTabAt(hotIndex),
                    true
                )
            }
        } catch (e: Exception) {
            CalsazoApplication.getLogRepository().logError("onHotSectionSelected", e)
        }
    }

    /**
     * Builds one page per category in list order: Home, Following and Hot get their own fragment
     * types, other categories get a board-type fragment, and a category with neither a known
     * section nor a board type adds no page.
     */
    private fun setupViewPager() {
        val fragments = arrayListOf<Fragment>()
        mainFeedCategories.forEach {
            when(it.section) {
                Section.HOME -> fragments.add(FeedHomeFragment())
                Section.FOLLOWING -> fragments.add(FeedMyFollowingFragment())
                Section.HOT -> fragments.add(FeedHotFragment())
                else -> {
                    it.boardType?.let { boardType ->
                        val bundle = Bundle()
                        // The board type travels as its enum ordinal under the "board_type" key.
                        bundle.putInt("board_type", boardType.ordinal)
                        val newFragment = FeedByBoardTypeFragment()
                        newFragment.arguments = bundle
                        fragments.add(newFragment)
                    }
                }
            }
        }

        feedMainViewPagerFragmentAdapter = FeedMainViewPagerFragmentAdapter(
            childFragmentManager,
            lifecycle,
            fragments,
        )
        binding.feedMainAreaViewpager.adapter = feedMainViewPagerFragmentAdapter
        // Swiping is turned off, so pages change only through tab selection.
        binding.feedMainAreaViewpager.isUserInputEnabled = false
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        binding.feedMainAreaViewpager.offscreenPageLimit = 3

        // Detaching first and clearing listeners before attaching the new mediator stops a rebuild
        // from leaving the old mediator or the old analytics listener active, which would log each
        // selection more than once.
        this.tabLayoutMediator?.detach()
        binding.feedMainCategoryTablayout.clearOnTabSelectedListeners()
        val tabLayoutMediator = TabLayoutMediator(
            binding.feedMainCategoryTablayout,
            binding.feedMainAreaViewpager,
            FeedResultListener(this, 0)
        )
        tabLayoutMediator.attach()
        this.tabLayoutMediator = tabLayoutMediator

        // Reads mainFeedCategories at selection time, so it always uses the list from the latest
        // rebuild.
        binding.feedMainCategoryTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, the first category.
                when (mainFeedCategories[tab?.position ?: 0].section) {
                    Section.HOME -> CalsazoEvents.logFeedTopCategory("For you")
                    Section.FOLLOWING -> {
                        CalsazoEvents.logFeedTopCategory("Following")
                        CalsazoEventManager.logEvent("view_feed_following_tab", null)
                    }
                    Section.HOT -> CalsazoEvents.logFeedTopCategory("hot")
                    else -> {
                        // Board-type tabs log the lowercased toString of their board type; no
                        // event is logged if the category has no board type.
                        val boardType =
                            mainFeedCategories[tab?.position ?: 0].boardType?.toString()?.lowercase()
                        boardType?.let {
                            CalsazoEvents.logFeedTopCategory(it)
                        }
                    }
                }
                // Runs on every selection, whatever the category.
                BasicDialog.checkOnlineAndShowDialog(context)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Reselecting the current tab emits a scroll-to-top for the feed, which this
            // fragment's own scrollToTop collector turns into expanding the app bar.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                globalViewModel.scrollToTop(BNVFragmentType.FRAGMENT_FEED)
            }
        })

        // Set here rather than in onViewCreated, so the title listener is reinstalled on each
        // rebuild.
        binding.titleTextviewFeed.setOnThrottleClickListener(
            FeedFragmentClickListener(
                this,
                6
            )::onClick
        )
    }

    /**
     * First switches the bottom navigation to the feed item, then selects the first tab whose
     * board type matches; indexOfFirst returns -1 when no category has that type, and then only
     * the bottom navigation changes.
     */
    fun changeTabByBoardType(selectedType: BoardType) {
        try {
            val botNav = activity?.findViewById<BottomNavigationView>(R.id.bottom_nav)
            botNav?.selectedItemId = R.id.feed
            val index = mainFeedCategories.indexOfFirst { it.boardType == selectedType }
            if (index != -1) {
                binding.feedMainCategoryTablayout.selectTab(
                    binding.feedMainCategoryTablayout.getTabAt(index),
                    true
                )
            }
        } catch (e: Exception) {
            CalsazoApplication.getLogRepository().logError("changeTabByBoardType", e)
        }
    }

    /**
     * checkLoggedIn suspends, so the check runs in a coroutine; a logged-out user is sent to login
     * instead of the post flow.
     */
    fun onNewPostClickListener() {
        lifecycleScope.launch {
            val isLoggedIn = loginViewModel.checkLoggedIn()
            if (!isLoggedIn) {
                LoginActivity.startFromFragment(this@FeedFragment)
            } else {
                // Result is delivered to the listener registered in onCreate.
                newFeedResultLauncher.launch(
                    Intent(activity, NewPostBoardTypeSelectActivity::class.java)
                )
            }
        }
    }

    fun onNotificationClick() {
        lifecycleScope.launch {
            val isLoggedIn = loginViewModel.checkLoggedIn()
            if (!isLoggedIn) {
                LoginActivity.startFromFragment(this@FeedFragment)
            } else {
                startActivity(Intent(activity, NotificationActivity::class.java))
            }
        }
    }

    /**
     * Returns early after starting login, so the chat event is only logged for logged-in users.
     */
    fun onChatClick() {
        lifecycleScope.launch {
            val isLoggedIn = loginViewModel.checkLoggedIn()
            if (!isLoggedIn) {
                LoginActivity.startFromFragment(this@FeedFragment)
                return@launch
            }

            requireContext().let {
                CalsazoEventManager.logEvent("view_list_chat", null)
                val intent = Intent(it, CustomChannelListActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Shared activity-scoped channel for cross-screen requests: scroll to top and selecting the
     * Hot or Following tab.
     */
    val globalViewModel: GlobalViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newFeedResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FeedResultListener(
                this,
                1
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-queries unread notifications on every resume; only a successful result updates the
        // shared flag, so a failure leaves the badge as it was.
        lifecycleScope.launch {
            notificationViewModel.isExistUnReadNotifications().onSuccess {
                CalsazoApplication._isReadNotification.value = it.not()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each clickable view gets its own listener instance, distinguished only by the integer
        // passed in.
        binding.feedScrollToTopButton.setOnThrottleClickListener(
            FeedFragmentClickListener(
                this,
                0
            )::onClick
        )
        binding.feedTopSignUpCardview.setOnThrottleClickListener(
            FeedFragmentClickListener(
                this,
                1
            )::onClick
        )
        binding.feedMainNewPostFab.setOnThrottleClickListener(
            FeedFragmentClickListener(
                this,
                2
            )::onClick
        )
        binding.feedNotificationButton.setOnThrottleClickListener(
            FeedFragmentClickListener(
                this,
                3
            )::onClick
        )
        binding.feedChatButton.setOnThrottleClickListener(
            FeedFragmentClickListener(
                this,
                4
            )::onClick
        )
        binding.feedSearchButton.setOnThrottleClickListener(
            FeedFragmentClickListener(
                this,
                5
            )::onClick
        )

        // Initial list, which the login collector below replaces on its first emission.
        mainFeedCategories = postMainViewModel.getCategories()

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission rebuilds the pager from scratch, so logging in or out adds or removes
            // the Following tab and its page.
            loginViewModel.isLoggedIn.collect { isLoggedIn ->
                binding.feedTopSignUpCardview.setVisibilityFromBoolean(isLoggedIn.not())
                // The Following tab is only shown to logged-in users
                mainFeedCategories = if (isLoggedIn) {
                    postMainViewModel.getCategories()
                } else {
                    postMainViewModel.getCategories().filter { it.section != Section.FOLLOWING }
                }
                setupViewPager()
                // Called after each rebuild so the new pages are asked to refresh.
                CalsazoApplication.refreshFeed()
                // A logged-out user has no notifications to read, so the shared flag is forced to
                // read, hiding the badge.
                if (!isLoggedIn) CalsazoApplication._isReadNotification.value = true
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops stale values; the badge shows only while something is unread.
            CalsazoApplication.isReadNotification.collectLatest { isRead ->
                binding.feedNotificationBadge.setVisibilityFromBoolean(isRead.not())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Other fragments can emit scroll-to-top too; only the feed value expands this
            // fragment's app bar.
            globalViewModel.scrollToTop.collect {
                if (it == BNVFragmentType.FRAGMENT_FEED) {
                    view?.findViewById<AppBarLayout>(R.id.feed_appbar)?.setExpanded(true)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Lets other screens request a board-type tab, routed through changeTabByBoardType.
            CalsazoApplication.changeFeedBoardType.collect {
                changeTabByBoardType(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission re-runs the lookup against the current category list.
            globalViewModel.selectHotSection.collect {
                selectHotTab()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            globalViewModel.selectFollowingSection.collect {
                selectFollowingTab()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Chat badge visibility follows the shared unread-message flag directly, without
            // inverting it.
            CalsazoApplication.isUnreadSendbirdMessageExist.collect { isUnread ->
                binding.feedChatBadge.setVisibilityFromBoolean(isUnread)
            }
        }
    }
}
