package com.calsazo.calsazo.feature.dream

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.feature.dream.view.share.MyDreamShareActivity
import com.calsazo.calsazo.feature.dream.view.share.MyDreamShareSettingActivity
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.domain.feature.todo.model.Goal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Sharing my dreams, against the backend stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DreamShareJobTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own AppRun, and tearDown
     * closes it afterwards.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The share settings list my dream; its switch makes it public on the server; a tap opens it; the share screen closes by its back button. */
    @Test
    fun aDreamIsSharedFromTheShareSettings() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val goal = Goal(description = "Learn piano")
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(goal) }
        val me = run.server.userSeqByEmail("ann@example.com")!!
        // Waits until the inserted goal has reached the server, so the settings screen starts only
        // once the goal exists remotely.
        assertTrue(run.idle { run.server.goals(me).any { it.contains(goal.goalId) } })

        val settings = run.start(MyDreamShareSettingActivity::class.java)
        val list = settings.findViewById<RecyclerView>(R.id.my_dreams_share_setting_recyclerview)
        fun title(a: Activity) = a.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.title_textview).text.toString()
        assertEquals("dreams", title(settings))
        // Exactly one row, matching the one inserted goal; that row's switch and click are what
        // the rest of the test works.
        assertTrue(run.idle { list.childCount == 1 })
        val row = list.getChildAt(0)
        press(row.findViewById<SwitchCompat>(R.id.dream_share_setting_switch))
        // The goal's stored JSON on the server must now carry isPrivate false; single() also fails
        // if a second goal has appeared.
        assertTrue(run.idle { run.server.goals(me).single().contains("\"isPrivate\":false") })

        press(row)
        val detail = run.nextStarted(settings)!!
        // Comparing two pairs checks the started activity's class and its goal_id extra in one
        // assertion.
        assertEquals(GoalDetailActivity::class.java.name to goal.goalId, detail.component!!.className to detail.getStringExtra("goal_id"))

        val shared = run.start(MyDreamShareActivity::class.java)
        assertEquals("dreams", title(shared))
        press(shared.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.back_button))
        assertTrue(shared.isFinishing)
    }

    /** A dream made public in the share settings stays public while the list scrolls past it: a recycled row reports no switch change for its old dream. */
    @Test
    fun aSharedDreamStaysSharedWhenTheListScrolls() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val goals = Array(30) { Goal(description = "Dream $it") }
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(*goals) }
        val me = run.server.userSeqByEmail("ann@example.com")!!
        assertTrue(run.idle { run.server.goals(me).size == 30 })

        val settings = run.start(MyDreamShareSettingActivity::class.java)
        val list = settings.findViewById<RecyclerView>(R.id.my_dreams_share_setting_recyclerview)
        // Between 1 and 29 rows laid out means the list holds fewer views than dreams, so
        // scrolling must rebind recycled rows to other dreams.
        assertTrue(run.idle { list.childCount > 0 && list.childCount < 30 })
        val row = list.getChildAt(0)
        val title = row.findViewById<TextView>(R.id.dream_title_text_view).text.toString()
        // The first row's title tells which of the 30 goals it shows; the descriptions differ by
        // index, so single() finds exactly one.
        val shared = goals.single { it.description == title }
        fun isPublic() = run.server.goals(me).single { it.contains(shared.goalId) }.contains("\"isPrivate\":false")
        press(row.findViewById<SwitchCompat>(R.id.dream_share_setting_switch))
        assertTrue(run.idle { isPublic() })

        // Thirty scrolls, each one row high, move the first row off screen, so its view is
        // recycled and bound to another dream.
        repeat(30) { list.scrollBy(0, row.height); run.idle() }
        // Idles for 1.5 seconds of wall-clock time, so any request a rebound switch sends reaches
        // the server before the final check.
        val end = System.currentTimeMillis() + 1500
        run.idle { System.currentTimeMillis() > end }
        assertTrue(isPublic())
    }
}
