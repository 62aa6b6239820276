package com.calsazo.calsazo.feature.settings

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.reminder.AlarmReceiver
import com.calsazo.calsazo.feature.settings.dialog.AlertAllowNotificationBottomSheetDialog
import com.calsazo.calsazo.feature.settings.view.NotificationSettingsActivity
import com.calsazo.calsazo.feature.settings.view.RingtoneSelectActivity
import com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity
import com.calsazo.domain.feature.reminder.model.ReminderType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Issue 13, job 2: the notification settings ask for the missing permissions through their sheet;
 * a ringtone picked for a reminder type is shown in the ringtone settings and used by its reminders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationSettingsJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun withoutPermissionTheSheetOpensTheSystemSettings() {
        run.signUp()
        val screen = run.start(NotificationSettingsActivity::class.java)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.notification_offed_layout).visibility)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<AlertAllowNotificationBottomSheetDialog>().single()

        sheet.requireView().findViewById<View>(R.id.alert_dialog_positive_button).performClick()
        run.idle()
        val opened = generateSequence { shadowOf(run.app).nextStartedActivity ?: run.nextStarted(screen) }.map { it.action }.toSet()
        assertEquals(setOf(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM), opened)
        assertTrue(screen.supportFragmentManager.fragments.none { it is AlertAllowNotificationBottomSheetDialog })
    }

    @Test
    fun aPickedEveningRingtoneIsShownAndRings() {
        run.signUp()
        val controller = Robolectric.buildActivity(RingtoneSettingActivity::class.java, Intent(run.app, RingtoneSettingActivity::class.java)).setup()
        val setting = controller.get()
        assertEquals("Kalimba Bell", setting.findViewById<TextView>(R.id.evening_sound).text.toString())
        ((setting.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        val pick = run.start(RingtoneSelectActivity::class.java, run.nextStarted(setting))

        val list = pick.findViewById<RecyclerView>(R.id.ringtone_select_list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.ringtone_text_view).text == "Chat Chatter" }.performClick()
        controller.pause().resume()
        assertEquals("Chat Chatter", setting.findViewById<TextView>(R.id.evening_sound).text.toString())
        assertEquals("ringtone_chat_chatter", AlarmReceiver.getRingtone(ReminderType.EVENING, run.app).second)
    }
}
