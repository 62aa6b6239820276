/*
 * Hosts the daily dream screen: a weekly or monthly date picker on top and, below it, one
 * RecyclerView whose ConcatAdapter holds the progress bar, the dream list, the ad slot and an
 * all-clear view. onViewCreated wires the click listeners and adapters, then starts coroutines on
 * the view lifecycle that observe dreams, the selected date, progress, all-clear state and ads.
 * resetUIByChangedData rebuilds the list for one date's data, and the companion helpers keep the
 * calendar mode, the title text and the selected date in step. The flag isMonthlyCalendar is
 * shared state that decides which calendar each date change updates.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.TodayDreamActivityResultCallback
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.GlobalViewModel
import com.calsazo.calsazo.GoogleMobileAdsConsentManager
import com.calsazo.calsazo.R
import com.calsazo.calsazo.ScheduleViewContainerViewModel
import com.calsazo.calsazo.TodoViewContainerViewModel
import com.calsazo.calsazo.ad.TodayAdViewAdapter
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.calsazo.calsazo.feature.discover.dialog.UpdateDialog
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.today_dream.viewmodel.TodayDreamViewModel
import com.calsazo.calsazo.feature.today_dream.viewmodel.setTodayLastSelectedDate
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.LimitAndUpgradePlanDialog
import com.calsazo.calsazo.global.dialog.LimitPremiumType
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.gms.internal.measurement.m4_2
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@SuppressLint("NewApi")
@AndroidEntryPoint
class TodayDreamFragment : Hilt_TodayDreamFragment(R.layout.fragment_today_dream) {

    /**
     * Created in onViewCreated, so onResume and resetUIByChangedData must not run before the view
     * exists.
     */
    private lateinit var todayDreamAdapter: TodayDreamOuterRecyclerViewAdapter
    @Inject
    lateinit var todayAllClearEmptyViewAdapter: TodayDreamAllClearEmptyViewAdapter
    @Inject
    lateinit var todayProgressBarViewAdapter: TodayDreamProgressBarViewAdapter
    @Inject
    lateinit var todayAdViewAdapter: TodayAdViewAdapter
    /**
     * Starts empty, and resetUIByChangedData alone decides which child adapters it holds.
     */
    private lateinit var concatAdapter: ConcatAdapter

    val todayDreamViewModel: TodayDreamViewModel by viewModels()
    private val dreamListViewModel: DreamListViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()
    private val todoViewContainerViewModel: TodoViewContainerViewModel by activityViewModels()
    private val scheduleViewContainerViewModel: ScheduleViewContainerViewModel by activityViewModels()

    private var _binding: FragmentTodayDreamBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid between onCreateView and the view
     * being torn down.
     */
    private val binding: FragmentTodayDreamBinding get() = _binding!!

    /**
     * False means the weekly strip is shown, which is the starting mode.
     */
    private var isMonthlyCalendar: Boolean = false

    @Inject
    lateinit var todayWeekDateRecyclerViewAdapter: TodayDreamWeekDateRecyclerViewAdapter
    private var dreams: Dreams? = null

    private lateinit var startAddDreamActivityForResult: ActivityResultLauncher<Intent>

    companion object {
        // The calendar is redrawn before scrolling so that marks for the new data show at the
        // target month, and the title is then set to that month.
        fun showMonthCalendar(binding: FragmentTodayDreamBinding, date: LocalDate) {
            binding.monthCalendarView.notifyCalendarChanged()
            binding.monthCalendarView.scrollToDate(date)
            setMonthTitle(binding, date.month, date.year)
        }

        fun onCalendarToggleClick(fragment: TodayDreamFragment, binding: FragmentTodayDreamBinding) {
            // Non-premium users only get the upgrade dialog, and the mode is not changed.
            val isPremium = CalsazoApplication.isPremiumUser.value
            if (!isPremium) {
                LimitAndUpgradePlanDialog.show(
                    fragment.parentFragmentManager,
                    LimitPremiumType.TODAY_CALENDAR
                )
            } else {
                // Flipping the flag first lets the visibility calls and the branch below use the
                // new mode, and the button icon is then set to offer the other mode.
                fragment.isMonthlyCalendar = !fragment.isMonthlyCalendar
                BindingAdapters.setVisible(binding.weekCalendarView, !fragment.isMonthlyCalendar)
                BindingAdapters.setVisible(binding.monthCalendarViewContainer, fragment.isMonthlyCalendar)
                // Both branches move to the date already selected, so switching modes never
                // changes the selection.
                val currentDate = fragment.todayDreamViewModel.currentSelectedDate.value
                if (fragment.isMonthlyCalendar) {
                    binding.todayCalendarButton.setImageResource(R.drawable.btn_weekly)
                    showMonthCalendar(binding, currentDate)
                } else {
                    binding.todayCalendarButton.setImageResource(R.drawable.btn_monthly)
                    // In weekly mode the strip is resubmitted and scrolled to the date, and the
                    // title is set from the view model's label rather than a month name.
                    fragment.todayWeekDateRecyclerViewAdapter.submitDate(currentDate)
                    fragment.scrollWeekToDate(binding.weekCalendarView, currentDate)
                    binding.todayCurrentDateTextview.text = fragment.todayDreamViewModel.getDateLabel()
                }
            }
        }

        fun launchAddDreamActivity(fragment: TodayDreamFragment) {
            CalsazoApplication.startAddDreamActivityForResult(
                fragment.requireActivity(),
                fragment.startAddDreamActivityForResult
            )
        }

        // 오늘 날짜로 이동
        fun onTopDateClick(binding: FragmentTodayDreamBinding, fragment: TodayDreamFragment) {
            // Reloads today's data, stores today as the last selected date, moves whichever
            // calendar is showing, and then logs the click as an analytics event.
            val date = LocalDate.now()
            fragment.resetUIByChangedData(binding, fragment.todayDreamViewModel.getTodayDreamData(date))
            setTodayLastSelectedDate(date)
            if (fragment.isMonthlyCalendar) {
                showMonthCalendar(binding, date)
            } else {
                fragment.todayWeekDateRecyclerViewAdapter.submitDate(date)
                fragment.scrollWeekToDate(binding.weekCalendarView, date)
                binding.todayCurrentDateTextview.text = fragment.todayDreamViewModel.getDateLabel()
            }
            CalsazoEventManager.sendEvent(null, "click_btn_top_date")
        }

        private fun setMonthTitle(binding: FragmentTodayDreamBinding, month: Month, year: Int) {
            // The month name is always written in full English, whatever the device locale,
            // followed by a space and the year.
            binding.todayCurrentDateTextview.text = month.getDisplayName(TextStyle.FULL, Locale.US) + " " + year
        }

        // Lives in the companion, so its value is shared by every instance of the fragment and
        // outlives any single view, and it is read when the view is created.
        var IsPreMadeInfoCardViewVisible = false
    }

    fun scrollWeekToDate(view: RecyclerView, date: LocalDate) {
        // The first item whose date equals the target is used, and -1 means the date is not in the
        // loaded week list, in which case nothing scrolls.
        val position = todayWeekDateRecyclerViewAdapter.currentList.indexOfFirst { it.date == date }
        if (position != -1) view.scrollToPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the fragment is started, and launchAddDreamActivity uses it later.
        startAddDreamActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TodayDreamActivityResultCallback(18, this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the layout using the binding library
        _binding = FragmentTodayDreamBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onResume() {
        super.onResume()
        // 리스트 변경이 아니고 데이터 변경 시 명시적으로 데이터 갱신 요청
        todayDreamAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /*
        * onViewCreated called after onCreateView
        * for initializing some stuff
        * */
        super.onViewCreated(view, savedInstanceState)
        // If no binding is available, setup is skipped by returning early.
        val binding = try {
            _binding
        } catch (e: Exception) {
            m4_2.t(CalsazoApplication.Companion, "FragmentTodayDreamBinding is null.", e, null, 4)
            null
        } ?: return

        // 상단 날짜
        binding.todayCurrentDateTextview.setOnThrottleClickListener {
            onTopDateClick(binding, this)
        }

        binding.todayCalendarButton.setOnClickListener {
            onCalendarToggleClick(this, binding)
        }

        binding.todayCalendarMenuButton.setOnThrottleClickListener(TodayCalendarMenuClickListener(this))

        // 메인 콘텐츠
        binding.todayEmptyviewAddAiDreamButton.setOnThrottleClickListener(AiDreamClickListener(this))
        binding.todayEmptyviewAddSelfmadeDreamButton.setOnThrottleClickListener(SelfmadeDreamClickListener(
            this
        ))
        binding.todayEmptyviewAddPremadeDreamButton.setOnThrottleClickListener(PremadeDreamClickListener(
            this
        ))
        todayProgressBarViewAdapter.setListener(ProgressBarClickListener(this))

        // 월간 캘린더 토글 버튼
        binding.todayCalendarSwitch.setOnThrottleClickListener(CalendarSwitchClickListener(this))
        binding.todayCalendarSwitch2.setOnThrottleClickListener(CalendarSwitch2ClickListener(this))

        // The dream list adapter is built and given its click listener before the observer
        // coroutines below are launched.
        val diffUtil = TodayDreamOuterRecyclerViewAdapter.DiffCallback()
        todayDreamAdapter = TodayDreamOuterRecyclerViewAdapter(diffUtil)
        todayDreamAdapter.setListener(TodayDreamClickListener(this))

        concatAdapter = ConcatAdapter()

        // 날짜 주간 캘린더 뷰
        binding.weekCalendarView.apply {
            adapter = todayWeekDateRecyclerViewAdapter.apply {
                setOnItemClickListener(TodayWeekDateClickListener(binding, this@TodayDreamFragment))
            }
            setHasFixedSize(true)
            // The week strip is horizontal, and item animations are turned off so date changes
            // redraw without animating.
            layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL)
            itemAnimator = null
        }

        binding.todayOuterRecyclerview.apply {
            adapter = concatAdapter
            // The fixed-size flag is off here because the child adapters are added and removed at
            // runtime, so the content size changes.
            setHasFixedSize(false)
            itemAnimator = null
        }

        // 현재 날짜 등을 주입
        viewLifecycleOwner.lifecycleScope.launch {
            setCalendar(binding, view, this@TodayDreamFragment)
        }

        BindingAdapters.setVisible(binding.todayEmptyviewPremadeDreamInfoCard, IsPreMadeInfoCardViewVisible)

        // 드림 불러오기 및 리스트 업데이트
        viewLifecycleOwner.lifecycleScope.launch { observeDreams(this@TodayDreamFragment, binding) }

        viewLifecycleOwner.lifecycleScope.launch { observeSelectedDate(this@TodayDreamFragment) }

        viewLifecycleOwner.lifecycleScope.launch { observeProgress(this@TodayDreamFragment, binding) }

        viewLifecycleOwner.lifecycleScope.launch { observeAllClear(this@TodayDreamFragment) }

        // One consent manager instance is shared by the ad adapter listener and the click listener
        // of the non-UMP consent view.
        val adsConsentManager = GoogleMobileAdsConsentManager.getInstance(requireContext())
        todayAdViewAdapter.setListener(AdListener(adsConsentManager, this@TodayDreamFragment))

        // Non-UMP 광고 동의 뷰 클릭 리스너
        binding.todayAdview3.adAdmobTodayContentNoUmpConsentView.root.setOnThrottleClickListener(
            AdClickListener(adsConsentManager, this)
        )

        viewLifecycleOwner.lifecycleScope.launch { observeAds(this@TodayDreamFragment, binding) }
    }

    fun resetUIByChangedData(
        binding: FragmentTodayDreamBinding,
        dreamData: Pair<Collection<*>, Dreams>
    ) {
        val dreams = dreamData.second
        // Dreams are shown newest first, by createdAt.
        todayDreamAdapter.submitList(dreams.sortedByDescending { it.createdAt })

        val successTodo = dreams.countSuccessTodos()
        val failTodo = dreams.countFailTodos()
        val totalTodo = successTodo + failTodo
        val finerOnDate = dreams.countFinishedOnDate(todayDreamViewModel.currentSelectedDate.value)
        val allComplete: Boolean = finerOnDate >= totalTodo
        todayProgressBarViewAdapter.updateProgress(
            allComplete,
            successTodo, failTodo, totalTodo,
            finerOnDate
        )

        // A non-empty first collection means the date has dreams to show.
        val isUncompleted = !dreamData.first.isEmpty()
        val isGoaled = totalTodo > 0

        if (isUncompleted) {
            // The progress bar goes at index 0 and the list at index 1, the ad is appended, and
            // the all-clear view comes after it; ConcatAdapter.addAdapter returns false for an
            // adapter already present, so repeated calls do not duplicate them.
            concatAdapter.addAdapter(0, todayProgressBarViewAdapter)
            concatAdapter.addAdapter(1, todayDreamAdapter)
            concatAdapter.addAdapter(todayAdViewAdapter)

            if (isGoaled && allComplete) {
                concatAdapter.addAdapter(todayAllClearEmptyViewAdapter)

                CalsazoEventManager.sendEvent(null, "complete_check_all_done")

                // 새 위젯 업데이트 안내 다이얼로그
                val isLaunchedWidgetUpdateDailog = CalsazoApplication
                        .getBoolean(false, "is_launched_widget_update_dialog_new_user")
                if (!isLaunchedWidgetUpdateDailog) {
                    CalsazoApplication.putBoolean(true, "is_launched_widget_update_dialog_new_user")
                    UpdateDialog.show(parentFragmentManager)
                }

            } else {
                concatAdapter.removeAdapter(todayAllClearEmptyViewAdapter)
            }

        } else {
            // With no dreams, all three content adapters are removed. The all-clear adapter is
            // removed only when data exists but is not all complete.
            concatAdapter.removeAdapter(todayProgressBarViewAdapter)
            concatAdapter.removeAdapter(todayDreamAdapter)
            concatAdapter.removeAdapter(todayAdViewAdapter)
        }

        BindingAdapters.setVisible(binding.todayEmptyviewNoDream, !isUncompleted)
        BindingAdapters.setVisible(binding.todayOuterRecyclerview, isGoaled && isUncompleted)
        BindingAdapters.setVisible(binding.todayEmptyviewAllDone, !isGoaled && isUncompleted)
    }
}
