/*
 * Signs up through AppRun, stores a dream through DreamListViewModel, then walks from
 * SettingsActivity to ManageAccountActivity and confirms the delete dialog. Each started intent is
 * taken from run.nextStarted and launched by hand, so every hop is checked along with the end
 * state: a restart intent to MainActivity, the user gone from the server, the auth repository
 * logged out, the new-user preference set and the dream removed.
 */
package com.calsazo.calsazo.feature.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.settings.view.ManageAccountActivity
import com.calsazo.calsazo.feature.settings.view.SettingsActivity
import com.calsazo.calsazo.global.dialog.DFAlertDialog
import com.calsazo.domain.feature.todo.model.Goal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Deleting the account from ManageAccountActivity, as the settings hub opens it, against the backend
 * stand-in. (Logging out from the same screen is LoginJobsTest's.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun deletingTheAccountRemovesItAndRestartsTheApp() {
        run.signUp()
        val settings = run.start(SettingsActivity::class.java)
        val dreams = ViewModelProvider(settings)[DreamListViewModel::class.java]
        runBlocking { dreams.insertGoals(Goal(description = "Learn piano")) }
        // the hub's first row (binding_2) is "manage account"
        press((settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1))
        var next: Intent? = null
        // The elvis keeps the first intent seen, so a later call that returns null cannot clear it
        // while the condition is retried.
        assertTrue(run.idle { next = next ?: run.nextStarted(settings); next != null })
        val manage = run.start(ManageAccountActivity::class.java, next)

        press(manage.findViewById<View>(R.id.delete_account_button))
        var dialog: DFAlertDialog? = null
        // The dialog is a fragment, so it is looked up in the fragment manager and used only once
        // its view exists.
        assertTrue(run.idle { dialog = manage.supportFragmentManager.fragments.filterIsInstance<DFAlertDialog>().firstOrNull(); dialog?.view != null })
        // Checking the title argument ties the button pressed next to the delete confirmation and
        // not to some other alert.
        assertEquals(R.string.delete_account_title, dialog!!.requireArguments().getInt(DFAlertDialog.TITLE))
        press(dialog!!.requireView().findViewById<View>(R.id.alert_dialog_positive_button))

        // Reset so the second wait cannot pass on the intent left from the settings hop.
        next = null
        assertTrue(run.idle { next = next ?: run.nextStarted(manage); next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra(ManageAccountActivity.IS_FROM_DELETE_ACCOUNT, false))
        // The server's lookup by email gives null once the account is deleted there.
        assertNull(run.server.userSeqByEmail("ann@example.com"))
        assertFalse(runBlocking { run.app.authRepository.isLoggedIn() })
        assertTrue(CalsazoApplication.getPreference(false, "is_new_user"))
        // the account's own dreams leave the phone with it
        assertTrue(run.idle { runBlocking { dreams.getGoals() }.none { it.description == "Learn piano" } })
    }
}
