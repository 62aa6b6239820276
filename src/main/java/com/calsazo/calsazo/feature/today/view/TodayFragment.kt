/*
 * Shows the habits and tasks of one selected day, with a week or month calendar, a point badge and
 * a native ad slot. Data comes from TodayViewModel: its flows are collected in onViewCreated and
 * pushed into the list adapter and into the activity-scoped container view models, while date taps
 * call selectDate and pass the returned FilteredDreams straight to resetUIByChangedData. The
 * result launchers are registered in onCreate, and todayDreamAdapter is assigned in onViewCreated,
 * so onResume and resetUIByChangedData rely on onViewCreated having run first. Whether the month
 * or week calendar shows is held in isMonthlyCalendar, which only the calendar button changes, and
 * only for premium users.
 */
package com.calsazo.calsazo.feature.today.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.pet.repository.PetRepository
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.GlobalViewModel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.ScheduleViewContainerViewModel
import com.calsazo.calsazo.TodoBottomSheetState
import com.calsazo.calsazo.TodoFragmentType
import com.calsazo.calsazo.TodoViewContainerViewModel
import com.calsazo.calsazo.databinding.FragmentTodayBinding
import com.calsazo.calsazo.feature.discover.dialog.UpdateDialog
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.today.viewmodel.FilteredDreams
import com.calsazo.calsazo.feature.today.viewmodel.TodayViewModel
import com.calsazo.calsazo.feature.today.viewmodel.setTodayLastSelectedDate
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.LimitAndUpgradePlanDialog
import com.calsazo.calsazo.global.dialog.LimitPremiumType
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
@SuppressLint("NewApi")
class TodayFragment : Hilt_TodayFragment(R.layout.fragment_today) {

    /**
     * Holds the view binding created in onCreateView and is read through the nullable getter
     * below.
     */
    private var _binding: FragmentTodayBinding? = null
    /**
     * Any exception thrown while reading the binding is logged through the log repository and
     * turned into null, so every caller goes through binding?. or receives the binding as a
     * parameter.
     */
    private val binding get() = try {
        _binding
    } catch (e: Exception) {
        CalsazoApplication.getLogRepository().logError("FragmentTodayBinding is null.", e)
        null
    }

    /**
     * Starts in week mode for each new fragment instance; flipped only by the calendar button.
     */
    private var isMonthlyCalendar = false

    /**
     * Serves both as the week calendar's adapter and as the list of dates that
     * scrollWeekCalendarToDate searches.
     */
    @Inject
    lateinit var todayWeekDateRecyclerViewAdapter: TodayWeekDateRecyclerViewAdapter
    /**
     * Scoped to this fragment, while the view models below are scoped to the activity and shared
     * with its other screens.
     */
    private val todayViewModel: TodayViewModel by viewModels()
    private val dreamListViewModel: DreamListViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()
    private val todoViewContainerViewModel: TodoViewContainerViewModel by activityViewModels()
    private val scheduleViewContainerViewModel: ScheduleViewContainerViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Last value received from allDreams, written only by that collector.
     */
    private var dreams: Dreams? = null
    /**
     * The three launchers are registered in onCreate; each turns a returned Dream into a new Habit
     * or Task that carries the dream's id.
     */
    private lateinit var relatedDreamHabitResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var relatedDreamTaskResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var todayDreamAdapter: TodayHabitAndTaskRecyclerViewAdapter
    private lateinit var startAddDreamActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Built in onViewCreated; while still null, showAdOrNoConsentView skips loadAd.
     */
    private var adLoader: AdLoader? = null

    @Inject
    lateinit var petRepository: PetRepository

    companion object {
        private var isPreMadeInfoCardViewVisible = false

        /**
         * Shows the enabled or disabled seed icon and either "+" followed by the compact stored
         * point count, or "Offline" when logged out.
         */
        fun updatePointView(binding: FragmentTodayBinding, isLoggedIn: Boolean) {
            BindingAdapters.setVisible(binding.pointSeedDisabledImageView, !isLoggedIn)
            BindingAdapters.setVisible(binding.pointSeedImageView, isLoggedIn)
            binding.pointTextView.text = if (isLoggedIn) "+" + StringUtil.run { PointPreferenceUtils.currentPoint.formatCompactNumber() } else "Offline"
        }

        /**
         * Uses the full US-English month name, so Month.MARCH with a year gives "March" followed
         * by that year.
         */
        fun setCurrentDateText(binding: FragmentTodayBinding, month: Month, year: Int) {
            binding.todayCurrentDateTextview.text = "${month.getDisplayName(TextStyle.FULL, Locale.US)} $year"
        }

        /**
         * Refreshes the month grid before scrolling so the new selection is drawn, then updates
         * the header from the date's month and year.
         */
        fun setMonthCalendarDate(binding: FragmentTodayBinding, date: LocalDate) {
            binding.monthCalendarView.notifyCalendarChanged()
            binding.monthCalendarView.scrollToDate(date)
            setCurrentDateText(binding, date.month, date.year)
        }
    }

    /**
     * Puts the filtered habits and tasks into the list, then uses the empty-view type to decide
     * which of the four content views is visible.
     */
    private fun resetUIByChangedData(
        binding: FragmentTodayBinding,
        filteredDreams: FilteredDreams
    ) {
        val dreams = filteredDreams.filteredDreams

        // set data; stable sorts, so the later sort is the primary order
        todayDreamAdapter.submitList(
            dreams.getHabitOrTasks()
                .sortedByDescending { it.getEffectiveDateTime() }
                .sortedBy { it.isChecked() }
        )

        // update view
        val numTotal = dreams.countUndeletedHabits() + dreams.countUndeletedTasks()
        // Completions are counted for the selected date, not for today. Example: 3 undeleted
        // habits plus 2 undeleted tasks give numTotal 5, and 5 completions make isEverythingDone
        // true.
        val numDone = dreams.countCompletedOn(todayViewModel.currentSelectedDate.value)
        // The numTotal > 0 guard keeps a day with nothing scheduled from counting as all done.
        val isEverythingDone = numTotal > 0 && numDone >= numTotal
        // Each branch sets all four views explicitly, so nothing from the previous state stays
        // visible; a type outside these three leaves the views unchanged.
        if (filteredDreams.calendarEmptyViewType == CalendarEmptyViewType.NOT_EMPTY) {
            if (isEverythingDone) {
                // Logged on every refresh while everything is done, not just once.
                CalsazoEventManager.logEvent("complete_check_all_done", null)

                // The flag is stored before the dialog is shown, so the dialog appears at most
                // once while the preference is kept.
                if (!CalsazoApplication.getPreference(false, "is_launched_widget_update_dialog_new_user")) {
                    CalsazoApplication.setPreference(true, "is_launched_widget_update_dialog_new_user")
                    UpdateDialog.show(parentFragmentManager)
                }

            }
            BindingAdapters.setVisible(binding.todayAllClearView, isEverythingDone)
            BindingAdapters.setVisible(binding.todayOuterRecyclerview, true)
            BindingAdapters.setVisible(binding.todayEmptyviewNoHabitsTasks, false)
            BindingAdapters.setVisible(binding.todayEmptyviewNoHabitsTasksByDate, false)
        } else if (filteredDreams.calendarEmptyViewType == CalendarEmptyViewType.EMPTY_HABIT_TASK) {
            BindingAdapters.setVisible(binding.todayOuterRecyclerview, false)
            BindingAdapters.setVisible(binding.todayEmptyviewNoHabitsTasks, true)
            BindingAdapters.setVisible(binding.todayEmptyviewNoHabitsTasksByDate, false)
            BindingAdapters.setVisible(binding.todayAllClearView, false)
        } else if (filteredDreams.calendarEmptyViewType == CalendarEmptyViewType.EMPTY_HABIT_TASK_BY_DATE) {
            BindingAdapters.setVisible(binding.todayOuterRecyclerview, false)
            BindingAdapters.setVisible(binding.todayEmptyviewNoHabitsTasks, false)
            BindingAdapters.setVisible(binding.todayEmptyviewNoHabitsTasksByDate, true)
            BindingAdapters.setVisible(binding.todayAllClearView, false)
        }
    }

    private fun scrollWeekCalendarToDate(view: RecyclerView, date: LocalDate) {
        // Unchecked items come first, and within each group the newest effective date-time comes
        // first. Example: unchecked A at 9:00, unchecked B at 10:00 and checked C at 11:00 end up
        // in the order B, A, C.
        val position = todayWeekDateRecyclerViewAdapter.currentList.indexOfFirst { it.date == date }
        // indexOfFirst returns -1 when the date is not among the adapter's loaded days; in that
        // case the view does not scroll.
        if (position != -1) {
            view.smoothScrollToPosition(position)
        }
    }

    /**
     * Jumps to the current date: selects it in the view model, stores it as the last selected
     * date, then updates whichever calendar is showing.
     */
    private fun onTodayDateClicked(binding: FragmentTodayBinding) {
        val today = LocalDate.now()
        resetUIByChangedData(binding, todayViewModel.selectDate(today))
        setTodayLastSelectedDate(today)
        if (isMonthlyCalendar) {
            // In month mode the header comes from the month and year, while week mode uses the
            // view model's label.
            setMonthCalendarDate(binding, today)
        } else {
            todayWeekDateRecyclerViewAdapter.selectDate(today)
            scrollWeekCalendarToDate(binding.weekCalendarView, today)
            binding.todayCurrentDateTextview.text = todayViewModel.getSelectedDateLabel()
        }
        CalsazoEventManager.logEvent("click_btn_top_date", null)
    }

    // Loads the native ad when ads may be requested, otherwise shows the consent placeholder.
    private fun showAdOrNoConsentView(binding: FragmentTodayBinding, canRequestAds: Boolean) {
        // Without permission to request ads, the ad view is hidden, and the placeholder appears
        // only for non-premium users when an AdMob load is available.
        if (!canRequestAds) {
            binding.todayAdview.adAdmobTodayContentAdView.visibility = View.GONE
            BindingAdapters.setVisible(
                binding.todayAdview.adAdmobTodayContentNoUmpConsentView.root,
                !CalsazoApplication.isPremiumUser.value && CalsazoApplication.isAdmobLoadAvailable.value
            )
        } else {
            binding.todayAdview.adAdmobTodayContentAdView.visibility = View.VISIBLE
            BindingAdapters.setVisible(binding.todayAdview.adAdmobTodayContentNoUmpConsentView.root, false)
            // Each call with canRequestAds true starts a fresh ad request.
            adLoader?.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, so all three
     * launchers are created here rather than in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startAddDreamActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // A custom result code starts the habit-setup path, and the one below starts the task
            // path; any other code is ignored.
            if (resultCode == 0x0000ff02) {
                // If the intent or its "dream" extra is missing, the chain stops at null and
                // nothing is opened.
                data?.let { IntentCompat.getParcelableExtra(it, "dream", Dream::class.java) }?.let { dream ->
                    val habit = Habit(parentDreamId = dream.dreamId)
                    todoViewContainerViewModel.setHabit(habit)
                    // Setting the bottom sheet state after the habit lets the shared container
                    // open its routine editor for the new habit.
                    todoViewContainerViewModel.setBottomSheetState(TodoBottomSheetState.SET_ROUTINE)

                    CalsazoEventManager.logEvent("create_habit_complete", null)
                }
            } else if (resultCode == 0x0000ff03) {
                data?.let { IntentCompat.getParcelableExtra(it, "dream", Dream::class.java) }?.let { dream ->
                    val task = Task(parentDreamId = dream.dreamId)
                    todoViewContainerViewModel.setTask(task)
                    todoViewContainerViewModel.setBottomSheetState(TodoBottomSheetState.SET_TASK)

                    CalsazoEventManager.logEvent("create_task_complete", null)
                }
            }
        }

        // Acts only on RESULT_OK and, unlike the launcher above, logs no analytics event.
        relatedDreamHabitResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                result.data?.let { IntentCompat.getParcelableExtra(it, "dream", Dream::class.java) }?.let { dream ->
                    val habit = Habit(parentDreamId = dream.dreamId)
                    todoViewContainerViewModel.setHabit(habit)
                    todoViewContainerViewModel.setBottomSheetState(TodoBottomSheetState.SET_ROUTINE)
                }
            }
        }
        relatedDreamTaskResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                result.data?.let { IntentCompat.getParcelableExtra(it, "dream", Dream::class.java) }?.let { dream ->
                    val task = Task(parentDreamId = dream.dreamId)
                    todoViewContainerViewModel.setTask(task)
                    todoViewContainerViewModel.setBottomSheetState(TodoBottomSheetState.SET_TASK)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // to the container itself.
        _binding = FragmentTodayBinding.bind(inflater.inflate(R.layout.fragment_today, container, false))
        return binding?.root
    }


    override fun onResume() {
        super.onResume()

        // The lottie hint stays visible until the point layout has been tapped once, which stores
        // the preference checked here.
        binding?.pointLottieView?.let { pointLottieView ->
            BindingAdapters.setVisible(
                pointLottieView,
                !CalsazoApplication.getPreference(false, "is_viewed_point_history_page")
            )
        }

        // Relies on todayDreamAdapter having been created in onViewCreated, which runs before
        // onResume; the full rebind refreshes rows after returning from other screens.
        todayDreamAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The labeled apply lets nested lambdas pass the binding itself as this@todayBinding.
        binding?.apply todayBinding@{

            todayCurrentDateTextview.setOnThrottleClickListener {
                onTodayDateClicked(this@todayBinding)
            }

            todayCalendarButton.setOnClickListener {
                CalsazoEventManager.logEvent("click_calendar_topBar", null)
                // Non-premium users get the upgrade dialog, and the calendar mode stays as it is.
                if (!CalsazoApplication.isPremiumUser.value) {
                    LimitAndUpgradePlanDialog.show(parentFragmentManager, LimitPremiumType.TODAY_CALENDAR)
                } else {
                    isMonthlyCalendar = !isMonthlyCalendar
                    BindingAdapters.setVisible(weekCalendarView, !isMonthlyCalendar)
                    BindingAdapters.setVisible(monthCalendarViewContainer, isMonthlyCalendar)
                    // Both modes reuse the view model's selected date, so switching views keeps
                    // the same day.
                    val selectedDate = todayViewModel.currentSelectedDate.value
                    if (isMonthlyCalendar) {
                        todayCalendarButton.setImageResource(R.drawable.btn_weekly)
                        setMonthCalendarDate(this@todayBinding, selectedDate)
                    } else {
                        todayCalendarButton.setImageResource(R.drawable.btn_monthly)
                        todayWeekDateRecyclerViewAdapter.selectDate(selectedDate)
                        scrollWeekCalendarToDate(weekCalendarView, selectedDate)
                        todayCurrentDateTextview.text = todayViewModel.getSelectedDateLabel()
                    }
                }
            }

            // Stores the preference that onResume checks, so the hint stays hidden later.
            pointLayout.setOnThrottleClickListener {
                CalsazoApplication.setPreference(true, "is_viewed_point_history_page")
                BindingAdapters.setVisible(pointLottieView, false)
            }
            todayCalendarMenuButton.setOnThrottleClickListener {
                CalsazoEventManager.logEvent("click_calendar_menu", null)
            }
            todayPetButton.setOnThrottleClickListener {
                CalsazoEventManager.logEvent("click_pet_home", null)
            }

            calendarAddButton.setOnThrottleClickListener {
                CalsazoEventManager.logEvent("click_calendar_add", null)
            }

            todayCalendarSwitch.setOnThrottleClickListener {
                CalsazoEventManager.logEvent("click_calendar_switch", null)
            }

            // A new list adapter is made for each view; tapping a row passes that habit or task to
            // the shared container view model.
            todayDreamAdapter = TodayHabitAndTaskRecyclerViewAdapter(
                todoFragmentType = TodoFragmentType.FRAGMENT_CALENDAR)
                .apply {
                    setListener { habitOrTask ->
                        todoViewContainerViewModel.setHabitOrTask(habitOrTask)
                    }
                }

            // The ConcatAdapter wraps only the dream adapter.
            concatAdapter = ConcatAdapter(todayDreamAdapter)

            weekCalendarView.apply {
                adapter = todayWeekDateRecyclerViewAdapter.apply {
                    // Goes through the same steps as the week branch of onTodayDateClicked, with
                    // the tapped date in place of today.
                    setListener { todayWeekDate ->
                        val date = todayWeekDate.date
                        resetUIByChangedData(this@todayBinding, todayViewModel.selectDate(date))
                        setTodayLastSelectedDate(date)
                        todayWeekDateRecyclerViewAdapter.selectDate(date)
                        scrollWeekCalendarToDate(weekCalendarView, date)
                        todayCurrentDateTextview.text = todayViewModel.getSelectedDateLabel()
                    }
                }
                // setHasFixedSize tells the RecyclerView that content changes never resize it.
                setHasFixedSize(true)
                layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }

            todayOuterRecyclerview.adapter = concatAdapter

            // Runs on the fragment's lifecycleScope rather than the view's, and puts the week
            // strip on the view model's selected date.
            lifecycleScope.launch {
                val selectedDate = todayViewModel.currentSelectedDate.value
                todayWeekDateRecyclerViewAdapter.selectDate(selectedDate)
                // Posted so the scroll runs after layout, when the RecyclerView has measured its
                // items.
                view.post { scrollWeekCalendarToDate(weekCalendarView, selectedDate) }
                todayCurrentDateTextview.text = todayViewModel.getSelectedDateLabel()
            }

            // The loaded native ad goes into the ad view, and the view is hidden if loading fails.
            adLoader =
                AdLoader.Builder(requireContext(), getString(R.string.admob_native_ad_post_id))
                    .forNativeAd { nativeAd ->
                        todayAdview.adAdmobTodayContentAdView.setNativeAd(nativeAd)
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            todayAdview.adAdmobTodayContentAdView.visibility = View.GONE
                        }
                    })
                    .build()

            // Logs a tap on the no-consent placeholder.
            todayAdview.adAdmobTodayContentNoUmpConsentView.root.setOnThrottleClickListener {
                CalsazoEventManager.logEvent("click_calendar_ad", null)
            }

            // Collectors on viewLifecycleOwner's scope stop when the view is destroyed;
            // collectLatest drops an older value's handling when a new one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                loginViewModel.isLoggedIn.collectLatest {
                    updatePointView(this@todayBinding, it)
                }
            }

            // Every dream map is passed on to both container view models so they all use the same
            // lookup.
            viewLifecycleOwner.lifecycleScope.launch {
                todayViewModel.dreamMap.collectLatest {
                    todoViewContainerViewModel.setDreamMap(it)
                    scheduleViewContainerViewModel.setDreamMap(it)
                }
            }

            // The full dream list is cached here and passed to both container view models and to
            // the list adapter.
            viewLifecycleOwner.lifecycleScope.launch {
                todayViewModel.allDreams.collectLatest { dreams ->
                    this@TodayFragment.dreams = dreams

                    todoViewContainerViewModel.setAllDreams(dreams)

                    scheduleViewContainerViewModel.setAllDreams(dreams)

                    todayDreamAdapter.setDreams(dreams)
                }
            }

            // Flow updates go through the same resetUIByChangedData path as date taps.
            viewLifecycleOwner.lifecycleScope.launch {
                todayViewModel.filteredDreamsFlow.collectLatest { dreamHabitsAndTasks ->

                    resetUIByChangedData(this@todayBinding, dreamHabitsAndTasks)
                }
            }

            // Each emission from the app-wide ad visibility flow shows either the ad or the
            // consent placeholder, and true starts a new load.
            viewLifecycleOwner.lifecycleScope.launch {
                CalsazoApplication.isAdmobVisible.collectLatest {
                    showAdOrNoConsentView(this@todayBinding, it)
                }
            }

            // When the motion layout settles on its start state, the shared bottom sheet is
            // hidden.
            calendarMotionLayout.setTransitionListener(object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    when (currentId) {
                        R.id.start -> {
                            todoViewContainerViewModel.setBottomSheetState(TodoBottomSheetState.HIDDEN)
                        }
                    }
                }
            })

            // Shows the remove-ads upgrade dialog only while the fragment is added, not detached
            // and visible, and only for non-premium users.
            todayAdview.adAdmobTodayContentNoUmpConsentView.root.setOnThrottleClickListener {
                if (isAdded && !isDetached && isVisible) {
                    if (!CalsazoApplication.isPremiumUser.value) {
                        LimitAndUpgradePlanDialog.show(parentFragmentManager, LimitPremiumType.REMOVE_ADS)
                    }
                }
            }
        }
    }

}
