/*
 * Opens links through SchemeActivity in AppRun's Robolectric app with ACTION_VIEW intents and
 * collects the activities it starts before it finishes. A post link with a signed-up user must
 * start both MainActivity and FeedDetailActivity carrying the post id, and an unknown path must
 * start MainActivity alone.
 */
package com.calsazo.calsazo

import android.content.Intent
import android.net.Uri
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A link through SchemeActivity opens the screen DeepLinkInfo names, over MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend server and
     * Application, and tearDown closes them.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The intents SchemeActivity started for the link (Robolectric hands them back in no set order). */
    private fun open(link: String): List<Intent> {
        val scheme = run.start(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(run.app, SchemeActivity::class.java))
        assertTrue(run.idle { scheme.isFinishing })
        // Drains the started-intent queue until it returns null, which is why callers compare a
        // set or pick a single entry.
        return generateSequence { shadowOf(scheme).nextStartedActivity }.toList()
    }

    @Test
    fun aPostLinkOpensThePostOverMain() {
        run.signUp()
        val started = open("https://calsazo.example/feed_detail?feed_detail=7")
        assertEquals(setOf(MainActivity::class.java.name, FeedDetailActivity::class.java.name), started.map { it.component!!.className }.toSet())
        val post = started.single { it.component!!.className == FeedDetailActivity::class.java.name }
        // The query value arrives as a string extra under the same key as the path, here "7".
        assertEquals("7", post.getStringExtra("feed_detail"))
    }

    @Test
    fun anUnknownPathOpensMainAlone() {
        // Runs without signUp, so the MainActivity fallback is checked without a logged-in user.
        val started = open("https://calsazo.example/nowhere?x=1")
        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component!!.className })
    }
}
