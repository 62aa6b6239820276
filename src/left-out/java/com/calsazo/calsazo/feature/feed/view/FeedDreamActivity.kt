/*
 * Shows one shared dream, received as a `PostDream` intent extra, on a collapsing-toolbar detail
 * screen with habit, task and note sections, and lets the user copy it into their own dream list.
 * `onCreate` reads the extra, binds the views and wires every listener. Tab taps call
 * `scrollToTab`, which records a target offset that `onNestedScrollChanged` waits for before it
 * highlights tabs again from the scroll position. The app bar offset listener toggles the
 * collapsed title and status bar style. The start button runs the limit checks in order, then
 * logs, saves the new dream and finishes.
 */
package com.calsazo.calsazo.feature.feed.view

import android.os.Build
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.post.model.PostDream
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDiscoverDetailBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.notification.viewmodel.NotificationViewModel
import com.calsazo.calsazo.feature.onboarding.dialog.OnboardingDiscoverDetailDialog
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.LimitCheckUtil
import com.calsazo.calsazo.global.util.StringUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class FeedDreamActivity : Hilt_FeedDreamActivity() {
    private lateinit var binding: ActivityDiscoverDetailBinding
    /**
     * Set in `onCreate`; if the extra is absent, `onCreate` returns before any view is bound or
     * listener is attached.
     */
    private lateinit var dreamData: PostDream
    private val dreamListViewModel: DreamListViewModel by viewModels()
    private val postMainViewModel: PostMainViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Set by `scrollToTab` and cleared by `onNestedScrollChanged` once the scroll reaches
     * `tabClickTargetPosition`, so the smooth scroll's in-between positions don't flicker the tab
     * highlight.
     */
    private var isScrollByClickTab = false
    /**
     * Scroll Y, in pixels, that a tab tap is scrolling toward; it is compared exactly against each
     * reported `scrollY`.
     */
    private var tabClickTargetPosition = DEFAULT_INDEX
    /**
     * Card/label pairs for all three tabs, used by `selectTab` to reset every tab except the
     * chosen one.
     */
    private var tabList: List<Pair<MaterialCardView, TextView>> = ArrayList()

    /**
     * The on-screen back button also routes here through the dispatcher, so both paths finish with
     * the same close transition.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
            ActivityTransition.applyCloseTransition(this@FeedDreamActivity)
        }
    }

    companion object {
        /**
         * Offset 0, the top of the scroll content, used before any tab has been tapped.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscoverDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Start with the image shifted up by the app bar height
        binding.discoverDetailImageview.translationY =
            -CalsazoApplication.appBarHeight.toFloat() - 1f

        // API 33+ uses the typed `getSerializableExtra` overload; older versions cast the untyped
        // result, and a wrong type becomes null just like a missing extra.
        dreamData = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "post_dream", PostDream::class.java
                    )
                } else {
                    //use deprecated method if below TIRAMISU
                    intent.getSerializableExtra(
                        "post_dream"
                    ) as? PostDream
                }
                ) ?: return

        // Order matches the visual tab order; `selectTab` matches entries by card reference.
        tabList = listOf(
            binding.dreamDetailHabitTabCardview to binding.dreamDetailHabitTabTextview,
            binding.dreamDetailTaskTabCardview to binding.dreamDetailTaskTabTextview,
            binding.dreamDetailNoteTabCardview to binding.dreamDetailNoteTabTextview
        )

        binding.discoverDetailEncourageMessageTextview.visibility = View.GONE
        binding.discoverDetailImageview.loadImage(dreamData.image)
        binding.discoverDetailDescriptionTextview.text = dreamData.description
        binding.discoverDetailCategoryTextview.text =
            StringUtil.formatCategory(dreamData.category)
        binding.discoverDetailNoteTextview.text = dreamData.note

        // Habit RV
        binding.discoverDetailHabitRecyclerview.layoutManager = LinearLayoutManager(this)
        // Fixed size is declared because the adapters get the dream's lists once and nothing here
        // changes them.
        binding.discoverDetailHabitRecyclerview.setHasFixedSize(true)
        binding.discoverDetailHabitRecyclerview.adapter = FeedDreamHabitListAdapter(dreamData.habits)

        // Task RV
        binding.discoverDetailTaskRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.discoverDetailTaskRecyclerview.setHasFixedSize(true)
        binding.discoverDetailTaskRecyclerview.adapter = FeedDreamTaskListAdapter(dreamData.tasks)

        // Click event logging
        val analyticBundle = Bundle()
        analyticBundle.putString("dream_name", dreamData.description)
        analyticBundle.putString("dream_category", dreamData.category)
        // Logs the view of this dream with its name and category before any user action.
        CalsazoEventManager.logEvent(analyticBundle, "click_related_dream")

        // Origin post creator
        lifecycleScope.launch {
            // A dream without an original author skips the lookup entirely and leaves
            // `originCreatorLayout` untouched.
            val originUserSeq = dreamData.originalFeedUserSeq ?: return@launch
            postMainViewModel.fetchUserByUserId(originUserSeq)
                .onSuccess { user ->
                    binding.originCreatorLayout.visibility = View.VISIBLE
                    binding.originCreatorProfileImageview.loadProfileImage(user.profileImage
                    )
                    binding.originCreatorNameTextview.text = user.name
                    binding.originCreatorLayout.setOnThrottleClickListener {
                        lifecycleScope.launch {
                            // The current user is fetched at click time, and the comparison tells
                            // `OtherProfileActivity` whether the profile shown is the user's own.
                            val myUserSeq: Long = loginViewModel.getCurrentUser().userSeq
                            OtherProfileActivity.start(
                                this@FeedDreamActivity, user, myUserSeq == user.userSeq
                            )
                        }
                    }
                }
                .onFailure { error ->
                    binding.originCreatorLayout.visibility = View.GONE
                    // On failure the creator row is hidden and the error is logged under the
                    // `df_log` tag with this screen and call named.
                    ActivityDreamExtractor.logError(
                        CalsazoApplication.Companion,
                        "[FeedDreamActivity] [fetchUserByUserId] failed!", "df_log", error
                    )
                }
        }

        // Button
        binding.discoverDetailBackButton.setOnThrottleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Tapping the collapsed toolbar expands the app bar and jumps the content back to the top.
        binding.discoverDetailToolbar.setOnThrottleClickListener {
            binding.discoverDetailAppbarlayout.setExpanded(true)
            binding.discoverDetailNestedScrollView.scrollTo(0, 0)
        }

        binding.discoverDetailNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                onNestedScrollChanged(scrollY)
            }
        )

        binding.discoverDetailStartDreamButton.setOnThrottleClickListener {
            lifecycleScope.launch {
                CalsazoApplication.isPremium()
                val myDreams = dreamListViewModel.getDreams()
                // Checks run in a fixed order (premade-dream limit, dream limit, habit limit, task
                // limit), and the first one that returns true logs its own event and stops without
                // adding anything.
                if (LimitCheckUtil.checkPremadeDreamLimit(supportFragmentManager, myDreams)) {
                    CalsazoEventManager.logEvent(null, "view_premade_limit")
                    return@launch
                }

                if (LimitCheckUtil.checkDreamLimit(supportFragmentManager, myDreams)) {
                    CalsazoEvents.logViewDreamLimit()
                    return@launch
                }

                if (dreamData.habits.isNotEmpty()) {
                    // Only non-deleted habits count toward the limit; the check compares that
                    // count with the habits this dream would add.
                    val activeHabits = myDreams.habits.filter { !it.isDeleted }
                    if (LimitCheckUtil.checkHabitLimit(supportFragmentManager, activeHabits.size, dreamData.habits.size)) {
                        CalsazoEvents.logViewHabitLimit()
                        return@launch
                    }
                }

                if (dreamData.tasks.isNotEmpty()) {
                    // Same rule as habits: deleted tasks are excluded before comparing with the
                    // number of tasks being added.
                    val activeTasks = myDreams.tasks.filter { !it.isDeleted }
                    if (LimitCheckUtil.checkTaskLimit(supportFragmentManager, activeTasks.size, dreamData.tasks.size)) {
                        CalsazoEventManager.logEvent(null, "view_task_limit")
                        return@launch
                    }
                }

                // The new dream goes one past the highest existing priority; e.g. priorities 1 and
                // 3 give 4, and with no dreams the fallback 0 gives 1.
                val dreamPriority = myDreams.maxByOrNull { it.priority }?.priority ?: 0
                val newDream = dreamData.toDream(dreamPriority + 1)

                // Each copied habit is logged as added, plus a reminder event when it carries a
                // reminder time.
                for (habit in newDream.habits) {
                    CalsazoEvents.logAddHabit(habit)

                    if (habit.reminderTime != null) {
                        CalsazoEvents.logAddHabitReminder()
                    }
                }

                for (task in newDream.tasks) {
                    CalsazoEvents.logAddTask(task)
                    if (task.dueDate != null) {
                        CalsazoEvents.logAddTaskDueDate()
                    }
                }

                // Click event logging
                val bundle = Bundle()
                bundle.putString("dream_name", newDream.description)
                bundle.putString("dream_category", newDream.category)
                CalsazoEventManager.logEvent(bundle, "click_add_related_dream")

                // The result is set with the incoming intent before the dream is saved, so the
                // caller receives `RESULT_OK` for the add.
                setResult(RESULT_OK, intent)
                // The notification is sent only when the shared dream has a sequence number.
                dreamData.seq?.let { notificationViewModel.notifyDreamAdded(it) }
                // `addDream` is called from this coroutine, so `finish()` and the fade recreation
                // below run after it returns.
                dreamListViewModel.addDream(newDream)
                if (!isFinishing) finish()
                CalsazoApplication.recreateWithFade(this@FeedDreamActivity)
            }
        }

        // Tab Event
        binding.dreamDetailHabitTabCardview.setOnClickListener {
            // Each tab tap starts the scroll and highlights its tab right away, without waiting
            // for the scroll listener.
            scrollToTab(TabPosition.HABIT)
            selectTab(
                binding.dreamDetailHabitTabCardview, binding.dreamDetailHabitTabTextview
            )
        }
        binding.dreamDetailTaskTabCardview.setOnClickListener {
            scrollToTab(TabPosition.TASK)
            selectTab(
                binding.dreamDetailTaskTabCardview, binding.dreamDetailTaskTabTextview
            )
        }
        binding.dreamDetailNoteTabCardview.setOnClickListener {
            scrollToTab(TabPosition.NOTE)
            selectTab(
                binding.dreamDetailNoteTabCardview, binding.dreamDetailNoteTabTextview
            )
        }

        // The onboarding dialog is shown through the support fragment manager; `showOnce` is
        // called on every creation.
        OnboardingDiscoverDetailDialog.showOnce(this.supportFragmentManager)

        binding.discoverDetailTitleTextView.text = dreamData.description
        // The collapsed title text is set above, and the listener below decides when it is
        // visible.
        binding.discoverDetailAppbarlayout.addOnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(appBarLayout, offset)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after `super` drops everything the framework wrote, so a recreated activity
        // receives an empty bundle rather than saved view or fragment state.
        outState.clear()
    }

    private fun onNestedScrollChanged(scrollY: Int) {
        // E.g. tapping Task whose title top is 800 sets the target to 800; reported positions like
        // 200 and 500 return here, and only 800 clears the flag and updates the highlight.
        if (isScrollByClickTab && scrollY != tabClickTargetPosition) {
            return
        }
        isScrollByClickTab = false

        // Section title tops are compared with `scrollY`, and both of the first two branches pick
        // Habit, so anything above the task title highlights Habit.
        when {
            scrollY < binding.discoverDetailHabitTitleTextview.top -> {
                highlightTab(TabPosition.HABIT)
            }

            scrollY >= binding.discoverDetailHabitTitleTextview.top &&
                    scrollY < binding.discoverDetailTaskTitleTextview.top -> {
                highlightTab(TabPosition.HABIT)
            }

            scrollY >= binding.discoverDetailTaskTitleTextview.top &&
                    scrollY < binding.discoverDetailNoteTitleTextview.top -> {
                highlightTab(TabPosition.TASK)
            }

            scrollY >= binding.discoverDetailNoteTitleTextview.top -> {
                highlightTab(TabPosition.NOTE)
            }
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fully collapsed
        if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            binding.discoverDetailTitleTextView.visibility = View.VISIBLE
            // When collapsed, the status bar style depends on whether dark icons are wanted; in
            // every other state it is reset to the default.
            if (CalsazoApplication.shouldUseDarkStatusBarIcons()) {
                CalsazoApplication.setDefaultStatusBar(this)
            } else {
                CalsazoApplication.setCollapsedStatusBar(this)
            }
        } else {
            CalsazoApplication.setDefaultStatusBar(this)
            binding.discoverDetailTitleTextView.visibility = View.GONE
        }
    }

    private fun scrollToTab(position: TabPosition) {
        isScrollByClickTab = true
        // The app bar is collapsed first so the target section title is not left under the
        // expanded header.
        binding.discoverDetailAppbarlayout.setExpanded(false)

        val targetView = when (position) {
            TabPosition.HABIT -> binding.discoverDetailHabitTitleTextview
            TabPosition.TASK -> binding.discoverDetailTaskTitleTextview
            TabPosition.NOTE -> binding.discoverDetailNoteTitleTextview
        }
        // The title's `top` is read at tap time and stored so `onNestedScrollChanged` can
        // recognise the final scroll position.
        tabClickTargetPosition = targetView.top
        binding.discoverDetailNestedScrollView.smoothScrollTo(0, tabClickTargetPosition)
    }

    /**
     * Maps a section to its card/label pair so scroll-driven highlighting shares `selectTab` with
     * tap-driven highlighting.
     */
    private fun highlightTab(position: TabPosition) {
        when (position) {
            TabPosition.HABIT -> selectTab(
                binding.dreamDetailHabitTabCardview,
                binding.dreamDetailHabitTabTextview
            )

            TabPosition.TASK -> selectTab(
                binding.dreamDetailTaskTabCardview,
                binding.dreamDetailTaskTabTextview
            )

            TabPosition.NOTE -> selectTab(
                binding.dreamDetailNoteTabCardview,
                binding.dreamDetailNoteTabTextview
            )
        }
    }

    /**
     * The chosen tab gets the primary background with default-background text, and every other
     * entry in `tabList` gets a transparent background with sub text.
     */
    private fun selectTab(selectedTab: MaterialCardView, selectedTabTextview: TextView) {
        selectedTab.setCardBackgroundColor(getColor(R.color.primary500))
        selectedTabTextview.setTextColor(getColor(R.color.bgDefault))

        tabList
            .filterNot { (cardview, _) -> cardview == selectedTab }
            .forEach { (cardview, textview) ->
                cardview.setCardBackgroundColor(getColor(R.color.transparent))
                textview.setTextColor(getColor(R.color.textSub))
            }
    }
}
