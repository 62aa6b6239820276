package com.calsazo.calsazo.feature.onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.SplashActivity
import com.calsazo.calsazo.feature.onboarding.view.OnboardingActivity
import com.calsazo.calsazo.feature.onboarding.view.OnboardingCanceledNotificationPermissionActivity
import com.calsazo.calsazo.feature.onboarding.view.OnboardingNotificationPermissionActivity
import com.calsazo.calsazo.feature.onboarding.view.OnboardingTodoListAdapter
import com.calsazo.calsazo.start.StartApp
import com.calsazo.common.log.repository.LogRepositoryImpl
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import com.calsazo.data.RemoteForTests
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.repository.TodoRepositoryImpl
import com.calsazo.data.global.di.DatabaseModule
import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.gun0912.tedpermission.TedPermissionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The onboarding jobs (issue 14) from the app's start as a new user, against the backend stand-in
 * and the app's own database.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingJobsTest {
    private lateinit var server: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        StartApp.presetBaseUrls(server.baseUrl())
        app = ApplicationProvider.getApplicationContext()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aNewUserPicksHabitsRefusesNotificationsAndLandsInTheAppWithTheHabitsSaved() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val onboarding = open(waitForStart(splash, OnboardingActivity::class.java))

        val list = onboarding.findViewById<RecyclerView>(R.id.recyclerView)
        val picked = listOf(0, 2).map { position ->
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            (list.adapter as OnboardingTodoListAdapter).currentList[position].todo.description
        }
        idle()
        find(onboarding.window.decorView) { it is TextView && it.text == "Next" }!!.let { (it.parent as View).performClick() }
        val permissionPage = open(waitForStart(onboarding, OnboardingNotificationPermissionActivity::class.java))

        permissionPage.findViewById<View>(R.id.ai_enable_notification_card_view).performClick()
        answerPermission(permissionPage, granted = false)
        val canceledPage = open(waitForStart(permissionPage, OnboardingCanceledNotificationPermissionActivity::class.java))
        canceledPage.findViewById<View>(R.id.onboarding_canceled_permission_got_it_button).performClick()
        waitForStart(canceledPage, MainActivity::class.java)

        val habits = storedTodos().filter { it.isHabit }.map { it.description }
        assertEquals(picked.toSet(), habits.toSet())
        assertFalse(prefs().getBoolean("is_new_user", true))
    }

    @Test
    fun nextDoesNothingUntilAHabitIsPicked() {
        val onboarding = open(Intent(app, OnboardingActivity::class.java))
        val next = find(onboarding.window.decorView) { it is TextView && it.text == "Next" }!!.parent as View
        assertFalse(next.isClickable)
        next.performClick()
        idle()
        assertEquals(null, shadowOf(onboarding).peekNextStartedActivity())
    }

    @Test
    fun aNewUserTypesADreamAndAddsTheAiPlan() {
        val dreamPage = open(Intent(app, OnboardingVerAIActivity::class.java))
        dreamPage.findViewById<EditText>(R.id.ai_dream_search_edit_text).setText("Jog every morning. Sign up for a race")
        dreamPage.findViewById<View>(R.id.ai_dream_confirm_button).performClick()
        val loading = open(waitForStart(dreamPage, OnboardingVerAILoadingActivity::class.java))
        val result = open(waitForStart(loading, OnboardingVerAIResultActivity::class.java))
        val shown = texts(result.window.decorView)
        assertTrue(shown.contains("Jog every morning"))
        assertTrue(shown.contains("Sign up for a race"))

        result.findViewById<View>(R.id.ai_dream_result_done_button).performClick()
        val outro = open(waitForStart(result, OnboardingVerAIOutroActivity::class.java))
        outro.findViewById<View>(R.id.onboarding_add_dream_button).performClick()
        val notificationPage = open(waitForStart(outro, OnboardingVerAIEnableNotificationActivity::class.java))
        notificationPage.findViewById<View>(R.id.ai_enable_notification_card_view).performClick()
        answerPermission(notificationPage, granted = true)
        val addDone = open(waitForStart(notificationPage, OnboardingVerAIAddDoneActivity::class.java))
        addDone.findViewById<View>(R.id.exit_button).performClick()
        waitForStart(addDone, MainActivity::class.java)

        val dream = waitFor { storedGoals().singleOrNull { it.originType == GoalOriginType.AI } }
        assertEquals("Jog every morning. Sign up for a race", dream.description)
        assertEquals(setOf("Jog every morning", "Sign up for a race"), dream.childTodos.map { it.description }.toSet())
        assertEquals(1, server.requests().count { it == "POST /v2/ai/goal-set/from-dream" })
        assertFalse(prefs().getBoolean("is_new_user", true))
    }

    @Test
    fun theAiLimitOpensTheLimitPageWithoutAsking() {
        prefs().edit().putLong("ai_dream_limit", 3L).putLong("ai_dream_created_count", 3L).commit()
        val dreamPage = open(Intent(app, OnboardingVerAIActivity::class.java))
        dreamPage.findViewById<EditText>(R.id.ai_dream_search_edit_text).setText("Learn to swim")
        dreamPage.findViewById<View>(R.id.ai_dream_confirm_button).performClick()

        waitForStart(dreamPage, OnboardingVerAIGenerateLimitActivity::class.java)
        assertEquals(0, server.requests().count { it.contains("/ai/") })
        assertEquals(3L, prefs().getLong("ai_dream_created_count", 0L))
    }

    private fun prefs() = app.getSharedPreferences("pref", Context.MODE_PRIVATE)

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
        val request = waitForStart(from, TedPermissionActivity::class.java)
        val permissionActivity = Robolectric.buildActivity(TedPermissionActivity::class.java, request).setup().get()
        idle()
        val asked = shadowOf(permissionActivity).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        permissionActivity.onRequestPermissionsResult(
            asked.requestCode,
            asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        )
        idle()
    }

    private fun storedRepository(): TodoRepositoryImpl {
        val prefs = prefs()
        val preferences = PreferencesRepositoryImpl(prefs, prefs.edit())
        return TodoRepositoryImpl(
            LogRepositoryImpl(app, preferences),
            preferences,
            DatabaseModule.providesDatabase(app).todoLocalDataSource,
            RemoteForTests.signedIn(server).create(TodoRemoteDataSource::class.java),
        )
    }

    private fun storedTodos() = runBlocking { storedRepository().getAllTodos() }

    private fun storedGoals() = runBlocking { storedRepository().getGoals() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(block: () -> T?): T {
        repeat(100) {
            idle()
            block()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    private fun waitForStart(from: Activity, target: Class<out Activity>): Intent = waitFor {
        var started = shadowOf(from).nextStartedActivity
        while (started != null && started.component?.className != target.name) {
            started = shadowOf(from).nextStartedActivity
        }
        started
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
