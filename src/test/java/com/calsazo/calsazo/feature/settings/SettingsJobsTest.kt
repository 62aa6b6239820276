/*
 * Drives SettingsActivity through AppRun and the application's shadow queue of started activities.
 * The first test reaches the hub from the profile tab. It turns on the private-account switch and
 * confirms, checks the share and FAQ intents, and picks the light theme. The second test redeems a
 * coupon against the server. Rows are addressed by position through row(), and each started intent
 * is read with nextStarted() and launched by hand. The default night mode is saved at construction
 * and put back after each test, because picking a theme changes that process-wide setting.
 */
package com.calsazo.calsazo.feature.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.type
import com.calsazo.calsazo.feature.settings.dialog.DarkModeSelectBottomSheet
import com.calsazo.calsazo.feature.settings.view.CouponActivity
import com.calsazo.calsazo.feature.settings.view.SettingsActivity
import com.calsazo.calsazo.global.DarkMode
import com.calsazo.calsazo.global.dialog.DFAlertDialog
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

/** The settings hub as the profile tab's settings button opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsJobsTest {
    private val run = AppRun()
    /**
     * Read when the test instance is built, before any test body can change it.
     */
    private val nightMode = AppCompatDelegate.getDefaultNightMode()

    @After
    fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(nightMode)
        run.close()
    }

    /** The hub's rows are the views its layout tags binding_N, in that order. */
    private fun row(settings: SettingsActivity, n: Int): View = (settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(n - 1)

    /**
     * Takes the oldest intent from the application's queue of started activities; null once the
     * queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(run.app).nextStartedActivity

    @Test
    fun theHubMakesTheAccountPrivateSharesTheAppOpensTheFaqAndSetsTheTheme() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        press(main.findViewById(R.id.profile))
        run.idle()
        // Empties the queue of activities started while the profile tab opened, so the next read
        // is the hub's intent.
        while (nextStarted() != null) Unit
        press(main.findViewById<View>(R.id.profile_setting_button))
        val settings = run.start(SettingsActivity::class.java, nextStarted())

        // the switch takes clicks once the screen has read the account's state and set its listener
        val private = settings.findViewById<SwitchCompat>(R.id.settings_private_account_switch)
        // Reads CompoundButton's private listener field by reflection, since the class has no
        // getter for it.
        val listener = CompoundButton::class.java.getDeclaredField("mOnCheckedChangeListener").apply { isAccessible = true }
        assertTrue(run.idle { listener.get(private) != null })
        press(private)
        var confirm: DFAlertDialog? = null
        assertTrue(run.idle { confirm = settings.supportFragmentManager.fragments.filterIsInstance<DFAlertDialog>().firstOrNull(); confirm?.view != null })
        press(confirm!!.requireView().findViewById<View>(R.id.alert_dialog_positive_button))
        // The server's user number for the signed-up email, used to read the user back through the
        // repository.
        val seq = run.server.userSeqByEmail("ann@example.com")!!
        assertTrue(run.idle { runBlocking { run.app.userRepository.getUserBySeq(seq).getOrThrow().isPrivateAccount } })

        // the rows it presses carry their words
        assertEquals(listOf("Appearance", "Share the app", "FAQ"), listOf(5, 13, 15).map { ((row(settings, it) as ViewGroup).getChildAt(0) as TextView).text.toString() })
        press(row(settings, 13))
        var share: Intent? = null
        // Each nextStarted call removes the intent it returns, so the elvis keeps it once it has
        // been seen.
        assertTrue(run.idle { share = share ?: nextStarted(); share != null })
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's text must end
        // with the store link.
        val text = share!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith(settings.getString(R.string.url_store)))

        press(row(settings, 15))
        var faq: Intent? = null
        assertTrue(run.idle { faq = faq ?: nextStarted(); faq != null })
        assertEquals(Intent.ACTION_VIEW, faq!!.action)
        assertEquals(settings.getString(R.string.url_faq), faq!!.dataString)

        // light, as the screen already is: a change of night mode would recreate it
        press(row(settings, 5))
        var sheet: DarkModeSelectBottomSheet? = null
        assertTrue(run.idle { sheet = settings.supportFragmentManager.findFragmentByTag("DarkModeSelectBottomSheet") as? DarkModeSelectBottomSheet; sheet?.view != null })
        press(sheet!!.requireView().findViewById<View>(R.id.radio_button_light))
        // Row 6 is a TextView that shows the chosen mode's label.
        assertTrue(run.idle { (row(settings, 6) as TextView).text == DarkMode.LIGHT.getValue() })
        assertEquals("LIGHT", CalsazoApplication.getPreference("", "dark_mode"))
        // The mode was also applied process-wide, which is why tearDown restores the saved value.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    /** The hub's coupon row: an unknown code is refused with its reason, a known one makes the user premium until its end. */
    @Test
    fun aCouponIsRedeemedFromTheHub() {
        run.signUp()
        // Only this code is known to the server, so any other code is refused.
        run.server.addCoupon("WELCOME")
        val settings = run.start(SettingsActivity::class.java)
        // Drops the intents started while the hub opened, so the next read is the coupon row's
        // intent.
        while (nextStarted() != null) Unit
        press(row(settings, 9))
        var next: Intent? = null
        // No elvis is needed here: the first intent that isn't null ends the wait.
        assertTrue(run.idle { next = nextStarted(); next != null })
        val coupon = run.start(CouponActivity::class.java, next)
        val code = coupon.findViewById<EditText>(R.id.coupon_edit_text)
        val status = coupon.findViewById<TextView>(R.id.coupon_status_textview)
        val expiry = coupon.findViewById<TextView>(R.id.coupon_expiry_date_textview)

        type(code, "NO-SUCH-CODE")
        press(coupon.findViewById<View>(R.id.apply_button))
        // An unknown code shows the status text and leaves the user without premium.
        assertTrue(run.idle { status.isVisible && status.text.startsWith("Invalid code") })
        assertEquals(false, CalsazoApplication.isPremiumUser.value)

        type(code, "WELCOME")
        press(coupon.findViewById<View>(R.id.apply_button))
        // Success hides the status and shows a non-empty expiry date.
        assertTrue(run.idle { !status.isVisible && expiry.isVisible && expiry.text.isNotEmpty() })
        assertTrue(CalsazoApplication.isPremiumUser.value)
    }
}
