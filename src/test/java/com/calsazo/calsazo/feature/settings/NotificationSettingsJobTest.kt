/*
 * Each test signs up through AppRun and drives one settings screen. The first starts without
 * notification permission, presses the sheet's positive button and collects every activity started
 * from the application and the screen. The second grants permissions, sets a time through the
 * TimePickerFragment dialog and deletes it, checking both the preference and the card. The third
 * builds RingtoneSettingActivity with its own controller so it can pause and resume it after the
 * pick, then asks AlarmReceiver which ringtone the evening type uses.
 */
package com.calsazo.calsazo.feature.settings

import android.Manifest
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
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
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The notification settings ask for the missing permissions through their sheet;
 * a morning reminder time is set and deleted from its card;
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
        // With no permission granted, the screen shows its off layout and the sheet at once,
        // without any press.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.notification_offed_layout).visibility)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<AlertAllowNotificationBottomSheetDialog>().single()

        press(sheet.requireView().findViewById<View>(R.id.alert_dialog_positive_button))
        run.idle()
        // The sequence drains both start queues until each returns null. As a set, order and
        // repeats don't matter, and exactly these two settings actions are expected.
        val opened = generateSequence { shadowOf(run.app).nextStartedActivity ?: run.nextStarted(screen) }.map { it.action }.toSet()
        assertEquals(setOf(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM), opened)
        // The sheet must be dismissed once it has sent the user to the settings.
        assertTrue(screen.supportFragmentManager.fragments.none { it is AlertAllowNotificationBottomSheetDialog })
    }

    @Test
    fun aMorningReminderTimeIsSetAndDeletedFromItsCard() {
        run.signUp()
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = run.start(NotificationSettingsActivity::class.java)

        press(screen.findViewById<View>(R.id.morning_reminder_button_cardview))
        run.idle()
        // The fragment is found by its tag, and it holds the TimePickerDialog as its dialog.
        val picker = (screen.supportFragmentManager.findFragmentByTag("TimePickerFragment") as DialogFragment).dialog as TimePickerDialog
        picker.updateTime(7, 30)
        press(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        run.idle()
        // The preference stores 24-hour HH:mm while the card shows 12-hour time with AM/PM, so
        // 7:30 gives "07:30" and "07:30 AM".
        assertEquals("07:30", CalsazoApplication.getPreference("", "morning_reminder_time"))
        assertEquals("07:30 AM", screen.findViewById<TextView>(R.id.settings_morning_reminder_time_textview).text.toString())

        press(screen.findViewById<View>(R.id.settings_morning_reminder_delete_image_button))
        run.idle()
        assertEquals("", CalsazoApplication.getPreference("", "morning_reminder_time"))
        assertTrue(screen.findViewById<View>(R.id.settings_morning_reminder_emptyview).isShown)
    }

    @Test
    fun aPickedEveningRingtoneIsShownAndRings() {
        run.signUp()
        val controller = Robolectric.buildActivity(RingtoneSettingActivity::class.java, Intent(run.app, RingtoneSettingActivity::class.java)).setup()
        val setting = controller.get()
        // The evening row's name as shown before any pick.
        assertEquals("Kalimba Bell", setting.findViewById<TextView>(R.id.evening_sound).text.toString())
        // The second child of the content root is the row that opens RingtoneSelectActivity for
        // the evening reminder.
        press((setting.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1))
        val pick = run.start(RingtoneSelectActivity::class.java, run.nextStarted(setting))

        val list = pick.findViewById<RecyclerView>(R.id.ringtone_select_list)
        // Only rows already laid out in the RecyclerView are searched, so the chosen ringtone has
        // to be among them, and on exactly one row.
        press((0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.ringtone_text_view).text == "Chat Chatter" })
        // Pausing and resuming lets the settings screen read the choice again; the next assertion
        // depends on it.
        controller.pause().resume()
        assertEquals("Chat Chatter", setting.findViewById<TextView>(R.id.evening_sound).text.toString())
        // getRingtone returns a pair, and its second part is the resource name used for this
        // reminder type.
        assertEquals("ringtone_chat_chatter", AlarmReceiver.getRingtone(ReminderType.EVENING, run.app).second)
    }
}
