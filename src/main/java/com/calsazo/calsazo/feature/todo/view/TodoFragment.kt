package com.calsazo.calsazo.feature.todo.view

import android.content.Intent
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.BuildConfig
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AdAdmobTodayContentBinding
import com.calsazo.calsazo.databinding.FragmentTodoBinding
import com.calsazo.calsazo.databinding.StreakWeeklyCalendarDayBinding
import com.calsazo.calsazo.databinding.TodoOptionPopupWindowBinding
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.pet.view.PetAdoptActivity
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoCheckBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoFirstCheckBottomSheetDialog
import com.calsazo.calsazo.feature.todo.view.list.GoalListAdapter
import com.calsazo.calsazo.feature.todo.view.list.TodoListAdapter
import com.calsazo.calsazo.feature.todo.view.sort.SortGoalActivity
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoActivity
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewType
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ViewUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.WeekDayBinder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Hilt injects this fragment, and the superclass inflates R.layout.fragment_todo as its view,
 * which binding then binds to.
 */
@AndroidEntryPoint
class TodoFragment : Hilt_TodoFragment(R.layout.fragment_todo) {

    /**
     * The delegate binds the current view, so binding is only valid between onViewCreated and
     * onDestroyView.
     */
    internal val binding by viewBinding(FragmentTodoBinding::bind)

    /**
     * These view models are scoped to the hosting activity, so their state outlives this
     * fragment's views and is shared with the activity's other fragments.
     */
    internal val todoViewModel by activityViewModels<TodoViewModel>()
    private val billingViewModel by activityViewModels<BillingViewModel>()
    internal val reminderViewModel by activityViewModels<ReminderViewModel>()
    private val loginViewModel by activityViewModels<LoginViewModel>()
    internal val globalViewModel by activityViewModels<GlobalViewModel>()

    /**
     * The adapters belong to the fragment, not the view, so a recreated view reattaches the same
     * adapters with their current lists.
     */
    private val goalsAdapter by lazy { GoalListAdapter(lifecycleScope, todoViewModel) }
    private val todosAdapter by lazy { TodoListAdapter(lifecycleScope, todoViewModel) }

    /**
     * Assigned in onCreate, and used by the click handlers that open the dream picker.
     */
    internal lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>

    /**
     * With one stream, only one sound plays at a time; the pool is released in onDestroy.
     */
    private val soundPool = SoundPool.Builder().setMaxStreams(1).build()
    /**
     * Sound id returned by soundPool.load in onResume; it stays 0 until the first resume.
     */
    private var checkSound = 0

    /**
     * Last ad from the loader, or null after a load failure; the isAdmobVisible collector
     * re-applies it whenever visibility changes.
     */
    internal var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Launchers must be registered before the fragment starts, so this cannot move to
        // onViewCreated. A dream picked for the selected todo becomes its parent; none picked unassigns it.
        relatedDreamResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != android.app.Activity.RESULT_OK) return@registerForActivityResult
                // The safe cast means a missing extra, or one that is not a Goal, takes the
                // unassign branch.
                val goal = result.data?.getSerializableExtra("selected_dream") as? com.calsazo.domain.feature.todo.model.Goal
                if (goal != null) todoViewModel.updateParentDream(goal.goalId, goal.description) else todoViewModel.deleteParentDream()
            }
    }


    /**
     * One popup per view: onViewCreated builds it only when this is null, and onDestroyView clears
     * it so the next view gets a popup bound to its own lifecycle owner.
     */
    internal var _popupWindow: PopupWindow? = null

    /**
     * The popup's binding uses the view lifecycle owner, so it is closed and dropped before the
     * view goes away.
     */
    override fun onDestroyView() {
        // Dismiss PopupWindow
        _popupWindow?.dismiss()
        _popupWindow = null

        super.onDestroyView()
    }

    /**
     * The pool lives as long as the fragment, so it is released only here; after release it cannot
     * be used again.
     */
    override fun onDestroy() {
        soundPool.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The ringtone name is read on every resume, so a changed setting applies when the user
        // returns; the first argument is the default name.
        val checkSoundName = CalsazoApplication.getPreference("ringtone_bubble_wrap", "ringtone_check")
        // The stored name is resolved to a raw resource id by name at runtime.
        val checkSoundRawResId = this.resources.getIdentifier(checkSoundName, "raw", this.activity?.packageName)
        checkSound = soundPool.load(context, checkSoundRawResId, 1)

        // Streak statuses are refreshed on each resume, for example after checks made on other
        // screens.
        todoViewModel.refreshWeekStatuses()

        val todayQuote = binding.todoQuoteButton
        // The preference key includes today's formatted date, so a new day looks up a new, empty
        // key and the icon turns unread again.
        val lastModifiedDate = LocalDate.now().format(DateUtil.getLocalDateOnlyDateNumberFormat())
        // Any non-blank value under today's key means the quote was already shown today.
        val isQuotesAlreadyShown = CalsazoApplication.getPreference("", "shown_quote_" + lastModifiedDate).isNotBlank()
        todayQuote.setImageResource(if (isQuotesAlreadyShown) R.drawable.ic_quote else R.drawable.ic_quote_unread)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data binding variables used by the layout's expressions.
        binding.vm = todoViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.billingVm = billingViewModel

        binding.todosRecyclerView.adapter = todosAdapter
        // No item animator, so frequent rebinds, such as the full dream-range refresh below,
        // redraw without change animations.
        binding.todosRecyclerView.itemAnimator = null
        binding.goalsRecyclerView.adapter = goalsAdapter
        binding.goalsRecyclerView.itemAnimator = null

        /**
         * calendarView
         */
        with(binding.calendarView) {
            // Each day cell gets one DayViewContainer, which is reused as the week strip scrolls
            // to new days.
            dayBinder = object : WeekDayBinder<DayViewContainer> {
                override fun create(view: View): DayViewContainer = DayViewContainer(view)

                override fun bind(container: DayViewContainer, data: WeekDay) {
                    container.bind(data)
                }
            }

            val currentMonth = YearMonth.now()
            // The calendar spans 60 months before and after the current month. For a current month
            // M, the range is from day 1 of M-60 to the last day of M+60, which is 121 months;
            // weeks outside it cannot be shown.
            val startMonth = currentMonth.minusMonths(60)
            val startDate = startMonth.atDay(1)
            val endDate = currentMonth.plusMonths(60).atEndOfMonth()
            // The start of the week follows the device locale, for example Sunday in the US and
            // Monday in many European locales.
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

            setup(startDate, endDate, firstDayOfWeek)

            weekScrollListener = { }

            val today: LocalDate = LocalDate.now()
            scrollToWeek(today)
        }

        // DayViewContainer.bind reads the selected date, so every cell is redrawn to move the
        // highlight.
        viewLifecycleOwner.lifecycleScope.launch {
            todoViewModel.selectedDate.collect { binding.calendarView.notifyCalendarChanged() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A date selected elsewhere also brings its week into view.
            todoViewModel.selectedDate.collect { binding.calendarView.scrollToWeek(it.currentDate) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Cells read streak state from the view model when bound, so a change to the goals
            // redraws them.
            todoViewModel.goals.collect { binding.calendarView.notifyCalendarChanged() }
        }


        /**
         * bottom sheet dialog
         */
        val fragmentManager = parentFragmentManager
        // The tag check stops a second sheet from being added while one is already attached. The
        // preference is set before the sheet is shown, so it appears only once per install.
        val existingFragment = fragmentManager.findFragmentByTag("OnboardingTodoCheckBottomSheetDialog")
        val isNotShown = existingFragment == null &&
            !CalsazoApplication.getPreference(false, "onboarding_todo_check_shown")

        if (isNotShown) {
            CalsazoApplication.setPreference(true, "onboarding_todo_check_shown")
            fragmentManager.beginTransaction()
                .add(OnboardingTodoCheckBottomSheetDialog(), "OnboardingTodoCheckBottomSheetDialog")
                .commitAllowingStateLoss()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null list counts as zero dreams.
            todoViewModel.goals.collect { goals ->
                CalsazoEventManager.setUserProperty("dream_count", (goals?.count() ?: 0).toString())
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Copied into a List before it is handed to the adapter; null clears the list.
            todoViewModel.goals.collect { goals -> goalsAdapter.submitList(goals?.toList()) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The dream rows read habitsAndTasks when bound, so each new list rebinds them too.
            todoViewModel.habitsAndTasks.collect { todos ->
                todosAdapter.submitListWithConditionalAd(todos ?: Todos(emptyList()))
                goalsAdapter.notifyItemRangeChanged(0, goalsAdapter.itemCount)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The view type shows its list (TodoViewTypeAction); any change closes an open options popup.
            todoViewModel.todoViewType.collect { TodoViewTypeAction(this@TodoFragment)(it); _popupWindow?.dismiss() }
        }


        /**
         * popup
         */
        if (_popupWindow == null) {
            val popupWindowBinding = TodoOptionPopupWindowBinding.inflate(layoutInflater)

            popupWindowBinding.vm = todoViewModel
            popupWindowBinding.lifecycleOwner = viewLifecycleOwner

            val window = PopupWindow(popupWindowBinding.root)
            // A click on the popup content that no child handles closes the popup.
            window.contentView.setOnClickListener { window.dismiss() }

            window.elevation = ViewUtil.dpToPx(4f)
            // Being focusable and outside-touchable lets a touch outside the popup, or the back
            // key, close it.
            window.isFocusable = true
            window.isOutsideTouchable = true
            // The width is fixed at 215dp, converted to pixels; the height follows the content.
            window.width = ViewUtil.dpToPx(215f).toInt()
            window.height = LayoutParams.WRAP_CONTENT
            window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.todo_option_popup_window_shape))
            _popupWindow = window
        }

        lifecycleScope.launch {
            todoViewModel.clickEvent.collect(TodoClickEventCollector(this@TodoFragment))
        }

        /**
         * native ad
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // Each visibility change re-applies the stored ad, or hides the ad slots when none is
            // loaded.
            CalsazoApplication.isAdmobVisible.collect {
                val ad = nativeAd
                if (ad != null) showNativeAd(ad) else hideNativeAd()
            }
        }
        context?.let {
            var adUnitId = this.getString(R.string.admob_native_ad_post_id)
            // Debug builds request the test ad unit instead of the production one.
            if (BuildConfig.DEBUG_MODE) {
                adUnitId = this.getString(R.string.admob_test_id)
            }
            val adLoader = AdLoader.Builder(it, adUnitId)
                .forNativeAd { ad ->
                    nativeAd = ad
                    // The ad may arrive after the view is destroyed; then there is no view
                    // lifecycle owner and nothing is launched. The ad is still kept in nativeAd
                    // for the next view.
                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch { showNativeAd(ad) }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        nativeAd = null
                        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch { hideNativeAd() }
                    }
                })
                .build()
            // One load request is made each time a view is created.
            adLoader.loadAd(AdRequest.Builder().build())
        }
        CalsazoEventManager.logEvent("view_landing_toDo", null)
        lifecycleScope.launch {
            // When the global view model reports a streak change, the week statuses are refreshed
            // again.
            globalViewModel.streakChanged.collect { todoViewModel.refreshWeekStatuses() }
        }
        lifecycleScope.launch { TodoStreakObserver(this@TodoFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { CalendarStreakCollector(this@TodoFragment)() }
        lifecycleScope.launch {
            // Assumes the host is MainActivity; any other host makes this cast throw.
            reminderViewModel.resetAllReminders(requireActivity() as MainActivity)
        }
    }

    fun deleteTodo(todo: Todo) {
        BasicDialog.showAlertDialog(
            this,
            if (todo.isHabit) R.string.habit_delete_dialog_title else R.string.task_delete_dialog_title,
            if (todo.isHabit) R.string.habit_delete_dialog_subtitle else R.string.task_delete_dialog_subtitle,
            R.string.delete_dialog_confirm,
            null,
            R.string.delete_dialog_cancel,
            onPositiveClick = DeleteTodoAction(this, todo),
            onNegativeClick = null
        )
    }

    // Plays the check sound once the todo is done and shows the first-check onboarding once
    internal fun onTodoChecked(todo: Todo) {
        // Sound plays only on completion: tasks check isAccomplished, DAYS and FREQUENCY routines
        // check isChecked.
        when (todo.routineType) {
            RoutineType.TASK -> if (todo.isAccomplished) {
                soundPool.play(checkSound, 1f, 1f, 0, 0, 1f)
            }
            RoutineType.DAYS, RoutineType.FREQUENCY -> if (todo.isChecked) {
                soundPool.play(checkSound, 1f, 1f, 0, 0, 1f)
            }
            else -> {}
        }
        // Recorded on every call, including unchecking.
        CalsazoApplication.recordTodoCheck()

        val fragmentManager = parentFragmentManager
        if (fragmentManager.findFragmentByTag("OnboardingTodoFirstCheckBottomSheetDialog") == null &&
            !CalsazoApplication.getPreference(false, "onboarding_todo_first_check_shown_2")
        ) {
            CalsazoApplication.setPreference(true, "onboarding_todo_first_check_shown_2")
            fragmentManager.beginTransaction()
                .add(OnboardingTodoFirstCheckBottomSheetDialog(), "OnboardingTodoFirstCheckBottomSheetDialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Only the DREAM and CUSTOM view types open a sort screen; any other type does nothing.
     */
    internal fun navigateToSortPage() {
        when (todoViewModel.todoViewType.value) {
            TodoViewType.DREAM -> {
                CalsazoEventManager.logEvent("click_customizeOrder_dreamOrder", null)
                val goals = todoViewModel.goals.value
                val goalIds = goals?.map { it.goalId }
                val todoIds = goals?.flatMap { goal ->
                    goal.childTodos.filter { !it.isDeleted }.map { it.todoId }
                }
                ActivityTransition.startActivityWithExtras(
                    activity,
                    SortGoalActivity::class.java,
                    mapOf("goalIds" to goalIds, "todo_ids" to todoIds, "filter_only_id" to null)
                )
            }
            TodoViewType.CUSTOM -> {
                CalsazoEventManager.logEvent("click_customizeOrder_customOrder", null)
                // Only non-deleted habits and tasks, in their current order.
                val todoIds = todoViewModel.habitsAndTasks.value?.filter { !it.isDeleted }?.map { it.todoId }
                ActivityTransition.startActivityWithExtras(
                    activity,
                    SortTodoActivity::class.java,
                    mapOf("todo_ids" to todoIds)
                )
            }
            else -> {}
        }
    }

    internal suspend fun navigateToGritSeedPage() {
        CalsazoEventManager.logEvent("click_gritSeed_todo", null)
        // A logged-out user is sent to login; a logged-in user reaches the points history only
        // when checkOnlineAndShowDialog returns true.
        if (!loginViewModel.isLoggedInStateFlow.value) {
            LoginActivity.start(context)
        } else {
            if (BasicDialog.checkOnlineAndShowDialog(activity)) {
                ActivityTransition.startActivityOf(activity, PointHistoryActivity::class.java)
            }
        }
    }

    internal suspend fun navigateToPetPage() {
        CalsazoEventManager.logEvent("click_foraFriends_todo", null)
        if (!loginViewModel.isLoggedInStateFlow.value) {
            LoginActivity.start(context)
        } else {
            // The screen receives the result of checkPetOwned.
            PetAdoptActivity.startActivity(activity, todoViewModel.checkPetOwned())
        }
    }

    /**
     * The same ad goes to both adapters and to both empty-state ad slots.
     */
    internal fun showNativeAd(ad: NativeAd) {
        goalsAdapter.setNativeAd(ad)
        todosAdapter.setNativeAd(ad)
        setNativeAdView(ad, binding.todoEmptyView.adView)
        setNativeAdView(ad, binding.todoEmptyViewForToday.adView)
    }

    /**
     * Mirrors showNativeAd, clearing the ad everywhere.
     */
    internal fun hideNativeAd() {
        goalsAdapter.setNativeAd(null)
        todosAdapter.setNativeAd(null)
        setNativeAdView(null, binding.todoEmptyView.adView)
        setNativeAdView(null, binding.todoEmptyViewForToday.adView)
    }

    private fun setNativeAdView(ad: NativeAd?, adBinding: AdAdmobTodayContentBinding) {
        // While the consent-based flag is false, nothing changes and the slots keep their current
        // visibility.
        if (!CalsazoApplication.admobVisibilityUMP.value) {
            return
        }
        // Both empty-state slots are toggled together, whichever binding was passed; only
        // setNativeAd is applied to the given binding.
        if (ad != null && CalsazoApplication.isAdmobVisible.value) {
            binding.todoEmptyView.adView.root.visibility = View.VISIBLE
            binding.todoEmptyViewForToday.adView.root.visibility = View.VISIBLE
            adBinding.templateAdView.setNativeAd(ad)
        } else {
            binding.todoEmptyView.adView.root.visibility = View.GONE
            binding.todoEmptyViewForToday.adView.root.visibility = View.GONE
        }
    }

    inner class DayViewContainer(view: View) : ViewContainer(view) {

        private lateinit var viewSelectedDay: WeekDay
        private val dayBinding = StreakWeeklyCalendarDayBinding.bind(view)

        init {
            view.setOnClickListener {
                // Selecting the day that is already selected does nothing.
                if (todoViewModel.selectedDate.value.currentDate != viewSelectedDay.date) {
                    todoViewModel.setSelectedDate(viewSelectedDay.date)
                }
            }
        }

        fun bind(day: WeekDay) {
            viewSelectedDay = day

            with(dayBinding) {
                date = day.date
                selected = day.date == (todoViewModel.selectedDate.value.currentDate)
                // A day without a stored status gets an all-false placeholder, so every cell has a
                // status to draw.
                streakStatus = todoViewModel.getStreakStatus(day.date)
                    ?: StreakStatus(day.date, false, false, false, false, false)
            }
        }
    }
}
