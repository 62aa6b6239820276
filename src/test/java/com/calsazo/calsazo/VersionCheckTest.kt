/*
 * Sets the backend's Android version policy, starts MainActivity and watches the application's
 * started intents for one of the two update screens. A latest code equal to the build's
 * VERSION_CODE with minimum 0 opens nothing, a minimum above it opens ForceUpdateActivity, and a
 * newer latest with minimum 0 opens ForceSelectUpdateActivity.
 */
package com.calsazo.calsazo

import android.view.View
import com.calsazo.calsazo.feature.version.view.ForceSelectUpdateActivity
import com.calsazo.calsazo.feature.version.view.ForceUpdateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** MainActivity's version check against the stand-in's policy. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class VersionCheckTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The screen the version check opened on a start of MainActivity, if any (within a second of its request). */
    private fun updateScreenAfterStart(latest: Int, minSupported: Int): String? {
        run.server.setVersionPolicy("ANDROID", latest, "9.9.9", minSupported)
        // The same server serves three starts in one test, so only a version request beyond this
        // count marks the new check as answered.
        val asked = run.server.requests().count { it.contains("version") }
        run.start(MainActivity::class.java)
        val app = shadowOf(run.app)
        var opened: String? = null
        var answeredBy = Long.MAX_VALUE
        run.idle {
            // Each poll drains every intent started so far and keeps the update screen if one is
            // among them; other started screens are discarded.
            generateSequence { app.nextStartedActivity }.map { it.component?.className }
                .firstOrNull { it == ForceUpdateActivity::class.java.name || it == ForceSelectUpdateActivity::class.java.name }
                ?.let { opened = it }
            // Once a new version request is seen, the wait ends one second later; with no update
            // screen by then the result is null, as expected in the first case.
            if (answeredBy == Long.MAX_VALUE && run.server.requests().count { it.contains("version") } > asked)
                answeredBy = System.currentTimeMillis() + 1000
            opened != null || System.currentTimeMillis() > answeredBy
        }
        return opened
    }

    @Test
    fun theVersionPolicyDecidesTheUpdateScreen() {
        val code = BuildConfig.VERSION_CODE
        // The three calls share one AppRun, so earlier MainActivity instances stay started until
        // close.
        assertNull(updateScreenAfterStart(code, 0))
        assertEquals(ForceUpdateActivity::class.java.name, updateScreenAfterStart(code + 1, code + 1))
        assertEquals(ForceSelectUpdateActivity::class.java.name, updateScreenAfterStart(code + 1, 0))
        // the screen's update button is on screen
        assertTrue(run.start(ForceUpdateActivity::class.java).findViewById<View>(R.id.force_update_ok_button).height > 0)
    }
}
