/*
 * Runs account flows through the app's screens with AppRun. The settings login button opens
 * LoginActivity, and the profile placed in FacebookLoginUtil.signedInProfile is what the Facebook
 * button signs in with. Outcomes are read from the auth repository, the server's stored users and
 * recorded requests, and the latest toast. One test signs up, logs out from manage account through
 * its confirm dialog and logs back in. The other checks each error toast: an unknown account, a
 * profile with an empty id and no email, and a repeated sign-up.
 */
package com.calsazo.calsazo.feature.login

import android.content.Intent
import android.view.View
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.feature.login.util.FacebookLoginUtil
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.settings.view.ManageAccountActivity
import com.calsazo.calsazo.feature.settings.view.SettingsActivity
import com.calsazo.calsazo.global.dialog.DFAlertDialog
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Sign up and log in through LoginActivity against the backend stand-in, log out from settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() {
        // signedInProfile is static and outlives the test, so it is cleared before AppRun closes.
        FacebookLoginUtil.signedInProfile = null
        run.close()
    }

    private fun loggedIn() = runBlocking { run.app.authRepository.isLoggedIn() }

    /**
     * The email key is added only when an email is given, so passing null yields a profile without
     * it.
     */
    private fun profile(id: String, email: String?) = JSONObject().put("id", id).put("name", "Ann").apply { email?.let { put("email", it) } }

    /** LoginActivity as the settings screen's login button opens it; the Facebook sign-in returns the given profile. */
    private fun facebookSignIn(settings: SettingsActivity, profile: JSONObject, signUp: Boolean): LoginActivity {
        press(settings.findViewById<View>(R.id.settings_login_button))
        val login = run.start(LoginActivity::class.java, run.nextStarted(settings))
        // Pressing the toggle switches LoginActivity to sign-up; left untouched, the same button
        // logs in.
        if (signUp) press(login.findViewById<View>(R.id.auth_process_toggle))
        FacebookLoginUtil.signedInProfile = profile
        press(login.findViewById<View>(R.id.login_page_facebook_button))
        return login
    }

    @Test
    fun signUpLogOutFromSettingsAndLogInAgain() {
        val settings = run.start(SettingsActivity::class.java)
        val ann = profile("fb-1", "ann@example.com")
        val signUp = facebookSignIn(settings, ann, signUp = true)
        assertTrue(run.idle { signUp.isFinishing })
        assertTrue(loggedIn())
        assertNotNull(run.server.userSeqByEmail("ann@example.com"))
        // A successful sign-up must also have sent a sync request to the server.
        assertTrue(run.server.requests().any { it.contains("sync") })

        // settings -> manage account -> log out, confirmed
        val manage = run.start(ManageAccountActivity::class.java, Intent(run.app, ManageAccountActivity::class.java))
        press(manage.findViewById<View>(R.id.logout_button))
        var confirm: DFAlertDialog? = null
        // The confirm dialog appears asynchronously, so this polls the fragments until a
        // DFAlertDialog with an inflated view exists.
        assertTrue(run.idle { confirm = manage.supportFragmentManager.fragments.filterIsInstance<DFAlertDialog>().firstOrNull(); confirm?.view != null })
        press(confirm!!.requireView().findViewById<View>(R.id.alert_dialog_positive_button))
        assertTrue(run.idle { manage.isFinishing })
        assertFalse(loggedIn())

        val login = facebookSignIn(run.start(SettingsActivity::class.java), ann, signUp = false)
        assertTrue(run.idle { login.isFinishing })
        assertTrue(loggedIn())
    }

    @Test
    fun wrongOrEmptyInputGetsTheAppsErrorMessage() {
        val settings = run.start(SettingsActivity::class.java)
        val toast = { ShadowToast.getTextOfLatestToast() }

        // Logging in with an id that never signed up must be refused with the sign-up-first
        // message.
        facebookSignIn(settings, profile("fb-unknown", "nobody@example.com"), signUp = false)
        assertTrue(run.idle { toast() == "You have to sign up first." })
        // An empty id with no email must make sign-up fail with the retry message.
        facebookSignIn(settings, profile("", null), signUp = true)
        assertTrue(run.idle { toast() == "SignUp Failed, please try again." })

        facebookSignIn(settings, profile("fb-2", "bob@example.com"), signUp = true)
        assertTrue(run.idle { loggedIn() })
        // logged out, the settings screen offers the login button again
        runBlocking { run.app.authRepository.logout("device-1") }
        assertTrue(run.idle { settings.findViewById<View>(R.id.settings_login_button).isShown })
        // Signing up again with a profile that already has an account must fail with the shorter
        // message.
        facebookSignIn(settings, profile("fb-2", "bob@example.com"), signUp = true)
        assertTrue(run.idle { toast() == "SignUp Failed." })
    }
}
