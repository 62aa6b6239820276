package com.calsazo.calsazo.feature.pet

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.pet.dialog.PetEvolutionUpCardDialog
import com.calsazo.calsazo.feature.pet.view.PetActivity
import com.calsazo.calsazo.feature.pet.view.PetAdoptActivity
import com.calsazo.calsazo.feature.todo.view.TodoFragment
import com.calsazo.calsazo.press
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.data.feature.point.repository.PointRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The pet from the todo tab's option menu, adopted and fed with points, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PetJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun adoptThePetFromTheTodoTabAndFeedItWithPoints() {
        run.signUp("pet@example.com")
        runBlocking { (run.app.pointRepository as PointRepositoryImpl).chargePoint().getOrThrow() }
        val main = run.start(MainActivity::class.java)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        assertTrue(run.idle { tab.view != null })
        press(tab.requireView().findViewById<View>(R.id.todo_option_button))
        // The menu's last row is the pet's.
        val petRow = (tab._popupWindow!!.contentView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        assertTrue(run.idle { petRow.height > 0 })
        press(petRow)
        val adopt = run.start(PetAdoptActivity::class.java, started(main, PetAdoptActivity::class.java))

        exploreAndAdopt(adopt)
        val pet = run.start(PetActivity::class.java, started(adopt, PetActivity::class.java))
        val level = pet.findViewById<TextView>(R.id.pet_level_text_view)
        assertTrue(run.idle { level.text.toString() == "Lv.1" })
        val points = PointPreferenceUtils.currentPoint

        press(pet.findViewById<View>(R.id.feed_button))
        assertTrue(run.idle { level.text.toString() == "Lv.3" })
        assertEquals(points - 100L, PointPreferenceUtils.currentPoint)
        // The balance beside the seed: 100,000 charged, less the feed.
        assertTrue(run.idle { pet.findViewById<TextView>(R.id.point_text_view).text.toString() == "Points: 99.9K" })

        // A first-stage pet eats once a day: the app's own check refuses the second feed.
        run.idle { pet.findViewById<View>(R.id.feed_button).isEnabled }
        Thread.sleep(600)
        press(pet.findViewById<View>(R.id.feed_button))
        assertTrue(run.idle { ShadowToast.getTextOfLatestToast() == pet.getString(R.string.pet_feed_failed_daily_limit_reached) })
        assertEquals(points - 100L, PointPreferenceUtils.currentPoint)
    }

    /** The feed that takes the pet to level 10 evolves it, and the second stage's card shows. */
    @Test
    fun aFeedThatReachesLevelTenEvolvesThePet() {
        run.signUp("evolve@example.com")
        runBlocking { (run.app.pointRepository as PointRepositoryImpl).chargePoint().getOrThrow() }
        val adopt = run.start(PetAdoptActivity::class.java)
        exploreAndAdopt(adopt)
        val next = started(adopt, PetActivity::class.java)
        // A first-stage pet grows two levels a feed, one feed a day: the stand-in sets it one feed short of the next stage.
        run.server.setPetLevel(run.server.userSeqByEmail("evolve@example.com")!!, 9)
        val pet = run.start(PetActivity::class.java, next)
        val level = pet.findViewById<TextView>(R.id.pet_level_text_view)
        assertTrue(run.idle { level.text.toString() == "Lv.9" && PointPreferenceUtils.currentPoint >= 100L })

        press(pet.findViewById<View>(R.id.feed_button))
        assertTrue(run.idle { level.text.toString() == "Lv.10" && pet.supportFragmentManager.findFragmentByTag("PalLevelUpCardDialog")?.view != null })
        val card = pet.supportFragmentManager.findFragmentByTag("PalLevelUpCardDialog") as PetEvolutionUpCardDialog
        assertEquals(View.VISIBLE, card.requireView().findViewById<View>(R.id.level_up_card_container).visibility)
        assertEquals("Lv.10", card.requireView().findViewById<TextView>(R.id.level_up_card_pal_level_text_view).text.toString())
    }

    /** Looks inside the grass, then adopts once the adopt button has faded in (300 ms later, over 500 ms). */
    private fun exploreAndAdopt(adopt: PetAdoptActivity) {
        press(adopt.findViewById(R.id.explore_button))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        press(adopt.findViewById(R.id.adopt_button))
    }

    private fun started(from: android.app.Activity, cls: Class<*>): Intent {
        var next: Intent? = null
        assertTrue(run.idle { next = run.nextStarted(from); next != null })
        assertEquals(cls.name, next!!.component!!.className)
        return next!!
    }
}
