package com.calsazo.calsazo.feature.onboarding

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.type
import com.calsazo.calsazo.SplashActivity
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.onboarding.view.OnboardingActivity
import com.calsazo.calsazo.feature.onboarding.view.OnboardingCanceledNotificationPermissionActivity
import com.calsazo.calsazo.feature.onboarding.view.OnboardingNotificationPermissionActivity
import com.calsazo.calsazo.feature.onboarding.view.OnboardingTodoListAdapter
import com.calsazo.common.log.repository.LogRepositoryImpl
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import com.calsazo.data.RemoteForTests
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.repository.TodoRepositoryImpl
import com.calsazo.data.global.di.DatabaseModule
import com.calsazo.domain.feature.goal.model.Habit
import com.gun0912.tedpermission.TedPermissionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The onboarding jobs from the app's start as a new user, against the backend stand-in
 * and the app's own database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingJobsTest {
    private val run = AppRun()
    private val server get() = run.server
    private val app get() = run.app

    @After
    fun tearDown() = run.close()

    @Test
    fun aNewUserPicksHabitsRefusesNotificationsAndLandsInTheAppWithTheHabitsSaved() {
        val splash = run.start(SplashActivity::class.java)
        // Splash must route a new user to onboarding; any other route ends in waitFor's timeout.
        val onboarding = open(waitForStart(splash, OnboardingActivity::class.java))

        val list = onboarding.findViewById<RecyclerView>(R.id.recyclerView)
        // Positions 0 and 2 are picked, and each description is read from the adapter at the same
        // position. This way the final check does not depend on fixed habit texts.
        val picked = listOf(0, 2).map { position ->
            press(list.findViewHolderForAdapterPosition(position)!!.itemView)
            (list.adapter as OnboardingTodoListAdapter).currentList[position].todo.description
        }
        // Idling lets the picks reach the Next button before it is looked for.
        idle()
        // Next is found by its label, and the press goes to the label's parent. That parent is the
        // view whose clickability the Next test below checks.
        find(onboarding.window.decorView) { it is TextView && it.text == "Next" }!!.let { press(it.parent as View) }
        val permissionPage = open(waitForStart(onboarding, OnboardingNotificationPermissionActivity::class.java))

        press(permissionPage.findViewById<View>(R.id.ai_enable_notification_card_view))
        // Refusing the permission leads to the canceled page rather than straight to MainActivity.
        answerPermission(permissionPage, granted = false)
        val canceledPage = open(waitForStart(permissionPage, OnboardingCanceledNotificationPermissionActivity::class.java))
        press(canceledPage.findViewById<View>(R.id.onboarding_canceled_permission_got_it_button))
        waitForStart(canceledPage, MainActivity::class.java)

        val habits = storedTodos().filter { it.isHabit }.map { it.description }
        // Sets are compared, so order and repeats don't matter, and only tasks flagged as habits
        // count.
        assertEquals(picked.toSet(), habits.toSet())
        // The default of true makes a missing key fail, so the flag must have been written as
        // false.
        assertFalse(prefs().getBoolean("is_new_user", true))
    }

    @Test
    fun aNewUserGetsAnAiPlanForADreamAddsItAndMeetsTheAiLimitOnRegenerate() {
        // With a limit of 1, the first AI plan goes through and a regeneration hits the limit.
        server.setAiDreamLimit(1)
        run.start(SplashActivity::class.java)
        // The test polls until the limit set above is read back from the app's preferences. takeIf
        // turns false into null, so waitFor keeps trying.
        waitFor { (CalsazoApplication.getPreference(100L, "ai_dream_limit") == 1L).takeIf { it } }

        // The AI onboarding is opened directly here, not reached from splash.
        val page = open(Intent(app, OnboardingVerAIActivity::class.java))
        type(page.findViewById<EditText>(R.id.ai_dream_search_edit_text), "Practice Spanish every day, then take a B1 exam")
        press(page.findViewById<View>(R.id.ai_dream_confirm_button))
        // The loading page moves on to the result page by itself, so both are waited on in turn.
        val loading = open(waitForStart(page, OnboardingVerAILoadingActivity::class.java))
        val result = open(waitForStart(loading, OnboardingVerAIResultActivity::class.java))
        press(result.findViewById<View>(R.id.ai_dream_result_done_button))
        val outro = open(waitForStart(result, OnboardingVerAIOutroActivity::class.java))
        press(outro.findViewById<View>(R.id.onboarding_add_dream_button))
        val notify = open(waitForStart(outro, OnboardingVerAIEnableNotificationActivity::class.java))
        press(notify.findViewById<View>(R.id.ai_enable_notification_card_view))
        answerPermission(notify, granted = true)
        val done = open(waitForStart(notify, OnboardingVerAIAddDoneActivity::class.java))
        press(done.findViewById<View>(R.id.exit_button))
        waitForStart(done, MainActivity::class.java)
        // The test polls until the stored task descriptions are exactly these two, because storing
        // may finish after MainActivity has been queued.
        waitFor { storedTodos().map { it.description }.toSet().takeIf { it == setOf("Practice Spanish every day", "take a B1 exam") } }
        assertFalse(prefs().getBoolean("is_new_user", true))

        // The one generation the server allows is spent: regenerating opens the limit page.
        press(result.findViewById<View>(R.id.text_button))
        // The result activity is still held, so its queue can be read even after the later pages
        // were opened.
        waitForStart(result, OnboardingVerAIGenerateLimitActivity::class.java)
    }

    @Test
    fun aNewUserSkipsTheHabitsAndThePickedOneIsNotSaved() {
        val splash = run.start(SplashActivity::class.java)
        val onboarding = open(waitForStart(splash, OnboardingActivity::class.java))
        // Only position 0 is picked before Skip.
        press(onboarding.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
        idle()
        // Skip is matched and pressed on the TextView itself, unlike Next, whose parent takes the
        // press.
        press(find(onboarding.window.decorView) { it is TextView && it.text == "Skip" }!!)
        waitForStart(onboarding, OnboardingNotificationPermissionActivity::class.java)
        assertTrue(onboarding.isFinishing)
        // Skipping must store no task at all, not even the one that was picked.
        assertTrue(storedTodos().isEmpty())
    }

    @Test
    fun nextCannotBeTappedUntilAHabitIsPicked() {
        val onboarding = open(Intent(app, OnboardingActivity::class.java))
        val next = find(onboarding.window.decorView) { it is TextView && it.text == "Next" }!!.parent as View
        // Not clickable, so a tap reaches no listener.
        assertFalse(next.isClickable)
    }

    @Test
    fun theEditHabitPageOpensWithTheHabitAndItsActiveButtonTurnsItOff() {
        // The habit is passed as the selectedHabit extra, and the title is expected to embed its
        // description.
        val page = open(Intent(app, OnboardingEditHabitActivity::class.java).putExtra("selectedHabit", Habit(description = "Run")))
        assertEquals("You can fit Run to your own routine", page.findViewById<TextView>(R.id.onboarding_edit_habit_title_text_view).text.toString())
        press(page.findViewById<View>(R.id.onboarding_edit_habit_active_button))
        // One press flips the button's label to the inactive string.
        assertEquals(page.getString(R.string.inactive), page.findViewById<TextView>(R.id.onboarding_edit_habit_active_button_textview).text.toString())
    }

    /**
     * This is the app's "pref" preferences file, the same one storedRepository is built on.
     */
    private fun prefs() = app.getSharedPreferences("pref", Context.MODE_PRIVATE)

    /**
     * Builds whichever activity the intent names, so callers don't need the class. Idling
     * afterwards runs the work the activity posted on start-up. Only explicit intents work,
     * because of component!!.
     */
    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().visible().get()
        idle()
        return activity
    }

    /**
     * Runs the permission page TedPermission opened, and answers its request.
     */
    private fun answerPermission(from: Activity, granted: Boolean) {
        // TedPermission starts its own activity for the prompt, and building it here lets its
        // request be read back.
        val request = waitForStart(from, TedPermissionActivity::class.java)
        val permissionActivity = Robolectric.buildActivity(TedPermissionActivity::class.java, request).setup().get()
        idle()
        // The shadow records the last requestPermissions call that activity made, with its request
        // code and permissions.
        val asked = shadowOf(permissionActivity).lastRequestedPermission
        // The grant is set on the app's shadow before the callback, so a later permission check
        // sees it granted.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        permissionActivity.onRequestPermissionsResult(
            asked.requestCode,
            asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        )
        idle()
    }

    /**
     * Wired on the same prefs file and database the app uses, so it sees what the screens stored.
     * The remote side is a client signed in to the same server.
     */
    private val storedRepository by lazy {
        val prefs = prefs()
        val preferences = PreferencesRepositoryImpl(prefs, prefs.edit())
        TodoRepositoryImpl(
            LogRepositoryImpl(app, preferences),
            preferences,
            DatabaseModule.providesDatabase(app).todoLocalDataSource,
            RemoteForTests.signedIn(server).create(TodoRemoteDataSource::class.java),
        )
    }

    /**
     * getAllTodos suspends, so it is run blocking on the test thread.
     */
    private fun storedTodos() = runBlocking { storedRepository.getAllTodos() }

    /**
     * Runs the tasks queued on the main looper that are due now, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms between tries, so roughly 5
     * s in all. Null means keep trying, and the first non-null value is returned. After the last
     * try, error throws IllegalStateException.
     */
    private fun <T : Any> waitFor(block: () -> T?): T {
        repeat(100) {
            idle()
            block()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    /**
     * Intents that name another class are taken off the queue and skipped, so they can't be waited
     * for later. An empty queue yields null, and waitFor idles and tries again.
     */
    private fun waitForStart(from: Activity, target: Class<out Activity>): Intent = waitFor {
        var started = shadowOf(from).nextStartedActivity
        while (started != null && started.component?.className != target.name) {
            started = shadowOf(from).nextStartedActivity
        }
        started
    }

    /**
     * Searches depth first, the view itself before its children, in child order, and returns the
     * first match or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
