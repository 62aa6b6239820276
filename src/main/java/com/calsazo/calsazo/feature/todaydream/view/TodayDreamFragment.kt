/*
 * Renders the Today screen: a week or month calendar, a progress bar plus a list of dreams for the
 * selected date, a point counter, a native ad slot and empty-state buttons for adding dreams.
 * onViewCreated wires the click handlers and adapters, then starts one collector per flow. Each
 * collector reacts to view model or application state by redrawing part of the binding. Date
 * changes and dream updates both go through resetUIByChangedData, which fills the ConcatAdapter
 * and chooses which empty or all-clear view is visible. The week strip, the month calendar and the
 * title text are kept in step by selectDate, scrollWeekCalendarTo and showMonthCalendar.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.result.ActivityResult
import com.calsazo.calsazo.ScheduleFragmentType
import com.calsazo.calsazo.feature.explore.view.ExploreDreamActivity
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.pet.view.PetAdoptActivity
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity
import com.calsazo.calsazo.feature.today.view.TodayWeekDate
import com.google.android.gms.ads.nativead.NativeAd
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.pet.repository.PetRepository
import com.calsazo.domain.global.util.StringUtil.formatCompactNumber
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.GlobalViewModel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.ScheduleViewContainerViewModel
import com.calsazo.calsazo.TodoViewContainerViewModel
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.calsazo.calsazo.feature.discover.dialog.UpdateDialog
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.todaydream.viewmodel.TodayDreamViewModel
import com.calsazo.calsazo.feature.todaydream.viewmodel.setTodayLastSelectedDate
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import com.calsazo.calsazo.global.dialog.LimitAndUpgradePlanDialog
import com.calsazo.calsazo.global.dialog.LimitPremiumType
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The NewApi suppression covers the java.time calls (LocalDate, Month, TextStyle) used throughout
 * the class.
 */
@SuppressLint("NewApi")
@AndroidEntryPoint
class TodayDreamFragment: Hilt_TodayDreamFragment(R.layout.fragment_today_dream) {
    /**
     * Only this view model is scoped to the fragment. The five below are activity-scoped, so the
     * drawer, schedule container, login state and dream list are shared with the other screens of
     * the same activity.
     */
    internal val todayDreamViewModel: TodayDreamViewModel by viewModels()
    internal val dreamListViewModel: DreamListViewModel by activityViewModels()
    internal val globalViewModel: GlobalViewModel by activityViewModels()
    internal val todoViewContainerViewModel: TodoViewContainerViewModel by activityViewModels()
    internal val scheduleViewContainerViewModel: ScheduleViewContainerViewModel by activityViewModels()
    internal val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated. onResume and resetUIByChangedData dereference it, so neither may
     * run before the view is created.
     */
    private lateinit var todayDreamAdapter: TodayDreamOuterRecyclerViewAdapter
    @Inject lateinit var todayProgressBarViewAdapter: TodayDreamProgressBarViewAdapter
    @Inject lateinit var todayWeekDateRecyclerViewAdapter: TodayDreamWeekDateRecyclerViewAdapter
    /**
     * Starts empty. resetUIByChangedData adds the progress bar at position 0 and the dream list at
     * position 1, and removes both when the selected date has no items.
     */
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment reaches STARTED. A later call to register would throw.
     */
    internal lateinit var startAddDreamActivityForResult: ActivityResultLauncher<Intent>

    @Inject lateinit var petRepository: PetRepository

    /**
     * Holds the last non-null value emitted by dreamsFlow. Null emissions leave the previous value
     * in place.
     */
    internal var dreams: Dreams? = null
    private var adLoader: AdLoader? = null

    /**
     * False shows the horizontal week strip, true shows the month calendar. It is flipped only by
     * the premium-gated calendar button and is read by moveToToday to pick which calendar to
     * update.
     */
    private var isMonthlyCalendar = false

    private var _binding: FragmentTodayDreamBinding? = null

    /**
     * Returns the binding set in onCreateView, or null before inflation. Callers use ?. or an
     * early return so that a missing binding skips the UI work instead of crashing.
     */
    fun getBinding(): FragmentTodayDreamBinding? {
        return try {
            _binding
        } catch (e: Exception) {
            CalsazoApplication.getLogRepository().logError("FragmentTodayDreamBinding is null.", e)
            null
        }
    }

    /**
     * The result callback only forwards to onAddDreamResult. Registering it here lets
     * startAddDreamActivity launch it later from any click handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startAddDreamActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddDreamResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTodayDreamBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so this returns its root view.
        return getBinding()?.root
    }

    /**
     * The Lottie hint on the point area stays visible until the point history page has been opened
     * at least once, as recorded by that preference. notifyDataSetChanged rebinds every dream row
     * each time the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        getBinding()?.apply {
            val isViewedPointHistoryPage = CalsazoApplication.getPreference(false, "is_viewed_point_history_page")
            pointLottieView.setVisibilityFromBoolean(!isViewedPointHistoryPage)
        }
        todayDreamAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding()?.apply {
            todayCalendarMenuButton.setOnThrottleClickListener {
                onCalendarMenuButtonClicked()
            }
            todayPetButton.setOnThrottleClickListener {
                onPetButtonClicked()
            }
            pointLayout.setOnThrottleClickListener {
                onPointLayoutClicked()
            }
            todayEmptyviewAddAiDreamButton.setOnThrottleClickListener {
                onAddAiDreamClicked()
            }
            todayEmptyviewAddPremadeDreamButton.setOnThrottleClickListener {
                onAddPremadeDreamClicked()
            }
            todayEmptyviewAddSelfmadeDreamButton.setOnThrottleClickListener {
                onAddSelfmadeDreamClicked()
            }
            todayCurrentDateTextview.setOnThrottleClickListener {
                moveToToday(this)
            }
            // Uses a plain click listener, unlike the throttled listeners above, so rapid taps can
            // toggle the calendar twice.
            todayCalendarButton.setOnClickListener {
                // The monthly calendar is a premium feature
                if (!CalsazoApplication.isPremiumUser.value) {
                    LimitAndUpgradePlanDialog.show(parentFragmentManager, LimitPremiumType.TODAY_CALENDAR)
                } else {
                    // The two calendar views are shown as exact opposites, so exactly one of them
                    // is visible after each toggle.
                    isMonthlyCalendar = !isMonthlyCalendar
                    weekCalendarView.setVisibilityFromBoolean(!isMonthlyCalendar)
                    monthCalendarViewContainer.setVisibilityFromBoolean(isMonthlyCalendar)
                    val selectedDate = todayDreamViewModel.currentSelectedDate.value
                    if (isMonthlyCalendar) {
                        todayCalendarButton.setImageResource(R.drawable.btn_weekly)
                        // In monthly mode the title becomes the full US-English month name plus
                        // the year of the selected date, not the view model's selectedDateTitle.
                        selectedDate.showMonthCalendar(this)
                    } else {
                        todayCalendarButton.setImageResource(R.drawable.btn_monthly)
                        // Switching back to weekly re-highlights and scrolls to the same selected
                        // date, so the date picked in the month calendar carries over.
                        todayWeekDateRecyclerViewAdapter.selectDate(selectedDate)
                        scrollWeekCalendarTo(weekCalendarView, selectedDate)
                        todayCurrentDateTextview.text = todayDreamViewModel.selectedDateTitle
                    }
                }
            }
            todayProgressBarViewAdapter.apply {
                setListener {
                    onProgressBarItemClicked()
                }
            }
            todayCalendarSwitch.setOnThrottleClickListener {
                onCalendarSwitchClicked()
            }
            // Created on each onViewCreated, so a recreated view gets a fresh list adapter. The
            // two injected adapters are reused across view recreations.
            todayDreamAdapter = TodayDreamOuterRecyclerViewAdapter(
                TodayDreamOuterRecyclerViewAdapter.DiffCallback()
            ).apply {
                setOnItemClickListener(onTodayDreamClickListener())
            }
            concatAdapter = ConcatAdapter()

            todayWeekDateRecyclerViewAdapter.apply {
                setOnItemClickListener { clickedDate ->
                    onWeekDateClicked(clickedDate)
                }
            }
            weekCalendarView.apply {
                adapter = todayWeekDateRecyclerViewAdapter
                setHasFixedSize(true)
                layoutManager = CenterLayoutManager(RecyclerView.HORIZONTAL)
                // Animations are disabled on both lists so that resubmitting lists on every date
                // change does not flash rows.
                itemAnimator = null
            }
            todayOuterRecyclerview.apply {
                adapter = concatAdapter
                setHasFixedSize(false)
                itemAnimator = null
            }
            // setCalendar receives the binding and the root view. It is launched before the ad
            // loader and the collectors are set up.
            viewLifecycleOwner.lifecycleScope.launch {
                setCalendar(this@apply, view)
            }
            // The loader is only built here. No request is sent until setAdView is called with
            // canRequestAds = true.
            adLoader = AdLoader.Builder(requireContext(), getString(R.string.admob_native_ad_post_id))
                .forNativeAd(onAdLoaded(this@apply))
                .withAdListener(onAdFailed(this@apply))
                .build()

            todayAdview.adAdmobTodayContentNoUmpConsentView.root.setOnThrottleClickListener {
                onAdContainerClicked()
            }

            // Reads a companion flag that starts false and is never changed in this class, so the
            // premade info card starts hidden.
            todayEmptyviewPremadeDreamInfoCard.setVisibilityFromBoolean(isPreMadeInfoCardViewVisible)

            // Each collector runs in its own coroutine because collect suspends for as long as its
            // flow keeps emitting, so one shared coroutine would stall the collectors after it.
            // All of them are cancelled with the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                loadTodayDreams(this@apply)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                observeDreams(this@apply)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                observePoints()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                observeLogin(this@apply)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                observeSchedule(this@apply)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                observeTodo(this@apply)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                observeGlobal()
            }
        }
    }

    companion object {
        /**
         * Companion state is shared by every instance of this fragment for the life of the
         * process.
         */
        private var isPreMadeInfoCardViewVisible = false

        /**
         * Formats the title as the full month name in Locale.US, a space, then the year. It
         * ignores the device locale.
         */
        private fun LocalDate.setDateTitle(todayCurrentDateTextview: TextView) {
            val month = this.month.getDisplayName(
                TextStyle.FULL, Locale.US
            )
            todayCurrentDateTextview.text = "$month ${this.year}"
        }

        /**
         * Refreshes the month calendar's cells, scrolls to this date, then updates the title. It
         * does not change the selected date in the view model.
         */
        private fun LocalDate.showMonthCalendar(binding: FragmentTodayDreamBinding) {
            binding.monthCalendarView.notifyCalendarChanged()
            binding.monthCalendarView.scrollToDate(this)
            this.setDateTitle(binding.todayCurrentDateTextview)
        }
    }

    /**
     * Uses day 1 of the given month only to reuse the LocalDate extension. The title depends only
     * on the month and the year.
     */
    internal fun setDateTitle(binding: FragmentTodayDreamBinding, month: Month, year: Int) =
        LocalDate.of(year, month, 1).setDateTitle(binding.todayCurrentDateTextview)

    /**
     * Launched on the fragment's lifecycleScope because getGoals is awaited before openGoalCreate
     * receives the launcher registered in onCreate.
     */
    internal fun startAddDreamActivity() {
        lifecycleScope.launch {
            CalsazoApplication.openGoalCreate(requireActivity(), parentFragmentManager, dreamListViewModel.getGoals(), startAddDreamActivityForResult)
        }
    }

    private fun onAddDreamResult(result: ActivityResult) {
        // Results other than RESULT_OK, such as a cancelled creation, emit nothing.
        if (result.resultCode == Activity.RESULT_OK) globalViewModel.emitDreamAdded()
    }

    private fun onCalendarMenuButtonClicked() {
        todoViewContainerViewModel.openDrawer()
    }

    /**
     * Logged-in users go to pet adoption with the result of checkPetOwned, which is awaited inside
     * the coroutine. Logged-out users are sent to login instead.
     */
    private fun onPetButtonClicked() {
        CalsazoEventManager.logEvent("click_foraFriends_todo", null)
        lifecycleScope.launch {
            if (loginViewModel.isLoggedInStateFlow.value) {
                PetAdoptActivity.startActivity(activity, petRepository.checkPetOwned())
            } else {
                LoginActivity.start(context)
            }
        }
    }

    /**
     * Same login gate as the pet button. Here the point history screen opens directly, without a
     * coroutine.
     */
    private fun onPointLayoutClicked() {
        CalsazoEventManager.logEvent("click_gritSeed_todo", null)
        if (loginViewModel.isLoggedInStateFlow.value) {
            startActivity(Intent(requireContext(), PointHistoryActivity::class.java))
        } else {
            LoginActivity.start(context)
        }
    }

    private fun onAddAiDreamClicked() {
        CalsazoEventManager.logEvent("click_add_new_aidream", null)
        lifecycleScope.launch {
            CalsazoApplication.openAiDreamOnboarding(requireActivity(), parentFragmentManager, dreamListViewModel.getGoals())
        }
    }

    private fun onAddPremadeDreamClicked() {
        startActivity(Intent(requireContext(), ExploreDreamActivity::class.java))
    }

    private fun onAddSelfmadeDreamClicked() {
        CalsazoEventManager.logEvent("click_add_new_dream", null)
        startAddDreamActivity()
    }

    /**
     * Both the progress bar and the calendar switch send the schedule container to its default
     * calendar fragment.
     */
    private fun onProgressBarItemClicked() {
        scheduleViewContainerViewModel.setCurrentFragmentType(ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT)
    }

    private fun onCalendarSwitchClicked() {
        scheduleViewContainerViewModel.setCurrentFragmentType(ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT)
    }

    private fun onTodayDreamClickListener() = TodayDreamFragmentClickListener(this)

    /**
     * Does nothing if the view is gone. Otherwise it redraws the list for the clicked date, then
     * highlights it, scrolls the strip to it and updates the title, in the same order as the
     * monthly-to-weekly switch.
     */
    private fun onWeekDateClicked(clickedDate: TodayWeekDate) {
        val binding = getBinding() ?: return
        resetUIByChangedData(binding, todayDreamViewModel.selectDate(clickedDate.date))
        todayWeekDateRecyclerViewAdapter.selectDate(clickedDate.date)
        scrollWeekCalendarTo(binding.weekCalendarView, clickedDate.date)
        binding.todayCurrentDateTextview.text = todayDreamViewModel.selectedDateTitle
    }

    /**
     * Each loaded native ad is handed straight to the ad view in the binding captured when the
     * loader was built.
     */
    private fun onAdLoaded(binding: FragmentTodayDreamBinding) = NativeAd.OnNativeAdLoadedListener { nativeAd ->
        binding.todayAdview.adAdmobTodayContentAdView.setNativeAd(nativeAd)
    }

    private fun onAdFailed(binding: FragmentTodayDreamBinding) = TodayDreamAdLoadCallback(binding)

    /**
     * Clicking the no-consent placeholder hands the root view to ConsentButtonClickHandler.
     */
    private fun onAdContainerClicked() {
        ConsentButtonClickHandler(this).invoke(requireView())
    }

    /**
     * Selection and scrolling run in submitList's commit callback, after the new list is applied.
     * scrollWeekCalendarTo searches currentList, so running them earlier would look up the date in
     * the previous week's list.
     */
    private suspend fun loadTodayDreams(binding: FragmentTodayDreamBinding) {
        todayDreamViewModel.weekDateList.collect {
            todayWeekDateRecyclerViewAdapter.submitList(it) {
                todayWeekDateRecyclerViewAdapter.selectDate(todayDreamViewModel.currentSelectedDate.value)
                scrollWeekCalendarTo(binding.weekCalendarView, todayDreamViewModel.currentSelectedDate.value)
            }
        }
    }

    /**
     * Null emissions are skipped. A new Dreams value refreshes the month calendar cells, the list
     * and progress for the current date, and the title.
     */
    private suspend fun observeDreams(binding: FragmentTodayDreamBinding) {
        todayDreamViewModel.dreamsFlow.collect {
            if (it != null) {
                dreams = it
                binding.monthCalendarView.notifyCalendarChanged()
                resetUIByChangedData(binding, todayDreamViewModel.dailyDreams)
                binding.todayCurrentDateTextview.text = todayDreamViewModel.selectedDateTitle
            }
        }
    }

    /**
     * When the network is unavailable the point area shows the offline text and the disabled seed
     * icon.
     */
    private suspend fun observePoints() {
        CalsazoApplication.isNetworkAvailable.collect { isOnline ->
            getBinding()?.let { setPointView(it, isOnline) }
        }
    }

    /**
     * The point area is shown only to logged-in users, matching the login gates in the point and
     * pet click handlers.
     */
    private suspend fun observeLogin(binding: FragmentTodayDreamBinding) {
        loginViewModel.isLoggedInStateFlow.collect { isLoggedIn ->
            binding.pointLayout.setVisibilityFromBoolean(isLoggedIn)
        }
    }

    /**
     * Any change of the schedule container's fragment type redraws the list from the view model's
     * current dailyDreams. The emitted value itself is not used.
     */
    private suspend fun observeSchedule(binding: FragmentTodayDreamBinding) {
        scheduleViewContainerViewModel.currentFragmentType.collect {
            resetUIByChangedData(binding, todayDreamViewModel.dailyDreams)
        }
    }

    private suspend fun observeTodo(binding: FragmentTodayDreamBinding) {
        todoViewContainerViewModel.currentFragmentType.collect {
            binding.todayCurrentDateTextview.text = todayDreamViewModel.selectedDateTitle
        }
    }

    private suspend fun observeGlobal() {
        CalsazoApplication.isAdmobVisible.collect { isVisible ->
            getBinding()?.let { setAdView(it, isVisible) }
        }
    }

    /**
     * With ads not allowed, the placeholder that opens the consent flow appears only for
     * non-premium users while admobVisibilityUMP is false. Otherwise both views are hidden. Each
     * true emission sends a new ad request through the loader built in onViewCreated.
     */
    internal fun setAdView(binding: FragmentTodayDreamBinding, canRequestAds: Boolean) {
        if (!canRequestAds) {
            binding.todayAdview.adAdmobTodayContentAdView.visibility = View.GONE
            // Offer the consent prompt instead of the ad when ads are still expected
            binding.todayAdview.adAdmobTodayContentNoUmpConsentView.root.setVisibilityFromBoolean(
                !CalsazoApplication.isPremiumUser.value && !CalsazoApplication.admobVisibilityUMP.value
            )
        } else {
            binding.todayAdview.adAdmobTodayContentAdView.visibility = View.VISIBLE
            binding.todayAdview.adAdmobTodayContentNoUmpConsentView.root.visibility = View.GONE
            adLoader?.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Selects today in the view model and redraws the list, then passes the date to
     * setTodayLastSelectedDate. After that it updates whichever calendar is visible, so the month
     * calendar gets the month-and-year title and the week strip gets selectedDateTitle.
     */
    internal fun moveToToday(binding: FragmentTodayDreamBinding) {
        val date = LocalDate.now()
        resetUIByChangedData(binding, todayDreamViewModel.selectDate(date))
        setTodayLastSelectedDate(date)
        if (isMonthlyCalendar) {
            date.showMonthCalendar(binding)
        } else {
            todayWeekDateRecyclerViewAdapter.selectDate(date)
            scrollWeekCalendarTo(binding.weekCalendarView, date)
            binding.todayCurrentDateTextview.text = todayDreamViewModel.selectedDateTitle
        }
        CalsazoEventManager.logEvent("click_btn_top_date", null)
    }

    /**
     * The two seed icons are shown as exact opposites of each other.
     */
    internal fun setPointView(binding: FragmentTodayDreamBinding, isOnline: Boolean) {
        binding.pointSeedDisabledImageView.setVisibilityFromBoolean(!isOnline)
        binding.pointSeedImageView.setVisibilityFromBoolean(isOnline)
        if (isOnline) {
            binding.pointTextView.text = getString(
                R.string.point_text,
                PointPreferenceUtils.currentPoint.formatCompactNumber()
            )
        } else {
            binding.pointTextView.text = getString(R.string.offline)
        }
    }

    /**
     * uiState.first holds the items for the selected date and is only checked for emptiness.
     * uiState.second is the Dreams shown in the list and used for the counts.
     */
    fun resetUIByChangedData(binding: FragmentTodayDreamBinding, uiState: Pair<Collection<*>, Dreams>) {
        val dreams = uiState.second
        // Sorting by a Boolean in descending order puts dreams whose isStartedAtPassed is true
        // before those where it is false.
        todayDreamAdapter.submitList(dreams.sortedByDescending { it.isStartedAtPassed })

        val numberOfHabits = dreams.countUndeletedHabits()
        val numberOfTasks = dreams.countUndeletedTasks()
        val numberOfTodos = numberOfHabits + numberOfTasks

        val numberOfDoneTodos = dreams.countCompletedOn(todayDreamViewModel.currentSelectedDate.value)
        // With no habits and no tasks, 0 >= 0 makes this true, which is why the all-clear view
        // below also requires numberOfTodos > 0. Example: 3 habits plus 2 tasks with 5 completed
        // gives true, and with 4 completed gives false.
        val isAllTodosDone = numberOfDoneTodos >= numberOfTodos

        todayProgressBarViewAdapter.setProgressData(
            isAllTodosDone,
            numberOfHabits,
            numberOfTasks,
            numberOfTodos,
            numberOfDoneTodos
        )

        uiState.let { (todos, _) ->
            if (todos.isNotEmpty()) {
                // Runs on every redraw. ConcatAdapter's addAdapter returns false without adding an
                // adapter that is already present, so the progress bar and list each appear once.
                concatAdapter.addAdapter(0, todayProgressBarViewAdapter)
                concatAdapter.addAdapter(1, todayDreamAdapter)

                if (numberOfTodos > 0 && isAllTodosDone) {
                    binding.todayAllClearView.setVisibilityFromBoolean(true)
                    CalsazoEventManager.logEvent("complete_check_all_done", null)
                    // The widget update dialog is shown only once
                    if (!CalsazoApplication.getPreference(false, "is_launched_widget_update_dialog_new_user")) {
                        CalsazoApplication.setPreference(true, "is_launched_widget_update_dialog_new_user")
                        UpdateDialog.show(parentFragmentManager)
                    }
                } else {
                    binding.todayAllClearView.setVisibilityFromBoolean(false)
                }
            } else {
                // removeAdapter just returns false when the adapter is not attached, so repeated
                // empty redraws are harmless.
                concatAdapter.removeAdapter(todayProgressBarViewAdapter)
                concatAdapter.removeAdapter(todayDreamAdapter)
            }
            // No items shows the no-dream view. Items but zero undeleted habits and tasks shows
            // the all-done view. Both counts above zero show the list and hide the calendar
            // switch. In the other two cases the list is hidden and the switch is visible.
            binding.todayEmptyviewNoDream.setVisibilityFromBoolean(todos.isEmpty())
            val isTodosVisible = numberOfTodos > 0 && todos.isNotEmpty()
            binding.todayOuterRecyclerview.setVisibilityFromBoolean(isTodosVisible)
            binding.todayCalendarSwitch.setVisibilityFromBoolean(!isTodosVisible)
            binding.todayEmptyviewAllDone.setVisibilityFromBoolean(numberOfTodos == 0 && todos.isNotEmpty())
        }
    }

    /**
     * Uses the week adapter's current list, so a date outside the loaded week gives index -1 and
     * leaves the strip where it is.
     */
    fun scrollWeekCalendarTo(weekCalendarView: RecyclerView, date: LocalDate) {
        val adapter = todayWeekDateRecyclerViewAdapter
        val index = adapter.currentList
            .indexOfFirst { it.date == date }
        if (index != -1) {
            weekCalendarView.smoothScrollToPosition(index)
        }
    }
}
