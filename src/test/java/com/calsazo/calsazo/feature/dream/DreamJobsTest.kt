package com.calsazo.calsazo.feature.dream

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.feature.explore.view.ExploreDreamActivity
import com.calsazo.calsazo.feature.discover.view.DiscoverActivity
import com.calsazo.calsazo.feature.discover.view.DiscoverDetailActivity
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.pressLong
import com.calsazo.calsazo.type
import com.calsazo.calsazo.SplashActivity
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamLoadingActivity
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamOnboardingActivity
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamResultActivity
import com.calsazo.calsazo.feature.dream.view.ai.AiGenerateLimitActivity
import com.calsazo.calsazo.feature.dream.dialog.GoalCreateEditBottomSheet
import com.calsazo.calsazo.feature.dream.dialog.GoalAchieveWarnInputDialog
import com.calsazo.calsazo.feature.dream.dialog.CategoryRadioPickerBottomSheet
import com.calsazo.calsazo.feature.dream.dialog.GoalEditBottomSheet
import com.calsazo.calsazo.feature.dream.view.create.GoalCreateActivity
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.feature.dream.view.list.DreamListEditActivity
import com.calsazo.calsazo.feature.dream.view.list.DreamListFragment
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.feature.todo.view.TodoFragment
import com.calsazo.calsazo.feature.todo.view.sort.SortGoalActivity
import com.calsazo.calsazo.feature.todo.view.sort.SortGoalListAdapter
import com.calsazo.calsazo.feature.todo.viewmodel.SortGoalViewModel
import java.time.LocalDateTime
import com.calsazo.calsazo.global.dialog.DFAlertDialog
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetDialog
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.domain.feature.todo.enums.GoalCategory
import com.calsazo.domain.feature.todo.model.Goal
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Dreams, from the app's start against the backend stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DreamJobsTest {
    /**
     * One harness per test instance; JUnit builds a fresh instance for each test method.
     */
    private val run = AppRun()

    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun tearDown() = run.close()

    /**
     * Reads the stored goals through the given create screen's view model, blocking until the
     * suspend call returns; tests use it as their view of the database.
     */
    private fun goals(activity: GoalCreateActivity) = runBlocking { activity.viewModel.getGoals() }

    /** The empty dream tab's self-made option opens a new dream, named by typing in its edit sheet; with an empty name its save takes no click. */
    @Test
    fun createADream() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        press(main.findViewById(R.id.dreamlist))
        val tab = shown<DreamListFragment>(main).requireView()
        var selfmade: View? = null
        // The empty-state button is looked up again on each idle pass until it is present.
        assertTrue(run.idle { selfmade = tab.findViewById(R.id.dream_list_emptyview_add_selfmade_dream_button); selfmade != null })
        press(selfmade!!)
        var intent: Intent? = null
        // Each nextStarted call takes one intent off the shared queue, so the condition keeps
        // pulling until it reaches the one aimed at GoalCreateActivity.
        assertTrue(run.idle { intent = run.nextStarted(main); intent?.component?.className == GoalCreateActivity::class.java.name })
        val create = run.start(GoalCreateActivity::class.java, intent)
        val save = create.findViewById<View>(R.id.dream_detail_save_button)

        // Opens the settings sheet, types the name, saves, and waits until the sheet is removed or
        // detached. The clock is advanced before the settings press and before typing, since this
        // helper runs twice and presses the same settings layout both times.
        fun name(title: String) {
            letTimePass()
            press(create.findViewById<View>(R.id.dream_detail_settings_layout))
            val sheet = shown<GoalCreateEditBottomSheet>(create)
            letTimePass()
            type(sheet.requireView().findViewById<EditText>(R.id.description_edittext), title)
            clickText(sheet.requireView(), "Save")
            assertTrue(run.idle { sheet.isRemoving || !sheet.isAdded })
        }
        // An empty name still closes the sheet but leaves save unclickable.
        name("")
        assertFalse(save.isClickable)
        name("Run a marathon")
        // A non-empty name makes save clickable once the looper runs.
        assertTrue(run.idle { save.isClickable })

        press(save)
        assertTrue(run.idle { create.isFinishing })
        // Exactly one goal is stored, and it carries the typed name.
        assertEquals(listOf("Run a marathon"), goals(create).map { it.description })
        val list = tab.findViewById<RecyclerView>(R.id.dream_list_recyclerview)
        // The dream tab opened earlier on the main screen picks up the new dream without being
        // reopened.
        assertTrue(run.idle { list.findViewsWithText("Run a marathon") != null })
    }

    /**
     * Advances the paused main looper's clock by 500 ms and runs every task due in that window,
     * letting delayed posts and time-gated clicks go through.
     */
    private fun letTimePass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** A free user at the dream limit gets the upgrade sheet and no new dream. */
    @Test
    fun theFreeDreamLimitHolds() {
        run.signUp()
        val create = run.start(GoalCreateActivity::class.java)
        val dreams = ViewModelProvider(create)[DreamListViewModel::class.java]
        // Twenty stored dreams put the free account at the limit this test checks; the spread
        // array passes all of them in one vararg call.
        runBlocking { dreams.insertGoals(*Array(20) { Goal(description = "Dream $it") }) }
        // Names the pending dream directly on the view model rather than through the sheet, so
        // save has a named dream to store.
        create.viewModel.updateGoal(create.viewModel.tempGoal.value!!.copy(description = "One more"))
        run.idle()
        press(create.findViewById<android.view.View>(R.id.dream_detail_save_button))
        // The upgrade dialog is matched by its simple class name rather than by type.
        assertTrue(run.idle { create.supportFragmentManager.fragments.any { it.javaClass.simpleName == "LimitAndUpgradePlanDialog" } })
        assertFalse(create.isFinishing)
        // Still 20 stored goals, so the refused save added nothing.
        assertEquals(20, goals(create).size)
    }

    /**
     * Waits until a fragment of type T is attached and has a view, then returns it, failing the
     * test if none appears. Reified T lets filterIsInstance check the runtime class.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> shown(activity: androidx.fragment.app.FragmentActivity): T {
        var f: T? = null
        assertTrue(run.idle { f = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); f?.view != null })
        return f!!
    }

    /** A dream on the dream tab is opened, renamed by typing in the edit sheet and given a category there, achieved after typing the keyword, then deleted. */
    @Test
    fun viewEditAchieveAndDeleteADream() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        // This screen serves only as a view model owner for seeding and reading goals; the
        // assertions below expect it to see the main screen's changes.
        val seed = run.start(GoalCreateActivity::class.java)
        val goal = Goal(description = "Learn piano")
        runBlocking { ViewModelProvider(seed)[DreamListViewModel::class.java].insertGoals(goal) }
        press(main.findViewById(R.id.dreamlist))
        val list = shown<DreamListFragment>(main).requireView().findViewById<RecyclerView>(R.id.dream_list_recyclerview)
        assertTrue(run.idle { list.findViewsWithText("Learn piano") != null })
        clickText(list, "Learn piano")
        // The detail screen starts from the intent the list row launched.
        val detail = run.start(GoalDetailActivity::class.java, run.nextStarted(main)!!)
        val title = detail.findViewById<TextView>(R.id.dream_detail_title_text_view)
        assertTrue(run.idle { title.text.toString() == "Learn piano" })
        // the app bar starts expanded, so share and delete are on screen
        assertTrue(detail.findViewById<View>(R.id.dream_detail_share_button).isShown && detail.findViewById<View>(R.id.dream_detail_delete_button).isShown)

        press(detail.findViewById<View>(R.id.dream_detail_settings_layout))
        val sheet = shown<GoalEditBottomSheet>(detail).requireView()
        letTimePass()
        type(sheet.findViewById<EditText>(R.id.description_edittext), "Play piano")
        // Pressing the sheet's General text opens the category picker.
        clickText(sheet, "General")
        val picker = shown<CategoryRadioPickerBottomSheet>(detail).requireView()
        // single() requires exactly one view reading Career in the picker.
        press(ArrayList<View>().also { picker.findViewsWithText(it, "Career", View.FIND_VIEWS_WITH_TEXT) }.single())
        press(picker.findViewById<View>(R.id.save_button))
        // The edit sheet shows Career after the picker saves, before the sheet itself is saved.
        assertTrue(run.idle { sheet.findViewsWithText("Career") != null })
        clickText(sheet, "Save")
        // The title and the stored goal must both reflect the rename and the CAREER category.
        assertTrue(run.idle { title.text.toString() == "Play piano" && goals(seed).single().let { it.description == "Play piano" && it.goalCategory == GoalCategory.CAREER } })

        press(detail.findViewById<View>(R.id.dream_detail_accomplish_button))
        val warn = shown<GoalAchieveWarnInputDialog>(detail).requireView()
        // Confirming with the keyword field empty leaves the dream unachieved.
        press(warn.findViewById<View>(R.id.alert_dialog_positive_button))
        run.idle()
        assertFalse(goals(seed).single().isAccomplished())
        // Typing Achieve into the same dialog and confirming again achieves it.
        type(warn.findViewById<EditText>(R.id.edittext), "Achieve")
        press(warn.findViewById<View>(R.id.alert_dialog_positive_button))
        assertTrue(run.idle { goals(seed).single().isAccomplished() })

        press(detail.findViewById<View>(R.id.dream_detail_delete_button))
        // Delete asks through a DFAlertDialog; its positive button removes the dream and closes
        // the detail screen.
        press(shown<DFAlertDialog>(detail).requireView().findViewById<View>(R.id.alert_dialog_positive_button))
        assertTrue(run.idle { detail.isFinishing })
        assertTrue(goals(seed).isEmpty())
    }

    /** The dream tab lists my dreams, the filter shows only the achieved one, and the edit screen deletes the rest in bulk. */
    @Test
    fun browseFilterAndBulkEditMyDreams() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val dreams = ViewModelProvider(main)[DreamListViewModel::class.java]
        // Only the third dream has accomplishedAt set, which makes it the one achieved dream.
        runBlocking { dreams.insertGoals(
            Goal(description = "Learn piano"), Goal(description = "Read 20 books"),
            Goal(description = "Climb a hill", accomplishedAt = LocalDateTime.now())) }
        press(main.findViewById(R.id.dreamlist))
        val tab = shown<DreamListFragment>(main).requireView()
        val list = tab.findViewById<RecyclerView>(R.id.dream_list_recyclerview)
        assertTrue(run.idle { listOf("Learn piano", "Read 20 books", "Climb a hill").all { list.findViewsWithText(it) != null } })

        // View all in the list opens the filter options sheet.
        clickText(list, "View all")
        val options = shown<OptionsBottomSheetDialog>(main).requireView()
        assertTrue(run.idle { options.findViewsWithText("Achieved") != null })
        clickText(options, "Achieved")
        // After filtering, the unachieved dreams are gone and the achieved one stays.
        assertTrue(run.idle { list.findViewsWithText("Learn piano") == null && list.findViewsWithText("Climb a hill") != null })

        press(tab.findViewById<View>(R.id.dream_list_sort_edit_button))
        val edit = run.start(DreamListEditActivity::class.java, run.nextStarted(main)!!)
        // Waits until the edit list holds at least two rows.
        assertTrue(run.idle { (edit.findViewById<RecyclerView>(R.id.dream_list_edit_recyclerview).adapter?.itemCount ?: 0) >= 2 })
        // Select-all marks the listed dreams, after which the delete button appears.
        press(edit.findViewById<View>(R.id.dream_list_edit_select_clear_all_button))
        val delete = edit.findViewById<View>(R.id.dream_list_edit_delete_button)
        // isShown together with a non-zero height means the delete bar has been laid out, so the
        // press lands on it.
        assertTrue(run.idle { delete.isShown && delete.height > 0 })
        press(delete)
        // Only the achieved dream survives, so the edit screen listed and deleted the two
        // unachieved ones.
        assertTrue(run.idle { runBlocking { dreams.getGoals() }.map { it.description } == listOf("Climb a hill") })
    }

    /** The todo tab's sort option (dream view) opens SortGoalActivity; the order saved there is stored. */
    @Test
    fun reorderMyDreams() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val tab = shown<TodoFragment>(main)
        // Seeds First with ascOrder 1 and Second with ascOrder 0.
        val (first, second) = firstAndSecond(tab)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the option button takes one click per 500 ms
        press(tab.requireView().findViewById(R.id.todo_option_button))
        var popup: PopupWindow? = null
        // The option menu is a PopupWindow, and Robolectric's application shadow exposes the
        // latest one shown.
        assertTrue(run.idle { popup = shadowOf(run.app).latestPopupWindow; popup?.isShowing == true })
        clickText(popup!!.contentView, main.getString(R.string.customize_order))
        var intent: Intent? = null
        // Any started intent is taken here; the next line starts the sort screen from it.
        assertTrue(run.idle { intent = run.nextStarted(main); intent != null })
        val sort = run.start(SortGoalActivity::class.java, intent)
        val vm = ViewModelProvider(sort)[SortGoalViewModel::class.java]
        // Waits until both seeded goals have loaded.
        assertTrue(run.idle { vm.goals.value?.size == 2 })
        // A drag of a row's handle hands the new order to the view model.
        vm.reorderGoals(vm.goals.value!!.sortedBy { it.ascOrder })
        clickText(sort.window.decorView, main.getString(R.string.save))
        // Reads the stored ascOrder straight from the repository; !! fails the test if the goal is
        // gone.
        fun order(goal: Goal) = runBlocking { tab.todoViewModel.todoRepository.getGoalById(goal.goalId)!!.ascOrder }
        // After saving, Second's stored ascOrder must exceed First's.
        assertTrue(run.idle { sort.isFinishing && order(second) > order(first) })
    }

    /** A dream dragged by its handle below the next one keeps that order through the sort screen's save. */
    @Test
    fun dragADreamBelowTheNext() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val tab = shown<TodoFragment>(main)
        val (first, second) = firstAndSecond(tab)
        val sort = run.start(SortGoalActivity::class.java)
        val rows = sort.findViewById<RecyclerView>(R.id.goal_recycler_view)
        // Both rows must be laid out with a height before their coordinates are used.
        assertTrue(run.idle { rows.childCount == 2 && rows.getChildAt(0).height > 0 })
        val top = rows.getChildAt(0)
        val handle = top.findViewById<View>(R.id.sort_handle_image_view)
        val x = handle.left + handle.width / 2f
        // y adds the row's top in the list to the handle's offset inside the row, giving the
        // handle's centre in the list's coordinates.
        val y = top.top + handle.top + handle.height / 2f
        // dy runs from the first row's bottom to 10 px past the second's; for rows spanning 0 to
        // 100 and 100 to 200 it is 200 - 100 + 10 = 110.
        val dy = rows.getChildAt(1).bottom - top.bottom + 10f
        // Each event is built at time 0 with the same x and sent straight to the RecyclerView.
        fun touch(action: Int, y: Float) = rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, y)
        pressLong(handle)
        // Two moves, first halfway and then the full dy, carry the pointer past the second row.
        touch(MotionEvent.ACTION_MOVE, y + dy / 2)
        touch(MotionEvent.ACTION_MOVE, y + dy)
        // Before release, the adapter's list already has Second on top.
        assertTrue(run.idle { (rows.adapter as SortGoalListAdapter).currentList.first().goalId == second.goalId })
        touch(MotionEvent.ACTION_UP, y + dy)
        // Waits until the save text is on screen before pressing it.
        assertTrue(run.idle { sort.window.decorView.findViewsWithText(main.getString(R.string.save))?.isShown == true })
        clickText(sort.window.decorView, main.getString(R.string.save))
        fun order(goal: Goal) = runBlocking { tab.todoViewModel.todoRepository.getGoalById(goal.goalId)!!.ascOrder }
        // The saved order must leave Second's stored ascOrder above First's, as in
        // reorderMyDreams.
        assertTrue(run.idle { sort.isFinishing && order(second) > order(first) })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Presses the nearest ancestor with a click listener of the first view whose text contains the
     * string. If nothing matches, or the climb reaches the root without finding a listener, v ends
     * null and !! fails the test.
     */
    private fun clickText(root: View, text: String) {
        var v: View? = root.findViewsWithText(text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        press(v!!)
    }

    /**
     * Returns the first matching view or null; inside, the three-argument call resolves to View's
     * own method, not back to this extension.
     */
    private fun View.findViewsWithText(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /** The dream tab's add button opens ExploreDreamActivity with a curated dream from the backend, copied with its habit into my dreams. */
    @Test
    fun copyACuratedDream() {
        run.signUp()
        // Queues one curated list post holding one dream, Run a 10K, with one habit, Jog 20
        // minutes; the assertions below read those two descriptions back.
        run.server.addCuratedPost(
            """{"post":{"curationType":"LIST","ascOrder":1,"bannerImage":"banner_run","title":"Run your first 10K","subtitle":"Plans",
               "releasedAt":"2024-01-01 00:00:00","expiredAt":"2099-01-01 00:00:00"},"bodiesCount":0,"bodies":[],
               "dreamsCount":1,"dreams":[{"dream":{"seq":7,"ascOrder":1,"referenceCount":3,"textColor":"000000","backgroundColor":"FFE0B2",
               "category":"Health","description":"Run a 10K","image":"discover_run","encouragingMessage":"Go","note":null,"reminderOffset":null,
               "dueOffset":30},"dreamTagsCount":0,"dreamTags":[],"habitsCount":1,"habits":[{"seq":1,"ascOrder":1,"discoverDreamSeq":7,
               "description":"Jog 20 minutes","note":null,"dayOfWeek":"MON,WED,FRI","reminderTime":null,"dueOffset":null}],
               "tasksCount":0,"tasks":[],"milestonesCount":0,"milestones":[]}]}"""
        )
        val main = run.start(MainActivity::class.java)
        press(main.findViewById(R.id.dreamlist))
        press(shown<DreamListFragment>(main).requireView().findViewById<View>(R.id.dream_list_add_button))
        // The explore screen starts from the intent the dream tab's add button launched.
        val explore = run.start(ExploreDreamActivity::class.java, run.nextStarted(main)!!)
        val list = explore.findViewById<RecyclerView>(R.id.explore_curation_recycler_view)
        assertTrue(run.idle { list.findViewsWithText("Run a 10K") != null })
        // Clicking the curated dream copies it into my dreams; no further screen is followed.
        clickText(list, "Run a 10K")
        // Started only as a view model owner, to read the stored goals.
        val seed = run.start(GoalCreateActivity::class.java)
        assertTrue(run.idle { goals(seed).singleOrNull()?.childTodos?.size == 1 })
        assertEquals("Run a 10K", goals(seed).single().description)
        assertEquals(listOf("Jog 20 minutes"), goals(seed).single().childTodos.map { it.description })
    }

    /** On the empty dream tab the pre-made option opens the discover screen with the server's dreams; one started from its detail screen becomes my dream. */
    @Test
    fun startAPremadeDreamFromDiscover() {
        run.signUp()
        // Queues one discover dream, Swim a mile, with one habit, Swim laps.
        run.server.addDiscoverDream(
            """{"dream":{"seq":0,"ascOrder":1,"referenceCount":3,"textColor":"000000","backgroundColor":"FFE0B2","category":"Health",
               "description":"Swim a mile","image":"discover_swim","encouragingMessage":"Go","note":null,"reminderOffset":null,"dueOffset":30},
               "dreamTagsCount":0,"dreamTags":[],"habitsCount":1,"habits":[{"seq":1,"ascOrder":1,"discoverDreamSeq":0,"description":"Swim laps",
               "note":null,"dayOfWeek":"TUE,THU","reminderTime":null,"dueOffset":null}],"tasksCount":0,"tasks":[],"milestonesCount":0,"milestones":[]}"""
        )
        val main = run.start(MainActivity::class.java)
        press(main.findViewById(R.id.dreamlist))
        val tab = shown<DreamListFragment>(main).requireView()
        var premade: View? = null
        assertTrue(run.idle { premade = tab.findViewById(R.id.dream_list_emptyview_add_premade_dream_button); premade != null })
        press(premade!!)
        // The discover screen starts from the intent the pre-made button launched, as does the
        // detail screen two steps on.
        val discover = run.start(DiscoverActivity::class.java, run.nextStarted(main)!!)
        val screen = discover.window.decorView
        assertTrue(run.idle { screen.findViewsWithText("Swim a mile") != null })
        clickText(screen, "Swim a mile")
        val detail = run.start(DiscoverDetailActivity::class.java, run.nextStarted(discover)!!)
        press(detail.findViewById<View>(R.id.discover_detail_start_dream_button))
        // The detail screen finishes once the dream is started.
        assertTrue(run.idle { detail.isFinishing })
        // single() requires exactly one stored goal, read through the main screen's view model.
        val mine = runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].getGoals() }.single()
        assertEquals("Swim a mile" to listOf("Swim laps"), mine.description to mine.childTodos.map { it.description })
    }

    /** A long press on a dream in the list offers Share, which hands the dream as text to the system's share sheet. */
    @Test
    fun shareADreamFromTheList() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(Goal(description = "Learn piano")) }
        press(main.findViewById(R.id.dreamlist))
        val list = shown<DreamListFragment>(main).requireView().findViewById<RecyclerView>(R.id.dream_list_recyclerview)
        assertTrue(run.idle { list.findViewsWithText("Learn piano") != null })
        var card = list.findViewsWithText("Learn piano")!!
        // Climbs from the title text to the nearest long-clickable ancestor, the card that takes
        // the long press.
        while (!card.isLongClickable) card = card.parent as View
        pressLong(card)
        val options = shown<OptionsBottomSheetDialog>(main).requireView()
        assertTrue(run.idle { options.findViewsWithText("Share") != null })
        clickText(options, "Share")
        // Takes started intents off the queue until a chooser appears, discarding the ones before
        // it; if the queue runs out, the sequence ends and first throws.
        val chooser = generateSequence { run.nextStarted(main) }.first { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT; this typed
        // getParcelableExtra form exists from API 33.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text must start with the dream line, contain the category label and three section
        // headers, and end with the store link from resources. It is also the assertion's message,
        // so a failure prints it.
        assertTrue(text, text.startsWith("Dream: Learn piano") && listOf("Category: ", "\u258cHabits", "\u258cTasks", "\u258cNote").all { it in text }
            && text.endsWith("Plan your own dreams too: " + main.getString(R.string.url_store)))
    }

    /** The AI plans a typed dream through the backend's AI endpoint; with the server down it says so; past the server's daily limit the limit screen opens instead. */
    @Test
    fun anAiPlanUntilTheLimit() {
        // The limit is set on the server before sign-up and the splash screen.
        run.server.setAiDreamLimit(2)
        run.signUp()
        val splash = run.start(SplashActivity::class.java)
        // started screens share one queue: the splash's own MainActivity start is taken off it first
        assertTrue(run.idle { CalsazoApplication.getPreference(100L, "ai_dream_limit") == 2L && run.nextStarted(splash) != null })

        // Each call opens a fresh onboarding screen, types the same dream, confirms, and returns
        // the intent that screen started.
        fun ask(): Intent {
            val onboarding = run.start(AiDreamOnboardingActivity::class.java)
            type(onboarding.findViewById<EditText>(R.id.ai_dream_search_edit_text), "Learn Spanish")
            press(onboarding.findViewById<View>(R.id.ai_dream_confirm_button))
            return run.nextStarted(onboarding)!!
        }
        val loading = run.start(AiDreamLoadingActivity::class.java, ask())
        var result: Intent? = null
        // The elvis keeps the first intent found, so later polls take nothing more off the queue.
        assertTrue(run.idle { result = result ?: run.nextStarted(loading); result != null })
        assertEquals(AiDreamResultActivity::class.java.name, result!!.component!!.className)
        // Some recorded request mentions ai, which shows the plan went through the backend.
        assertTrue(run.server.requests().any { it.contains("ai", ignoreCase = true) })
        // With the server down, the loading screen says the server couldn't plan it.
        run.server.stop()
        // A fresh loading screen with the server stopped shows the server error text.
        val failed = run.start(AiDreamLoadingActivity::class.java, ask())
        val why = failed.findViewById<TextView>(R.id.error_server_unknown_description)
        assertTrue(run.idle { why.isShown && why.text.toString() == "The server couldn't plan this dream. Please try again later." })
        // The third ask, after two earlier ones with the limit at 2, starts the limit screen
        // rather than the loading screen.
        assertEquals(AiGenerateLimitActivity::class.java.name, ask().component!!.className)
    }

    /** Two stored dreams, "First" ordered after "Second". */
    private fun firstAndSecond(tab: TodoFragment): Pair<Goal, Goal> {
        // Sorting by ascOrder puts Second, at 0, above First, at 1.
        val first = Goal(description = "First", ascOrder = 1)
        val second = Goal(description = "Second", ascOrder = 0)
        // Inserts through the repository held by the tab's view model, the same one the order
        // checks read back.
        runBlocking { tab.todoViewModel.todoRepository.insertGoals(first, second) }
        return first to second
    }
}
