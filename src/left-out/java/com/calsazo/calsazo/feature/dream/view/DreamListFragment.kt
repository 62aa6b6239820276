/*
 * Shows the dream list screen as one RecyclerView fed by a ConcatAdapter that chains a filter
 * adapter, the dream adapter and an empty-view adapter. A sign-up adapter is put in front for
 * anonymous users, and an ad adapter is added when a native ad loads. Flows from several view
 * models are collected in lifecycleScope to submit dreams, add or drop those extra adapters and
 * scroll to the top. The add button opens a popup with three add paths. Two of them launch the add
 * activity through a launcher registered in onCreate. Its OK result sets a companion flag, and the
 * isDreamCreated collector later consumes that flag to refresh reminders.
 */
package com.calsazo.calsazo.feature.dream.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.GlobalViewModel
import com.calsazo.calsazo.MainViewModel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.ad.TodayAdViewAdapter
import com.calsazo.calsazo.databinding.DreamAddPopupWindowBinding
import com.calsazo.calsazo.databinding.FragmentDreamListBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.sync.SyncViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.ViewUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DreamListFragment() : Fragment(R.layout.fragment_dream_list) {

    private lateinit var dreamListAdapter: DreamListAdapter
    private lateinit var dreamListEmptyViewAdapter: DreamListEmptyViewAdapter
    private lateinit var dreamListSignUpInduceAdapter: DreamListSignUpInduceAdapter
    private lateinit var dreamListFilterAdapter: DreamListFilterAdapter
    /**
     * Injected ad adapter. It is only part of concatAdapter after a native ad arrives, and it is
     * removed again whenever the user is premium.
     */
    @Inject
    lateinit var dreamListAdViewAdapter: TodayAdViewAdapter
    private lateinit var concatAdapter: ConcatAdapter
    private var menu: Menu? = null
    /**
     * Built in onViewCreated. Until then refreshAdState skips loading because of the safe call.
     */
    private var adLoader: AdLoader? = null

    /**
     * Registered in onCreate because an activity result launcher has to be registered before the
     * fragment reaches STARTED.
     */
    private lateinit var startAddDreamActivityForResult: ActivityResultLauncher<Intent>

    val binding by viewBinding(FragmentDreamListBinding::bind)

    val dreamListViewModel: DreamListViewModel by activityViewModels()

    private val loginViewModel: LoginViewModel by viewModels()

    val syncViewModel: SyncViewModel by viewModels()

    private val reminderViewModel: ReminderViewModel by viewModels()

    private val globalViewModel: GlobalViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private var isDreamFolderButtonClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback only reacts to RESULT_OK. Cancelled or failed adds leave the companion flag
        // untouched.
        startAddDreamActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Written to the companion object, so the flag is shared by every instance and
                // outlives a view recreation.
                isDreamCreatedRecently = true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
    }

    override fun onResume() {
        super.onResume()
        // Undoes the folder button state set by its click handler once the user comes back from
        // the folder screen.
        isDreamFolderButtonClicked = false
        binding.dreamListDreamFolderButton.setImageResource(R.drawable.btn_dream_folder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dreamListSignUpInduceAdapter = DreamListSignUpInduceAdapter()
        dreamListFilterAdapter = DreamListFilterAdapter(dreamListViewModel, this.parentFragmentManager).apply {
            setListener(object : DreamListFilterAdapter.DreamListFilterClickListener {
                override fun onFilterClicked(selectedOption: Int) {
                    dreamListViewModel.setFilter(selectedOption)
                }
            })
        }
        dreamListAdapter = DreamListAdapter(DreamListAdapter.DiffCallback()).apply {
            setItemListener(itemListener = object : DreamListAdapter.DreamListItemSelectedListener {
                override fun onDreamSelected(dream: Dream) {
                    dreamListViewModel.executeOnDreamSuccessfullySelected(dream)
                }

                override fun onDreamUpdateButtonClicked(dream: Dream, position: Int) {
                    dreamListViewModel.prepareDreamUpdatePopupWindow(dream.uid)
                }
            })
        }
        dreamListEmptyViewAdapter = DreamListEmptyViewAdapter().apply {
            setListener(object : DreamListEmptyViewAdapter.DreamListEmptyViewListener {
                override fun onDreamAddButtonClicked() {
                    dreamAddButtonClickListener()
                }
            })
        }
        // Order decides row order: filter first, then dreams, then the empty view. The sign-up
        // adapter is later inserted at index 0 above the filter, and the ad adapter is appended
        // after the empty view.
        val adapters = listOf(dreamListFilterAdapter, dreamListAdapter, dreamListEmptyViewAdapter)
        concatAdapter = ConcatAdapter(adapters[0], adapters[1], adapters[2])
        binding.dreamListRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            // Turns off item animations, so inserting or removing whole adapters and resubmitting
            // lists change the rows without animating.
            itemAnimator = null
        }

        val popupWindowBinding =
            DreamAddPopupWindowBinding.inflate(layoutInflater, null, false)
        val popupWindow = PopupWindow(popupWindowBinding.root).apply {
            // Tapping the popup's own background, outside any button, also closes it.
            popupWindowBinding.root.setOnClickListener {
                this.dismiss()
            }
            elevation = ViewUtil.dpToPx(4.0f)
            // Focusable plus outside-touchable lets a tap outside the popup dismiss it. The
            // background drawable set below keeps that outside-touch handling active.
            isFocusable = true
            isOutsideTouchable = true
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            val shapeDrawable = ContextCompat.getDrawable(
                requireContext(), R.drawable.dream_add_popup_window_shape
            )
            setBackgroundDrawable(shapeDrawable)
        }

        popupWindowBinding.apply {
            // Each popup action runs its add path first and then closes the popup.
            dreamAddPopupWindowManualButton.setOnThrottleClickListener {
                dreamAddButtonClickListener()
                popupWindow.dismiss()
            }

            dreamAddPopupWindowDiscoverButton.setOnThrottleClickListener {
                preDreamAddButtonClickListener()
                popupWindow.dismiss()
            }

            dreamAddPopupWindowAiButton.setOnThrottleClickListener {
                aiDreamAddButtonClickListener()
                popupWindow.dismiss()
            }
        }

        binding.apply {
            dreamListAddButton.setOnThrottleClickListener {
                // The add button toggles the popup: a second tap closes it instead of showing it
                // again.
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                } else {
                    popupWindow.showAsDropDown(dreamListAddButton)
                }
            }

            dreamListDreamFolderButton.setOnThrottleClickListener {
                isDreamFolderButtonClicked = true
                binding.dreamListDreamFolderButton.setImageResource(R.mipmap.dream_list_inbox)
                CalsazoEventManager.logEvent(null, "click_dream_folder")
                ActivityTransition.startActivity(this@DreamListFragment, DreamFolderActivity::class.java)
            }

            dreamListSortEditButton.setOnThrottleClickListener {
                CalsazoEventManager.logEvent(null, "click_dream_option")
                // Passes whatever list the adapter currently shows, wrapped in Dreams, rather than
                // loading a fresh one from the view model.
                ActivityTransition.startActivityWithExtras(
                    this@DreamListFragment,
                    DreamListEditActivity::class.java,
                    mapOf("dream_list_edit_data" to Dreams(dreamListAdapter.currentList))
                )
            }
        }

        adLoader = AdLoader.Builder(requireContext(), getString(R.string.admob_native_ad_post_id))
            .forNativeAd { nativeAd ->
                dreamListAdViewAdapter.setNativeAd(nativeAd)
                // Appends the ad row at the end of the list once the native ad has been handed to
                // the adapter.
                concatAdapter.addAdapter(dreamListAdViewAdapter)
            }
            .withAdListener(object : AdListener() {
                // A failed ad load does nothing, so the ad row simply never appears.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                }
            }).build()

        dreamListAdViewAdapter.setOnAdFreeBtnClickListener(object :
            TodayAdViewAdapter.OnAdFreeBtnClickListener {
            override fun onAdFreeBtnClicked() {
                mainViewModel.adFreeInduceCheck()
            }
        })

        lifecycleScope.launch {
            // Each premium emission decides the ad row: premium removes it, non-premium requests a
            // new ad.
            mainViewModel.isPremium.collect {
                refreshAdState(showAd = !it)
            }
        }

        lifecycleScope.launch {
            dreamListViewModel.dreamList.collect {
                when (it) {
                    is DreamListViewModel.DreamList.Success -> {
                        // Only the Success state reaches the adapter. Any other state keeps the
                        // rows already shown.
                        dreamListAdapter.submitList(it.dreams)
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            mainViewModel.scrollDreamRecyclerviewToTop.collect {
                when (it) {
                    is MainViewModel.ScrollRecyclerviewToTop.Success -> {
                        scrollDreamListToTop()
                    }

                    else -> {}
                }
            }
        }

        binding.dreamListSwipeRefreshLayout.setOnRefreshListener {
            // Refreshes goals and dreams, then re-sorts, and only then stops the spinner, so the
            // indicator stays visible until both calls return.
            lifecycleScope.launch {
                mainViewModel.refreshGoalAndDream()
                dreamListViewModel.sort()
                binding.dreamListSwipeRefreshLayout.isRefreshing = false
            }
        }

        lifecycleScope.launch {
            // Every settings emission re-runs the ad-free prompt check; the emitted value itself
            // is ignored.
            mainViewModel.settings.collect {
                mainViewModel.adFreeInduceCheck()
            }
        }

        lifecycleScope.launch {
            loginViewModel.isAnonymous.collect { isAnonymous ->
                if (isAnonymous) {
                    // Index 0 puts the sign-up row above the filter row. A false emission removes
                    // it again.
                    concatAdapter.addAdapter(0, dreamListSignUpInduceAdapter)
                } else {
                    concatAdapter.removeAdapter(dreamListSignUpInduceAdapter)
                }
            }
        }

        lifecycleScope.launch {
            globalViewModel.isDreamCreated.collect {
                // The flag is consumed once. An OK result sets it, the next isDreamCreated
                // emission refreshes reminders and clears it, and later emissions do nothing until
                // another add succeeds.
                if (isDreamCreatedRecently) {
                    isDreamCreatedRecently = false
                    reminderViewModel.refreshReminders()
                }
            }
        }
    }

    // Without an ad the ad row is removed, otherwise a new native ad is requested
    private fun refreshAdState(showAd: Boolean) {
        if (!showAd) {
            dreamListAdViewAdapter.setNativeAd(null)
            concatAdapter.removeAdapter(dreamListAdViewAdapter)
        } else {
            adLoader?.loadAd(AdRequest.Builder().build())
        }
    }

    private fun scrollDreamListToTop() {
        // Looks up the RecyclerView through the fragment's view. If the view is already gone, view
        // is null and nothing scrolls.
        view?.findViewById<RecyclerView>(R.id.dream_list_recyclerview)?.let {
            ViewUtil.scrollToTop(it)
        }
    }

    private fun preDreamAddButtonClickListener() {
        // Logs its own event but opens the same add activity, through the same launcher, as the
        // manual path.
        CalsazoEventManager.logEvent(null, "click_add_new_predream")
        CalsazoApplication.startAddDreamActivity(requireActivity(), startAddDreamActivityForResult)
    }

    private fun dreamAddButtonClickListener() {
        CalsazoEventManager.logEvent(null, "click_add_new_selfdream")
        // The launch runs inside lifecycleScope, so it is tied to the fragment's lifecycle. The
        // event is logged right away, before the coroutine starts.
        lifecycleScope.launch {
            CalsazoApplication.startAddDreamActivity(requireActivity(), startAddDreamActivityForResult)
        }
    }

    private fun aiDreamAddButtonClickListener() {
        lifecycleScope.launch {
            // Unlike the other two add paths, this one logs no event. It hands the result of
            // loadDreams, the activity and the parent fragment manager to the AI add flow.
            CalsazoApplication.openAiDreamAdd(
                requireActivity(),
                parentFragmentManager,
                dreamListViewModel.loadDreams()
            )
        }
    }

    companion object {
        /**
         * Set by the activity result callback and read and cleared by the isDreamCreated
         * collector. As companion state it is shared across all instances for the life of the
         * process.
         */
        var isDreamCreatedRecently = false
    }
}
