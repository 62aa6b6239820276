/*
 * Starts SplashActivity from a fresh AppRun in two cases: with no sign-up it must lead to
 * OnboardingActivity, and after signUp it must lead to MainActivity and send at least one request
 * whose path contains sync.
 */
package com.calsazo.calsazo

import com.calsazo.calsazo.feature.onboarding.view.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** SplashActivity sends a new user to onboarding and a returning, logged-in user to MainActivity after a sync. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun aNewUserIsSentToOnboarding() {
        val splash = run.start(SplashActivity::class.java)
        // The next activity may start during setup or later from a coroutine, so an intent already
        // found is kept and idle polls only while it is still null.
        var next = run.nextStarted(splash)
        assertTrue(run.idle { next = next ?: run.nextStarted(splash); next != null })
        assertEquals(OnboardingActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aReturningUserSyncsAndLandsInMain() {
        run.signUp()
        val splash = run.start(SplashActivity::class.java)
        var next = run.nextStarted(splash)
        assertTrue(run.idle { next = next ?: run.nextStarted(splash); next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // The sync request can come after the navigation, so this is polled too rather than
        // checked once.
        assertTrue(run.idle { run.server.requests().any { it.contains("sync") } })
    }
}
