/*
 * Shows the curated dream feed and the entry points for creating a dream, all driven by
 * activity-scoped view models shared with the host. Curated items arrive as a flow from
 * CurationViewModel and get ad rows inserted before they reach CurationAdapter. Loading status and
 * tab reselection are separate flows, and all three are collected on the view lifecycle. Adapter
 * and dialog callbacks lead either to the detail screen or to the add flow, which runs limit
 * checks against the user's current goals before saving a copy of the curated dream.
 */
package com.calsazo.calsazo.feature.explore.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.ad.AdConstants
import com.calsazo.domain.feature.discover.model.CuratedListItem
import com.calsazo.domain.feature.discover.model.CuratedPostBody
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.global.model.ListViewType
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentExploreBinding
import com.calsazo.calsazo.feature.discover.view.DiscoverActivity
import com.calsazo.calsazo.feature.discover.view.DiscoverDetailActivity
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.explore.viewmodel.CurationViewModel
import com.calsazo.calsazo.feature.feed.dialog.AddDreamCompleteBottomSheetDialog
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BNVFragmentType
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.GoogleMobileAdsConsentManager
import com.calsazo.calsazo.global.util.LimitCheckUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExploreFragment : Fragment(R.layout.fragment_explore) {
    /**
     * Bound to the fragment view, so it is only read from view-lifecycle code or from click
     * handlers that exist while the view does.
     */
    private val binding by viewBinding(FragmentExploreBinding::bind)

    /**
     * Activity-scoped, so these instances are shared with the host activity and any sibling
     * fragments using the same view models.
     */
    private val globalViewModel: GlobalViewModel by activityViewModels()
    private val dreamListViewModel: DreamListViewModel by activityViewModels()
    private val curationViewModel: CurationViewModel by activityViewModels()

    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * is started; both result callbacks are empty, so returned results are ignored.
     */
    private lateinit var startAddDreamActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var startDiscoverDetailActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var curationAdapter: CurationAdapter
    private lateinit var curatedPostDialog: CuratedPostDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startAddDreamActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

        startDiscoverDetailActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            exploreAiButton.setOnThrottleClickListener { aiDreamAddButtonClickListener() }
            explorePreMadeButton.setOnThrottleClickListener { startDreamCreation() }
            exploreSelfMadeButton.setOnThrottleClickListener { dreamAddButtonClickListener() }
        }

        // scroll to top
        viewLifecycleOwner.lifecycleScope.launch {
            // Emits whichever bottom-navigation tab was reselected; only a reselect of this tab
            // scrolls back to the top.
            globalViewModel.getReselectedFragmentType().collect {
                if (it == BNVFragmentType.FRAGMENT_EXPLORE) {
                    binding.exploreNestedScrollView.smoothScrollTo(0, 0)
                }
            }
        }

        // curated dreams
        curationAdapter = CurationAdapter(CurationAdapter.DiffCallback())
        // Each callback logs its own analytics event before routing to either the add flow or the
        // detail screen.
        curationAdapter.setOnButtonClickListener(object : CurationAdapter.OnButtonClickListener {
            override fun onCurationListDreamClicked(dream: DiscoverDream) {
                CalsazoEventManager.logEvent("click_btn_cur_list_dream", null)
                onAddCuratedDreamButtonClickListener(dream)
            }

            override fun onCurationListAddClicked(dream: DiscoverDream) {
                CalsazoEventManager.logEvent("click_btn_cur_list_add", null)
                openDiscoverDetail(dream)
            }

            override fun onSinglePostViewButtonClicked(title: String, subtitle: String, bodyList: List<CuratedPostBody>, dream: DiscoverDream) {
                CalsazoEventManager.logEvent("click_banner_cur_single", null)
                // Dialog arguments; the body list becomes a typed array because putSerializable
                // needs a Serializable value, which the List interface is not.
                val message = Bundle()
                message.putString("titleText", title)
                message.putString("subtitleText", subtitle)
                message.putSerializable("bodyList", bodyList.toTypedArray())
                message.putSerializable("dream", dream)

                // A new dialog and listener are built on every tap, so the field only refers to
                // the most recent one.
                curatedPostDialog = CuratedPostDialog()
                curatedPostDialog.setOnButtonClickListener(object : CuratedPostDialog.OnButtonClickListener {
                    override fun onSinglePostAddClicked(dream: DiscoverDream) {
                        CalsazoEventManager.logEvent("click_btn_cur_single_add", null)
                        onAddCuratedDreamButtonClickListener(dream)
                    }
                    override fun onSinglePostViewClicked(dream: DiscoverDream) {
                        CalsazoEventManager.logEvent("click_btn_cur_single_dream", null)
                        openDiscoverDetail(dream)
                    }
                })
                curatedPostDialog.arguments = message

                // The tag lookup stops rapid taps from stacking a second dialog;
                // commitAllowingStateLoss avoids an exception if state was already saved, though
                // the transaction may then be lost.
                parentFragmentManager.let { fm ->
                    if (fm.findFragmentByTag("CuratedPostDialog") == null) {
                        fm.beginTransaction().add(curatedPostDialog, "CuratedPostDialog").commitAllowingStateLoss()
                    }
                }
            }

            // Opens the ad-consent privacy options form through the consent manager singleton,
            // anchored to the host activity.
            override fun onConsentButtonClicked() {
                val consentManager = GoogleMobileAdsConsentManager.getInstance(requireContext())
                consentManager.showPrivacyOptionsForm(requireActivity())
            }
        })

        with(binding) {
            exploreCurationRecyclerView.adapter = curationAdapter
            // Pull-to-refresh asks the view model to reload; the spinner state is not changed
            // here.
            exploreSwipeRefreshLayout.setOnRefreshListener { curationViewModel.getCurationList(true) }
            scrollToTopButton.setOnThrottleClickListener { exploreNestedScrollView.smoothScrollTo(0, 0) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            curationViewModel.getLoadingStatus().collect {
                // LOADING swaps the list for a running shimmer. SUCCESS shows the list and the
                // scroll-to-top button. FAILED hides both list and button. Any other status leaves
                // the views as they are.
                when (it) {
                    LoadingStatus.LOADING -> {
                        with(binding) {
                            exploreCurationShimmerLayout.startShimmer()
                            exploreCurationShimmerLayout.isVisible = true
                            exploreCurationRecyclerView.isVisible = false
                        }
                    }
                    LoadingStatus.SUCCESS -> {
                        with(binding) {
                            exploreCurationShimmerLayout.stopShimmer()
                            exploreCurationShimmerLayout.isVisible = false
                            exploreCurationRecyclerView.isVisible = true
                            scrollToTopButton.isVisible = true
                        }
                    }
                    LoadingStatus.FAILED -> {
                        with(binding) {
                            exploreCurationShimmerLayout.stopShimmer()
                            exploreCurationShimmerLayout.isVisible = false
                            exploreCurationRecyclerView.isVisible = false
                            scrollToTopButton.isVisible = false
                        }
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            curationViewModel.getCuratedItems().collect {
                // A null emission is skipped, and the adapter keeps showing whatever list it had.
                if (it != null) {
                    // The interval must be positive, because a zero interval would make the modulo
                    // below throw ArithmeticException.
                    val adIntervalSize = AdConstants.getCurationAdInterval()
                    val newItems = mutableListOf<CuratedListItem>()

                    it.forEachIndexed { index, curatedItem ->
                        newItems += CuratedListItem(ListViewType.CONTENTS, curatedItem, null)

                        // An ad row follows every adIntervalSize-th item. With an interval of 3
                        // and items A–E, the list becomes A, B, C, ad, D, E. The ad row carries
                        // the item just before it.
                        if ((index + 1) % adIntervalSize == 0) {
                            newItems += CuratedListItem(ListViewType.GOOGLE_AD, curatedItem, null)
                        }
                    }

                    // The adapter diffs the new list against the old one using its DiffCallback,
                    // so only changed rows rebind.
                    curationAdapter.submitList(newItems)
                }
            }
        }
    }

    /**
     * Opens the pre-made dream screen; its result is not used.
     */
    private fun startDreamCreation() {
        CalsazoEventManager.logEvent("click_btn_predream_create", null)
        startAddDreamActivityForResult.launch(Intent(requireActivity(), DiscoverActivity::class.java))
    }

    /**
     * The dream is handed to the detail screen under the "discover_data" key.
     */
    private fun openDiscoverDetail(dream: DiscoverDream) {
        ActivityTransition.launchActivity(
            this,
            DiscoverDetailActivity::class.java,
            mapOf("discover_data" to dream),
            startDiscoverDetailActivityForResult,
        )
    }

    /**
     * Launched on the fragment's lifecycleScope, not the view's, so the work is cancelled only
     * when the fragment itself is destroyed.
     */
    private fun aiDreamAddButtonClickListener() {
        lifecycleScope.launch {
            CalsazoApplication.startAiDreamCreation(requireActivity(), parentFragmentManager, dreamListViewModel.getGoals())
        }
    }

    private fun dreamAddButtonClickListener() {
        lifecycleScope.launch {
            CalsazoApplication.startSelfDreamCreation(requireActivity(), parentFragmentManager, dreamListViewModel.getGoals(), startAddDreamActivityForResult)
        }
    }

    /**
     * Runs its checks in order: dream limit, the second dream check, habit limit, then task limit.
     * Any check that returns true ends the flow before anything is saved.
     */
    private fun onAddCuratedDreamButtonClickListener(curatedDream: DiscoverDream) {
        lifecycleScope.launch {
            CalsazoApplication.prepareDreamAdd()
            val dreams = dreamListViewModel.getGoals()

            val isDreamLimitReached = LimitCheckUtil.checkDreamLimit(parentFragmentManager, dreams)
            if (isDreamLimitReached) return@launch

            val isUserSubscribedToCalsazoPremium = LimitCheckUtil.checkPremiumDreamLimit(parentFragmentManager, dreams)
            if (isUserSubscribedToCalsazoPremium) return@launch

            if (curatedDream.getHabits().isNotEmpty()) {
                // Only unaccomplished goals count as active. With 3 active habits and a curated
                // dream holding 2, checkHabitLimit receives 3 and 2.
                val activeGoalCount = dreams.getHabits().filter { !it.isAccomplished() }.size
                val newGoalCount = curatedDream.getHabits().size

                val isGoalLimitReached = LimitCheckUtil.checkHabitLimit(parentFragmentManager, activeGoalCount, newGoalCount)
                if (isGoalLimitReached) return@launch
            }

            // The task check runs only when the curated dream has tasks, mirroring the habit check
            // above.
            if (curatedDream.getTasks().isNotEmpty()) {
                val activeChallengeCount = dreams.getTasks().filter { !it.isAccomplished() }.size
                val newChallengeCount = curatedDream.getTasks().size

                val isChallengeLimitReached = LimitCheckUtil.checkTaskLimit(parentFragmentManager, activeChallengeCount, newChallengeCount)
                if (isChallengeLimitReached) return@launch
            }

            // The new value is one above the highest existing sort order. Sort orders 2 and 5 give
            // 6, and an empty list gives 1.
            val newId = dreams.maxByOrNull { it.getSortOrder() }?.getSortOrder()?.plus(1) ?: 1
            val curatedDreamCopy = curatedDream.toGoal(newId)
            // Events are logged for each habit and task of the converted copy, then for the
            // curated dream itself, before the goal is stored.
            curatedDreamCopy.getHabits().forEach { CalsazoEvents.logHabitAdded(it) }
            curatedDreamCopy.getTasks().forEach { CalsazoEvents.logTaskAdded(it) }
            CalsazoEvents.logCuratedDreamAdded(curatedDream)
            dreamListViewModel.addGoal(curatedDreamCopy)
            CalsazoApplication.onDreamAdded(requireActivity())

            // After a successful add, the sheet's callback can switch the bottom navigation to the
            // dream list. The activity?. call does nothing if the fragment has detached.
            AddDreamCompleteBottomSheetDialog.show(parentFragmentManager, object : AddDreamCompleteBottomSheetDialog.OnButtonClickListener {
                override fun onDreamListTabRequested() {
                    activity?.findViewById<BottomNavigationView>(R.id.bottom_nav)?.selectedItemId = R.id.dreamlist
                }
            })
        }
    }
}
