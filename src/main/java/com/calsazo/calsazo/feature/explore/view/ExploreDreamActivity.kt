/*
 * Shows a curated list of pre-made dreams and offers three ways to start a goal: AI onboarding,
 * manual creation, and the discover flow. onCreate wires the buttons, registers two result
 * launchers, and starts collecting two CurationViewModel flows. The curatedItems flow is
 * interleaved with ad rows and submitted to the adapter, while the loadingStatus flow switches
 * between the shimmer and the list. Adding a curated dream, from a list row or from the post
 * dialog, goes through the same limit checks against the current goals before the converted goal
 * is inserted and a completion sheet is shown.
 */
package com.calsazo.calsazo.feature.explore.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.ad.AdConstants
import com.calsazo.domain.feature.discover.model.CuratedListItem
import com.calsazo.domain.feature.discover.model.CuratedPostBody
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.global.model.ListViewType
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityExploreDreamBinding
import com.calsazo.calsazo.feature.discover.view.DiscoverActivity
import com.calsazo.calsazo.feature.discover.view.DiscoverDetailActivity
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.explore.viewmodel.CurationViewModel
import com.calsazo.calsazo.feature.feed.dialog.AddDreamCompleteBottomSheetDialog
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LimitCheckUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExploreDreamActivity : Hilt_ExploreDreamActivity() {
    private lateinit var binding: ActivityExploreDreamBinding
    private lateinit var startAddDreamActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var startDiscoverDetailActivityForResult: ActivityResultLauncher<Intent>
    private val dreamListViewModel: DreamListViewModel by viewModels()
    private val curationViewModel: CurationViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Replaced on every list-banner click, but the new instance is only added to the fragment
     * manager when no fragment tagged "CuratedPostDialog" is already present.
     */
    private lateinit var curatedPostDialog: CuratedPostDialog

    /**
     * Enabled from creation, so it handles every back press; the isFinishing guard keeps a second
     * press during the closing transition from calling finish again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    /**
     * The swipe spinner is cleared right after the refresh request, because loading progress is
     * shown by the shimmer through loadingStatus instead.
     */
    private fun onSwipeRefresh() {
        curationViewModel.refresh()
        binding.exploreSwipeRefreshLayout.isRefreshing = false
    }

    private fun onCreateDreamClicked() {
        CalsazoEventManager.logEvent("click_btn_predream_create", null)
        startAddDreamActivityForResult.launch(Intent(this, DiscoverActivity::class.java))
    }

    private fun scrollToTop() {
        binding.exploreNestedScrollView.smoothScrollTo(0, 0)
    }

    /**
     * The dream, possibly null, is sent under the "discover_data" key through the detail launcher,
     * so a RESULT_OK from the detail screen also closes this activity.
     */
    private fun openDiscoverDetail(dream: DiscoverDream?) {
        val extra = mapOf("discover_data" to dream)
        ActivityTransition.launchWithExtras(
            this, DiscoverDetailActivity::class.java, extra,
            startDiscoverDetailActivityForResult
        )
    }

    /**
     * Suspends until the first isLoggedIn value arrives; a logged-out user is sent to the login
     * screen and onboarding is not opened.
     */
    private suspend fun aiDreamAddButtonClickListener() {
        val isLoggedIn = loginViewModel.isLoggedIn.first()
        if (!isLoggedIn) {
            LoginActivity.start(this)
            return
        }

        val goals = dreamListViewModel.getGoals()
        CalsazoApplication.openAiDreamOnboarding(this, supportFragmentManager, goals)
    }

    /**
     * Unlike the AI path there is no login check here; passing the add-dream launcher means a
     * successful creation finishes this screen.
     */
    private suspend fun dreamAddButtonClickListener() {
        val goals = dreamListViewModel.getGoals()
        CalsazoApplication.openGoalCreate(this, supportFragmentManager, goals, startAddDreamActivityForResult)
    }

    /**
     * Every limit check runs before the loading dialog appears, so an early return never leaves
     * that dialog open. Habit and task limits are only checked when the curated dream brings some,
     * counting only non-deleted items; for example, 3 live habits and a dream with 2 habits gives
     * checkHabitLimit(manager, 3, 2).
     */
    private suspend fun onAddCuratedDreamButtonClickListener(curatedDream: DiscoverDream) {
        CalsazoApplication.vibrate()
        val goals = dreamListViewModel.getGoals()

        // Because of short-circuiting, the dream limit is only checked when the premade limit
        // check returns false.
        if (LimitCheckUtil.checkPremadeLimit(supportFragmentManager, goals) || LimitCheckUtil.checkDreamLimit(supportFragmentManager, goals)) {
            return
        }
        if (curatedDream.habits.isNotEmpty()) {
            val currentHabits = goals.collectHabits().filter { !it.isDeleted }
            if (LimitCheckUtil.checkHabitLimit(supportFragmentManager, currentHabits.size, curatedDream.habits.size)) {
                return
            }
        }
        if (curatedDream.tasks.isNotEmpty()) {
            val currentTasks = goals.collectTasks().filter { !it.isDeleted }
            if (LimitCheckUtil.checkTaskLimit(supportFragmentManager, currentTasks.size, curatedDream.tasks.size)) {
                return
            }
        }

        CalsazoApplication.showLoadingDialog(supportFragmentManager)

        // Add events are logged from the habits and tasks of the returned goalDto, not from the
        // curated dream itself.
        val goalDto = CalsazoApplication.addGoal(curatedDream.toGoal(), goals)
        goalDto.habits.forEach { CalsazoEvents.logAddHabit(it) }
        goalDto.tasks.forEach { CalsazoEvents.logAddTask(it) }

        CalsazoEvents.logDiscoverStartDream(curatedDream)
        dreamListViewModel.insertGoal(goalDto)

        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        CalsazoApplication.requestInAppReview(this@ExploreDreamActivity)

        // The sheet's button closes this screen and returns the user to wherever they came from.
        AddDreamCompleteBottomSheetDialog.show(supportFragmentManager, object : AddDreamCompleteBottomSheetDialog.OnButtonClickListener {
            override fun onButtonClicked() {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreDreamBinding.inflate(layoutInflater)
        setStatusBarTransparent()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(binding.root)
        // The launchers are registered in onCreate because AndroidX rejects registration after the
        // lifecycle reaches STARTED. Both launchers finish this screen on RESULT_OK, and any other
        // result code leaves it open.
        startAddDreamActivityForResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    finish()
                }
            }
        startDiscoverDetailActivityForResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    finish()
                }
            }

        binding.exploreToolbar.backButton.setOnThrottleClickListener { finish() }
        binding.exploreAiButton.setOnThrottleClickListener {
            // getGoals suspends, so the handler runs in lifecycleScope, and the coroutine is
            // cancelled if the activity is destroyed.
            lifecycleScope.launch { aiDreamAddButtonClickListener() }
        }
        binding.explorePreMadeButton.setOnThrottleClickListener { onCreateDreamClicked() }
        binding.exploreSelfMadeButton.setOnThrottleClickListener {
            lifecycleScope.launch { dreamAddButtonClickListener() }
        }
        binding.scrollToTopButton.setOnThrottleClickListener { scrollToTop() }

        // The adapter is stored in curationAdapter before the curatedItems collector below starts,
        // which is the field that collector reads.
        val adapter = CurationAdapter(CurationAdapter.DiffCallback())
        adapter.buttonClickListener = object : CurationAdapter.OnButtonClickListener {
            override fun onDreamClick(dream: DiscoverDream) {
                CalsazoEventManager.logEvent("click_btn_cur_list_dream", null)
                lifecycleScope.launch {
                    onAddCuratedDreamButtonClickListener(dream)
                }
            }

            override fun onDreamAddClick(dream: DiscoverDream) {
                CalsazoEventManager.logEvent("click_btn_cur_list_add", null)
                openDiscoverDetail(dream)
            }

            override fun onListClick(title: String, subtitle: String, bodyList: List<CuratedPostBody>, dream: DiscoverDream) {
                CalsazoEventManager.logEvent("click_banner_cur_single", null)
                // The body list is turned into an array so it can go through putSerializable next
                // to the title, subtitle and dream.
                val bundle = Bundle().apply {
                    putString("titleText", title)
                    putString("subtitleText", subtitle)
                    putSerializable("bodyList", bodyList.toTypedArray())
                    putSerializable("dream", dream)
                }

                curatedPostDialog = CuratedPostDialog().apply {
                    setButtonClickListener(object : CuratedPostDialog.OnButtonClickListener {
                        override fun onDreamClicked(dream: DiscoverDream) {
                            CalsazoEventManager.logEvent("click_btn_cur_single_dream", null)
                            openDiscoverDetail(dream)
                        }

                        override fun onAddClicked(dream: DiscoverDream) {
                            CalsazoEventManager.logEvent("click_btn_cur_single_add", null)
                            // Qualified with the activity label because the implicit receiver
                            // inside apply is the dialog, which ties the add coroutine to the
                            // activity's lifecycle.
                            this@ExploreDreamActivity.lifecycleScope.launch {
                                onAddCuratedDreamButtonClickListener(dream)
                            }
                        }
                    })
                    arguments = bundle
                }
                val manager = supportFragmentManager
                // The tag lookup stops rapid repeated clicks from stacking duplicate dialogs.
                // commitAllowingStateLoss lets the add go through even after state has been saved.
                if (manager.findFragmentByTag("CuratedPostDialog") == null) {
                    manager.beginTransaction()
                        .add(curatedPostDialog, "CuratedPostDialog")
                        .commitAllowingStateLoss()
                }
            }
        }
        curationAdapter = adapter
        binding.exploreCurationRecyclerView.adapter = adapter

        binding.exploreSwipeRefreshLayout.setOnRefreshListener { onSwipeRefresh() }

        lifecycleScope.launch {
            // A null emission means no data yet, and it leaves whatever the adapter currently
            // shows in place.
            curationViewModel.curatedItems.collect { list ->
                if (list == null) return@collect
                // Worked example: with adInterval 3 and 7 curated items, ad rows come after
                // indices 2 and 5, giving 9 rows; each ad row carries the same curatedItem as the
                // row before it. isAdmobVisible is read per emission, so a later change only shows
                // up on the next list.
                val adInterval = AdConstants.adInterval
                // An ad item follows every adInterval-th curated item while ads are enabled
                val itemList = list.mapIndexed { index, curatedItem ->
                    listOf(
                        CuratedListItem(ListViewType.CONTENTS, curatedItem, null),
                    ) + if ((index + 1) % adInterval == 0) {
                        if (CalsazoApplication.isAdmobVisible.value) {
                            listOf(CuratedListItem(ListViewType.GOOGLE_AD, curatedItem, null))
                        } else {
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                }.flatten()
                curationAdapter.submitList(itemList)
            }
        }

        lifecycleScope.launch {
            // FAILED hides the shimmer, the list and the scroll button, and this block shows
            // nothing in their place. LOADING leaves the scroll button's visibility unchanged, and
            // any other status is ignored.
            curationViewModel.loadingStatus.collect { status ->
                when (status) {
                    LoadingStatus.SUCCESS -> {
                        binding.exploreCurationShimmerLayout.stopShimmer()
                        binding.exploreCurationShimmerLayout.setVisibility(View.GONE)
                        binding.exploreCurationRecyclerView.setVisibility(View.VISIBLE)
                        binding.scrollToTopButton.setVisibility(View.VISIBLE)
                    }

                    LoadingStatus.FAILED -> {
                        binding.exploreCurationShimmerLayout.stopShimmer()
                        binding.exploreCurationShimmerLayout.setVisibility(View.GONE)
                        binding.exploreCurationRecyclerView.setVisibility(View.GONE)
                        binding.scrollToTopButton.setVisibility(View.GONE)
                    }

                    LoadingStatus.LOADING -> {
                        binding.exploreCurationShimmerLayout.startShimmer()
                        binding.exploreCurationShimmerLayout.setVisibility(View.VISIBLE)
                        binding.exploreCurationRecyclerView.setVisibility(View.GONE)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Assigned in onCreate before either collector is launched, so reads from the curatedItems
     * collector never hit an uninitialized field.
     */
    private lateinit var curationAdapter: CurationAdapter

    companion object
}
