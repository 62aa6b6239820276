/*
 * Shows the user's dreams in one RecyclerView whose ConcatAdapter chains a filter header, the
 * dream rows and an empty view, and appends a native ad adapter once an ad loads. Lists from
 * dreamListViewModel.dreamsByFilterFlow reach the list adapter through one collector. A second
 * collector of the same flow decides when to scroll back to the top and when to request or drop
 * the ad. Streams from MainViewModel open goal creation or AI onboarding, and the sync stream
 * starts syncAll. The result launcher is registered in onCreate, and the menu and concatAdapter
 * must exist before the ad callbacks touch them.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.BuildConfig
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainViewModel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDreamListBinding
import com.calsazo.calsazo.feature.ad.DreamListAdViewAdapter
import com.calsazo.calsazo.feature.discover.view.DiscoverActivity
import com.calsazo.calsazo.feature.dream.view.DreamFolderActivity
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.sync.SyncViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.diffcallback.GoalDiffCallback
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ViewUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DreamListFragment: Hilt_DreamListFragment(R.layout.fragment_dream_list) {

    val binding by viewBinding(FragmentDreamListBinding::bind)
    val dreamListViewModel: DreamListViewModel by activityViewModels()
    val loginViewModel: LoginViewModel by viewModels()
    val syncViewModel: SyncViewModel by viewModels()
    val reminderViewModel: ReminderViewModel by viewModels()
    val globalViewModel: GlobalViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Kept from onCreateOptionsMenu so the ad listener can show or hide the ask-AI item; while it
     * is null, the safe calls skip that step.
     */
    private var menu: Menu? = null
    /**
     * One injected instance is reused, so toggleAds and onNativeAdLoaded add and remove this same
     * adapter from concatAdapter.
     */
    @Inject
    lateinit var dreamListAdViewAdapter: DreamListAdViewAdapter
    lateinit var dreamListSignUpInduceAdapter: DreamListSignUpInduceAdapter
    private lateinit var dreamListFilterAdapter: DreamListFilterAdapter
    lateinit var dreamListAdapter: DreamListAdapter
    lateinit var dreamListEmptyViewAdapter: DreamListEmptyViewAdapter
    lateinit var concatAdapter: ConcatAdapter
    lateinit var startAddDreamActivityForResult: ActivityResultLauncher<Intent>

    /**
     * Stays null when context was null in onViewCreated, and then toggleAds requests no ad.
     */
    private var adLoader: AdLoader? = null

    /**
     * The ask-AI menu item is tied to ad state: it is shown after a successful load and hidden
     * after a failure. Debug builds also show a toast.
     */
    private class DreamListAdListener(private val dreamListFragment: DreamListFragment) : AdListener() {
        override fun onAdLoaded() {
            if (BuildConfig.DEBUG_MODE) {
                Toast.makeText(dreamListFragment.context, "ad loaded", Toast.LENGTH_SHORT).show()
            }
            dreamListFragment.menu?.findItem(R.id.dream_menu_ask_ai_button)?.setVisible(true)
        }


        override fun onAdFailedToLoad(adError: LoadAdError) {
            val error = "Failed to load Native Ad with error code: ${adError.code}"
            if (BuildConfig.DEBUG_MODE) {
                Toast.makeText(
                    dreamListFragment.context,
                    error,
                    Toast.LENGTH_SHORT
                ).show()
            }
            dreamListFragment.menu?.findItem(R.id.dream_menu_ask_ai_button)?.setVisible(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment is started, so this
        // runs in onCreate rather than onViewCreated.
        startAddDreamActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DreamListFragmentCallbacks(this@DreamListFragment)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // view objects
        dreamListSignUpInduceAdapter = DreamListSignUpInduceAdapter()
        // Picking a filter updates the shared view model and then scrolls back to the first row.
        dreamListFilterAdapter = DreamListFilterAdapter(dreamListViewModel, parentFragmentManager).apply {
            setListener(object : DreamListFilterAdapter.OnItemClickListener {
                override fun onFilterSelected(filterType: FilterType) {
                    dreamListViewModel.setFilterType(filterType)
                    scrollRecyclerToTop(this@DreamListFragment)
                }
            })
        }
        dreamListAdapter = DreamListAdapter(GoalDiffCallback).apply {
            setOnItemListener(
                DreamListItemListener(
                    this@DreamListFragment
                )
            )
        }
        dreamListEmptyViewAdapter = DreamListEmptyViewAdapter().apply {
            setListener(DreamListEmptyViewClickListener(this@DreamListFragment))
        }
        // The adapter order is the display order: filter header, dreams, then the empty view.
        // onNativeAdLoaded appends the ad adapter after all three.
        concatAdapter = ConcatAdapter(
            dreamListFilterAdapter,
            dreamListAdapter,
            dreamListEmptyViewAdapter,
        )
        binding.dreamListRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            // With no item animator, list changes from submitList appear without animation.
            itemAnimator = null
        }
        // All three buttons share one listener class, each with its own index, and throttled
        // clicks stop repeated taps from firing twice.
        binding.dreamListAddButton.setOnThrottleClickListener(DreamListFragmentClickListener(this@DreamListFragment, 0)::onClick)
        binding.dreamListSortEditButton.setOnThrottleClickListener(DreamListFragmentClickListener(this@DreamListFragment, 1)::onClick)
        binding.dreamUnassignedTodoButton.setOnThrottleClickListener(DreamListFragmentClickListener(this@DreamListFragment, 2)::onClick)
        view.findViewById<View>(R.id.dream_list_dream_folder_button).setOnThrottleClickListener {
            CalsazoEventManager.logEvent("click_dream_folder", null)
            ActivityTransition.startActivityOf(activity, DreamFolderActivity::class.java)
        }
        context?.let {
            // Debug builds request the test ad unit, and release builds request the real native ad
            // unit.
            val dreamListAdId = if (BuildConfig.DEBUG_MODE) {
                getString(R.string.admob_test_id)
            } else {
                getString(R.string.admob_native_ad_post_id)
            }
            val adLoaderBuilder = AdLoader.Builder(it, dreamListAdId)
            // The same callbacks class used for activity results and swipe refresh also receives
            // the loaded native ad.
            adLoaderBuilder.forNativeAd(DreamListFragmentCallbacks(this@DreamListFragment))
            adLoaderBuilder.withAdListener(DreamListAdListener(this@DreamListFragment))
            adLoader = adLoaderBuilder.build()
        }

        // view init and data bind
        lifecycleScope.launch {
            mainViewModel.aiDreamAddButtonClickStream.collect {
                aiDreamAddButtonClickListener()
            }
        }

        lifecycleScope.launch {
            mainViewModel.dreamAddButtonClickStream.collect {
                dreamAddButtonClickListener()
            }
        }

        lifecycleScope.launch {
            syncViewModel.dataSyncStream.collect {
                // The grace period is skipped unless a dream was just created. The flag lives in
                // the companion, so every instance shares it.
                val ignoreGracePeriod = !isDreamCreatedRecently
                syncViewModel.syncAll(ignoreGracePeriod = ignoreGracePeriod)
            }
        }

        binding.dreamListSwipeRefreshLayout.setOnRefreshListener(
            DreamListFragmentCallbacks(
                this@DreamListFragment
            )
        )
        lifecycleScope.launch {
            globalViewModel.refreshStreakCalendar()
        }

        lifecycleScope.launch {
            // collectLatest cancels work on an older list as soon as a newer one arrives.
            dreamListViewModel.dreamsByFilterFlow.collectLatest {
                dreamListAdapter.submitList(it)
            }
        }

        lifecycleScope.launch {
            // previousState records whether the last emission had items. For example, going from
            // [a, b] to [] scrolls to the top and removes the ad, while going from [] to [] does
            // neither.
            var previousState = false

            dreamListViewModel.dreamsByFilterFlow.collect {
                if (previousState && it.isEmpty()) {
                    DreamListFragment.scrollRecyclerToTop(this@DreamListFragment)
                }
                // Every non-empty emission starts a fresh loadAd request, not only the first one.
                DreamListFragment.toggleAds(this@DreamListFragment, !it.isNullOrEmpty())
                previousState = !it.isNullOrEmpty()
            }
        }
    }

    fun dreamAddButtonClickListener() {
        lifecycleScope.launch {
            CalsazoApplication.openGoalCreate(requireActivity(), parentFragmentManager, dreamListViewModel.getGoals(), startAddDreamActivityForResult)
        }
    }

    fun aiDreamAddButtonClickListener() {
        lifecycleScope.launch {
            // first() reads the login state once at click time. A logged-out user is sent to the
            // login screen and onboarding is not opened.
            val isLoggedIn = loginViewModel.isLoggedIn.first()
            if (!isLoggedIn) {
                LoginActivity.start(this@DreamListFragment.context)
                return@launch
            }
            // The current goal list is read when the event arrives, so onboarding sees the latest
            // goals.
            CalsazoApplication.openAiDreamOnboarding(requireActivity(), parentFragmentManager, dreamListViewModel.getGoals())
        }
    }

    companion object {
        /**
         * This is process-wide state and outlives any single fragment instance.
         */
        var isDreamCreatedRecently: Boolean = false

        /**
         * Nothing happens when the fragment has no view, for example after its view is destroyed.
         */
        fun scrollRecyclerToTop(fragment: DreamListFragment) {
            fragment.view?.findViewById<RecyclerView>(R.id.dream_list_recyclerview)?.let {
                ViewUtil.clampScrollPosition(it)
            }
        }

        fun setIsDreamCreatedRecently(state: Boolean) {
            this.isDreamCreatedRecently = state
        }

        @JvmStatic
        fun onNativeAdLoaded(fragment: DreamListFragment, nativeAd: NativeAd) {
            fragment.dreamListAdViewAdapter.setNativeAd(nativeAd)
            fragment.concatAdapter.addAdapter(fragment.dreamListAdViewAdapter)
        }

        /**
         * true requests an ad, and the adapter is only added once it loads. false clears the ad
         * and detaches the adapter, and ConcatAdapter simply returns false if the adapter is not
         * attached.
         */
        fun toggleAds(fragment: DreamListFragment, state: Boolean) {
            if (state) {
                fragment.adLoader?.loadAd(AdRequest.Builder().build())
            } else {
                fragment.dreamListAdViewAdapter.setNativeAd(null)
                fragment.concatAdapter.removeAdapter(fragment.dreamListAdViewAdapter)
            }
        }

        /**
         * Logs the click, then opens DiscoverActivity through the registered launcher, so its
         * result comes back to DreamListFragmentCallbacks.
         */
        fun onAddDreamClicked (fragment: DreamListFragment) {
            CalsazoEventManager.logEvent("click_add_new_predream", null)
            fragment.startAddDreamActivityForResult.launch(
                Intent(fragment.requireActivity(), DiscoverActivity::class.java)
            )
        }
    }
}
