/*
 * Shows one pre-made dream received in the intent and lets the user add it as a goal. onCreate
 * reads the dream, fills the header, the habit and task lists and the note, wires the clicks and
 * the app bar listener, and opens on the habit tab. selectTab and showTabContent work as a pair:
 * one recolors the three tab labels and the other shows the matching content. startDream runs the
 * limit checks, saves the goal through DreamListViewModel and finishes with RESULT_OK. The static
 * companion helpers reach private state through the activity they are given.
 */
package com.calsazo.calsazo.feature.discover.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarIconColorBlack
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarIconColorWhite
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDiscoverDetailBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LimitCheckUtil
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * One pre-made dream: its habits, tasks and note in three tabs, and a button that adds it to the
 * user's dreams. Once it is added the screen closes with RESULT_OK.
 */
@AndroidEntryPoint
class DiscoverDetailActivity : Hilt_DiscoverDetailActivity() {
    private lateinit var binding: ActivityDiscoverDetailBinding
    private val dreamListViewModel: DreamListViewModel by viewModels()
    private var discoverDream: DiscoverDream? = null

    enum class TabPosition {
        HABIT,
        TASK,
        NOTE,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscoverDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        // Without a dream there is nothing to show, so the screen closes at once.
        val dream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the typed overload is used; earlier versions cast with as?, so an
            // extra of another type also counts as missing.
            intent.getSerializableExtra(DISCOVER_DATA, DiscoverDream::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(DISCOVER_DATA) as? DiscoverDream
        }
        if (dream == null) {
            finish()
            return
        }
        // Kept for startDream, which runs later from a click.
        discoverDream = dream

        with(binding) {
            discoverDetailImageview.loadImage(dream.image, null)
            discoverDetailTitleTextView.text = dream.description
            // The title and the description both show the dream's description.
            discoverDetailDescriptionTextview.text = dream.description
            discoverDetailCategoryTextview.text = dream.category
            discoverDetailEncourageMessageTextview.text = dream.encouragingMessage
            discoverDetailNoteTextview.text = dream.note
            discoverDetailHabitRecyclerview.adapter = DiscoverDetailHabitListAdapter(dream.habits)
            discoverDetailTaskRecyclerview.adapter = DiscoverDetailTaskListAdapter(dream.tasks)

            discoverDetailBackButton.setOnClickListener(DiscoverDetailClickListener(this@DiscoverDetailActivity, 0))
            discoverDetailToolbarFrame.setOnClickListener(DiscoverDetailClickListener(this@DiscoverDetailActivity, 1))
            discoverDetailStartDreamButton.setOnClickListener(DiscoverDetailClickListener(this@DiscoverDetailActivity, 2))
            dreamDetailHabitTabCardview.setOnClickListener(DiscoverDetailClickListener(this@DiscoverDetailActivity, 3))
            dreamDetailTaskTabCardview.setOnClickListener(DiscoverDetailClickListener(this@DiscoverDetailActivity, 4))
            dreamDetailNoteTabCardview.setOnClickListener(DiscoverDetailClickListener(this@DiscoverDetailActivity, 5))
            discoverDetailAppbarlayout.addOnOffsetChangedListener(DiscoverAppBarOffsetListener(this@DiscoverDetailActivity, 1))
        }

        // Both calls are needed: one colors the labels and the other sets which content is
        // visible.
        selectTab(TabPosition.HABIT)
        showTabContent(TabPosition.HABIT)
    }

    fun selectTab(tabPosition: TabPosition) {
        with(binding) {
            // The chosen tab's label gets primary500, and the other two get textSub.
            listOf(
                TabPosition.HABIT to dreamDetailHabitTabTextview,
                TabPosition.TASK to dreamDetailTaskTabTextview,
                TabPosition.NOTE to dreamDetailNoteTabTextview,
            ).forEach { (position, label) ->
                label.setTextColor(
                    getColor(if (position == tabPosition) R.color.primary500 else R.color.textSub)
                )
            }
        }
    }

    fun showTabContent(tabPosition: TabPosition) {
        with(binding) {
            // For any tab value, exactly one of the three views is visible.
            discoverDetailHabitRecyclerview.visibility = if (tabPosition == TabPosition.HABIT) View.VISIBLE else View.GONE
            discoverDetailTaskRecyclerview.visibility = if (tabPosition == TabPosition.TASK) View.VISIBLE else View.GONE
            discoverDetailNoteTextview.visibility = if (tabPosition == TabPosition.NOTE) View.VISIBLE else View.GONE
        }
    }

    /**
     * The same limit checks as the other ways of adding a dream; the first limit reached stops
     * the add and shows its dialog.
     */
    private suspend fun startDream() {
        // Nothing happens if no dream was loaded.
        val dream = discoverDream ?: return
        CalsazoApplication.vibrate()
        val goals = dreamListViewModel.getGoals()

        // The || stops at the first limit hit, so the dream limit is checked only after the
        // premade limit passes.
        if (LimitCheckUtil.checkPremadeLimit(supportFragmentManager, goals) || LimitCheckUtil.checkDreamLimit(supportFragmentManager, goals)) {
            return
        }
        if (dream.habits.isNotEmpty()) {
            // Deleted habits don't count toward the limit; for example, 4 live habits and a dream
            // with 2 habits are passed as 4 and 2.
            val currentHabits = goals.collectHabits().filter { !it.isDeleted }
            if (LimitCheckUtil.checkHabitLimit(supportFragmentManager, currentHabits.size, dream.habits.size)) {
                return
            }
        }
        // A dream with no tasks skips the task limit check.
        if (dream.tasks.isNotEmpty()) {
            val currentTasks = goals.collectTasks().filter { !it.isDeleted }
            if (LimitCheckUtil.checkTaskLimit(supportFragmentManager, currentTasks.size, dream.tasks.size)) {
                return
            }
        }

        CalsazoApplication.showLoadingDialog(supportFragmentManager)
        val goal = CalsazoApplication.addGoal(dream.toGoal(), goals)
        // Events are logged from the goal that addGoal returns, not from the dream.
        goal.habits.forEach { CalsazoEvents.logAddHabit(it) }
        goal.tasks.forEach { CalsazoEvents.logAddTask(it) }
        CalsazoEvents.logDiscoverStartDream(dream)
        dreamListViewModel.insertGoal(goal)
        // The loading dialog stays up until the insert has finished.
        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)

        // RESULT_OK is set before finish, so DiscoverActivity's result listener receives it.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val DISCOVER_DATA = "discover_data"

        /**
         * The toolbar scrolls the content back to the top.
         */
        @JvmStatic
        fun handleClick(activity: DiscoverDetailActivity) {
            // Expands the header with animation, then scrolls the content back to its top.
            activity.binding.discoverDetailAppbarlayout.setExpanded(true, true)
            activity.binding.discoverDetailNestedScrollView.scrollTo(0, 0)
        }

        @JvmStatic
        fun onStartDreamButtonClicked(activity: DiscoverDetailActivity) {
            // lifecycleScope cancels the add if the activity is destroyed first.
            activity.lifecycleScope.launch { activity.startDream() }
        }

        /**
         * The title shows only while the header is fully collapsed; the status bar icons follow
         * the background under them.
         */
        @JvmStatic
        fun onAppBarOffsetChanged(activity: DiscoverDetailActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
            // verticalOffset is 0 when the header is expanded and falls to minus totalScrollRange
            // when it is collapsed. With a range of 600, an offset of -600 counts as collapsed and
            // -599 does not.
            val isCollapsed = abs(verticalOffset) - appBarLayout.totalScrollRange == 0
            activity.binding.discoverDetailTitleTextView.visibility = if (isCollapsed) View.VISIBLE else View.GONE
            // In dark mode the status bar icons stay white even when the header is collapsed.
            if (isCollapsed && !CalsazoApplication.isDarkMode()) {
                activity.setStatusBarIconColorBlack()
            } else {
                activity.setStatusBarIconColorWhite()
            }
        }
    }
}
