/*
 * Runs MainActivity for a signed-up user in Robolectric and presses its bottom navigation items
 * and add buttons as a user would. The first test checks that each tab leaves only its own tab
 * fragment visible, that pressing profile again sends another v1/stats/user request to the
 * backend, and that the profile posts list lays out rows. The second checks that the dream add
 * button appears only after the dream tab is chosen and that the two add buttons start the
 * goal-creation and AI-dream onboarding screens.
 */
package com.calsazo.calsazo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamOnboardingActivity
import com.calsazo.calsazo.feature.dream.view.create.GoalCreateActivity
import com.calsazo.calsazo.global.BNVFragmentType
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** MainActivity's five tabs each show their fragment; reselecting profile refreshes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTabsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun eachTabShowsItsFragmentAndProfileRefreshesOnReselect() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val tabs = mapOf(
            R.id.todo to BNVFragmentType.FRAGMENT_TODO, R.id.diary to BNVFragmentType.FRAGMENT_DIARY,
            R.id.dreamlist to BNVFragmentType.FRAGMENT_DREAM_LIST, R.id.feed to BNVFragmentType.FRAGMENT_FEED,
            R.id.profile to BNVFragmentType.FRAGMENT_PROFILE,
        )
        assertEquals(5, nav.menu.size())
        for ((item, type) in tabs.entries.reversed()) {
            press(main.findViewById(item))
            run.idle()
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag }
            assertEquals(listOf(type.fragmentTag), shown.filter { t -> tabs.values.any { it.fragmentTag == t } })
        }

        press(main.findViewById(R.id.profile))
        val stats = { run.server.requests().count { it.contains("v1/stats/user") } }
        val before = stats()
        press(main.findViewById(R.id.profile))
        // idle polls for up to 10 s, giving the refresh time to reach the server through the app's
        // IO coroutines.
        assertTrue(run.idle { stats() > before })
        // The profile's posts list gets the height under the profile's header and lays out its rows.
        val posts = main.findViewById<RecyclerView>(R.id.profile_feed_recyclerview)
        assertTrue(run.idle { posts.height > 0 && posts.childCount > 0 })
    }

    /** The main screen's add buttons show on the dream tab and open the new-dream and AI-dream screens. */
    @Test
    fun theDreamTabsAddButtonsOpenTheDreamScreens() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        // Found by its label text rather than an id, searching the whole window.
        val add = button(main.window.decorView, main.getString(R.string.main_dream_add))!!
        // Hidden before the dream tab is chosen.
        assertFalse(add.isShown)
        press(main.findViewById<View>(R.id.dreamlist))
        run.idle()
        press(add)
        assertTrue(run.idle { run.nextStarted(main)?.component?.className == GoalCreateActivity::class.java.name })
        // nextStarted consumes each intent it returns, so this check sees only the screen started
        // by the second button.
        press(button(main.window.decorView, main.getString(R.string.main_ai_dream_add))!!)
        assertTrue(run.idle { run.nextStarted(main)?.component?.className == AiDreamOnboardingActivity::class.java.name })
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text equals the given
     * text exactly; null when none does.
     */
    private fun button(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) button(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
