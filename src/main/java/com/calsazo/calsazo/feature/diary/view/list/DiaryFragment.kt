/*
 * Shows the diary screen: a week calendar (the month calendar is set up but hidden), a header with
 * the selected date, and a ViewPager2 of day pages covering 30 days on either side of today. The
 * selected date and the diary entries live in the activity-scoped DiaryViewModel. Calendar cells
 * read both when bound, and a tap on a cell calls selectDate. Helper classes such as
 * DiaryWeekDayBinder, DiaryPageChangeCallback and observeDiaryState are handed this fragment to
 * keep the calendar, the pager and the header in step. onCreate must register the result launcher,
 * and onViewCreated must build the pager adapter before scrollToDate or alignCurrentPage can run.
 */
package com.calsazo.calsazo.feature.diary.view.list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DiaryCalendarDayBinding
import com.calsazo.calsazo.databinding.FragmentDiaryBinding
import com.calsazo.calsazo.feature.diary.dialog.DiaryEmojiBottomSheetDialog
import com.calsazo.calsazo.feature.diary.view.create.DiaryCreateActivity
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel
import com.calsazo.calsazo.feature.image.MultiPictureDetailActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.todo.view.formatDayOfWeek
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.ViewContainer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

@AndroidEntryPoint
class DiaryFragment : Hilt_DiaryFragment(R.layout.fragment_diary), DiaryClickHandlers {
    val binding by viewBinding(FragmentDiaryBindingFactory())
    /**
     * The global and diary view models are scoped to the activity, so other fragments of the same
     * activity share them; loginViewModel belongs to this fragment alone.
     */
    internal val globalViewModel: GlobalViewModel by activityViewModels()
    val diaryViewModel: DiaryViewModel by activityViewModels()
    internal val loginViewModel: LoginViewModel by viewModels()

    /**
     * Assigned only in onViewCreated, so calling alignCurrentPage or scrollToDate earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var diaryPagerAdapter: DiaryPagerAdapter
    /**
     * Assigned in onCreate because registerForActivityResult has to be called while the fragment
     * is being created, not later from a click.
     */
    internal lateinit var createActivityForResult: ActivityResultLauncher<Intent>

    internal var isUpdatingFromCalendar = false
    internal var isUpdatingFromViewPager = false

    /**
     * Locale.US keeps month and weekday names in English whatever the device language; a Tuesday
     * the 5th of March prints as "Mar. 5, Tuesday".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM. d, EEEE", Locale.US)

    /**
     * An inner class, so it can read diaryViewModel directly; the calendar reuses one container
     * for many days, so each bind rewrites its date.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {

        private val dayBinding = DiaryCalendarDayBinding.bind(view).apply {
            // The click listener is set once, when the binding is created, and reads the
            // container's current date only when a tap happens, so recycled cells act on the day
            // they show now.
            root.setOnClickListener { selectDateIfChanged(this@DayViewContainer, this@DiaryFragment) }
        }

        // Stays null until the first bind, and a tap before then is ignored.
        private var date: LocalDate? = null

        fun selectDateIfChanged(container: DayViewContainer, fragment: DiaryFragment) {
            val date = container.date ?: return
            // Only a different date is passed to selectDate, so tapping the day that is already
            // selected does nothing.
            if (fragment.diaryViewModel.selectedDate.value != date) {
                fragment.diaryViewModel.selectDate(date, false)
            }
        }

        /**
         * Month view day binding function
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun bindDay(day: CalendarDay) {
            val date = day.date
            this.date = date

            with(dayBinding) {
                this.date = date
                daySelected = day.position == DayPosition.MonthDate && date == diaryViewModel.selectedDate.value
                // Looks the day up in the entries map by date; a day with no diary gets a null
                // entry.
                entry = diaryViewModel.diaryEntries.value[date]
                root.alpha = if (day.position == DayPosition.MonthDate) 1f else 0.3f
                // Applies the binding now rather than on the next frame, so a recycled cell never
                // briefly shows the previous day.
                executePendingBindings()
            }
        }

        /**
         * Week view day binding function
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun bindWeekDay(weekDay: WeekDay) {
            val date = weekDay.date
            this.date = date

            with(dayBinding) {
                this.date = date
                // Unlike bindDay there is no position check, so any day in the week row can show
                // as selected.
                daySelected = date == diaryViewModel.selectedDate.value
                entry = diaryViewModel.diaryEntries.value[date]
                executePendingBindings()
            }
        }
    }

    /**
     * Fits the ViewPager to the current page once that page has been laid out
     */
    internal fun alignCurrentPage() {
        val position = binding.viewPager.currentItem
        val viewPager = binding.viewPager
        // Skips the refit when the current index is past the adapter's item count.
        if (diaryPagerAdapter.itemCount > position) {
            // ViewPager2 keeps its pages in an inner RecyclerView that is its first child; if that
            // page is not attached yet, findViewByPosition returns null and nothing is refit.
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            val currentView = recyclerView.layoutManager?.findViewByPosition(position)
            // Posting waits until the page has been laid out, so its width is real when it is
            // measured.
            currentView?.post {
                // Measuring with the exact width and an unspecified height gives the page's
                // natural content height.
                currentView.measure(
                    View.MeasureSpec.makeMeasureSpec(currentView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Reassigning layoutParams triggers a new layout, so the pager takes on the
                // measured height.
                viewPager.layoutParams = viewPager.layoutParams.also { it.height = currentView.measuredHeight }
            }
        }
    }

    private fun handleCreateResult(result: ActivityResult) {
        // Cancelled or other result codes are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Refitting happens only after RESULT_OK, 2000 ms later. It is cancelled if the
                // fragment's view lifecycle ends first.
                delay(2000)
                alignCurrentPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleCreateResult(result) }
    }

    /**
     * Scrolls the ViewPager2 to the page corresponding to the given [date].
     */
    internal fun scrollToDate(date: LocalDate) {
        val startDate = diaryPagerAdapter.startDate
        // The page index is the day count from the adapter's start date: with a start of today
        // minus 30, today maps to 30 and tomorrow to 31.
        val daysDiff = ChronoUnit.DAYS.between(startDate, date).toInt()

        binding.viewPager.setCurrentItem(daysDiff, true)
    }

    /**
     * Updates the "Todo" header label with the currently selected date formatted as "MMM. d, EEEE".
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun updateHeaderDate() {
        val selectedDate = diaryViewModel.selectedDate.value
        binding.todoHeaderDate.text = dateFormatter.format(selectedDate)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
        // The preference defaults to true, so until it is stored as false the nav host is shown in
        // place of the diary content.
        if (CalsazoApplication.getPreference(key = "is_diary_new_user", defaultValue = true)) {
            binding.diaryContent.visibility = View.GONE
            binding.diaryNavHost.visibility = View.VISIBLE
        } else {
            binding.diaryContent.visibility = View.VISIBLE
            binding.diaryNavHost.visibility = View.GONE
        }

        // Uses the fragment's own lifecycleScope, not the view's, and runs refreshSelectedDate on
        // every resume.
        lifecycleScope.launch {
            refreshSelectedDate()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = diaryViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val daysOfWeek = daysOfWeek()

        // Assumes the legend holds one TextView per weekday; a child that is not a TextView throws
        // ClassCastException, and more children than days throws IndexOutOfBoundsException.
        binding.diaryLegendContainer.root.children.map { it as TextView }.forEachIndexed { index, textView ->
            val dayOfWeek = daysOfWeek[index]
            val title = dayOfWeek.formatDayOfWeek(true, TextStyle.NARROW)
            textView.text = title
        }

        with(binding.monthCalendar) {
            isVisible = false
        }
        with(binding.weekCalendar) {
            isVisible = true

            // Sixty months on either side of this month gives a 121-month range; the week calendar
            // takes it as dates, from the first day of startMonth to the last day of endMonth.
            val startMonth = YearMonth.now().minusMonths(60)
            val endMonth = YearMonth.now().plusMonths(60)

            val daysOfWeek = daysOfWeek()
            dayBinder = DiaryWeekDayBinder(this@DiaryFragment)
            weekScrollListener = WeekListHandler(this@DiaryFragment)
            setup(startMonth.atDay(1), endMonth.atEndOfMonth(), daysOfWeek.first()) // Adjust this if you want a different first day of the week
            // Puts the week containing today in view.
            this.scrollToWeek(LocalDate.now()) // Scroll to today
        }

        with(binding.monthCalendar) {
            val startMonth = YearMonth.now().minusMonths(60)
            val endMonth = YearMonth.now().plusMonths(60)

            val daysOfWeek = daysOfWeek()
            dayBinder = DiaryFragmentMonthDayBinder(this@DiaryFragment)
            monthScrollListener = DiaryFragmentMonthChangeListener(this@DiaryFragment)
            // The month calendar takes YearMonth bounds directly and starts its weeks on the same
            // first day as the week calendar.
            setup(startMonth, endMonth, daysOfWeek.first()) // Adjust this if you want a different first day of the week
            // Inside with, this call resolves to CalendarView's own scrollToDate, not this
            // fragment's pager method.
            scrollToDate(LocalDate.now()) // Scroll to today
        }

        // Update header date as soon as fragment is created
        updateHeaderDate()

        // Generate dates list for ViewPager around today
        val startDate = LocalDate.now().minusDays(30)
        // Thirty days on either side of today gives 61 pages, with today at index 30.
        val endDate = LocalDate.now().plusDays(30)

        // Setup ViewPager adapter
        diaryPagerAdapter = DiaryPagerAdapter(
            startDate = startDate,
            endDate = endDate,
            clickHandlers = this
        )

        with(binding.viewPager) {
            adapter = diaryPagerAdapter

            // Scroll to the center page, which corresponds to today
            setCurrentItem(30, false)

            // Setup page change callback to update date
            registerOnPageChangeCallback(DiaryPageChangeCallback(this@DiaryFragment))
        }

        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeDiaryState(this@DiaryFragment)
        }

        // Tapping the swipe hint shows the diary content and hides the nav host, the same switch
        // onResume makes when the new-user flag is false.
        binding.diarySwipeHintContainer.setOnThrottleClickListener { _ ->
            with(binding.diaryContent) {
                visibility = View.VISIBLE
            }
            with(binding.diaryNavHost) {
                visibility = View.GONE
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun onOnboardingComplete() {
        with(binding.diaryContent) {
            visibility = View.VISIBLE
        }
        with(binding.diaryNavHost) {
            visibility = View.GONE
        }
        with(binding.diarySwipeHintContainer) {
            visibility = View.VISIBLE
        }
        with(binding.diarySwipeHintLottie) {
            playAnimation()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            alignAfterOnboarding()
        }
    }

    override fun onDiariesSelected(images: List<String>) {
        // The image list is turned into an array for the detail screen.
        MultiPictureDetailActivity.start(
            context = activity,
            images = images.toTypedArray()
        )
    }

    override fun onAddDiaryClicked() {
        // Opens the emoji picker, with a listener that wraps this fragment for what happens after
        // a mood is picked.
        DiaryEmojiBottomSheetDialog.show(
            fragmentManager = parentFragmentManager,
            listener = DiaryFragmentWriteDiaryClickListener(this)
        )
    }

    override fun onDiaryClicked(diaryEntry: DiaryEntry) {
        // Starts through createActivityForResult, so a RESULT_OK return refits the pager in
        // handleCreateResult; the existing entry goes in as beforeDiary.
        DiaryCreateActivity.start(
            activity = requireActivity(),
            launcher = createActivityForResult,
            date = diaryEntry.date,
            mood = diaryEntry.mood,
            beforeDiary = diaryEntry
        )
    }

    override fun onDiaryLongClicked(diaryEntry: DiaryEntry) {

        // Deletion only runs after the user confirms; cancelling does nothing.
        BasicDialog.showAlertDialog(
            fragment = this,
            titleResId = R.string.delete_diary_dialog_title,
            messageResId = R.string.delete_diary_dialog_message,
            positiveButtonResId = R.string.delete_dialog_confirm,
            onPositiveClick = {
                lifecycleScope.launch {
                    // The loading dialog stays up while deleteDiary suspends and is dismissed once
                    // it returns.
                    CalsazoApplication.showLoadingDialog(parentFragmentManager)
                    diaryViewModel.deleteDiary(diaryEntry.id)
                    CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                }
            },
            negativeButtonResId = R.string.delete_dialog_cancel
        )
    }
}
