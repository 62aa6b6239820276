/*
 * Runs the app under Robolectric with notification permission granted and the shadow exact-alarm
 * grant set per test, then drives a screen and reads the shadow alarm and notification managers.
 * Expected trigger times come from the device clock: the chosen time today, or tomorrow once it
 * has passed. The first test fires the scheduled alarm, checks the notification, the rescheduled
 * alarm and the stored reminder, then clears every alarm and sends BOOT_COMPLETED straight to
 * BootReceiver.
 */
package com.calsazo.calsazo.feature.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.settings.view.NotificationSettingsActivity
import com.calsazo.calsazo.feature.todo.view.TodoFragment
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitDetailActivity
import com.calsazo.calsazo.press
import com.calsazo.data.global.di.DatabaseModule
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/**
 * Picking the evening reminder's time in the notification settings schedules an
 * alarm; its broadcast makes AlarmReceiver post the notification and set the next day's alarm; after
 * a reboot BootReceiver sets that alarm again from the stored reminder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReminderJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun anEveningReminderRingsAndComesBackAfterAReboot() {
        run.signUp()
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Set before any screen starts; the second test sets it to false and still expects the
        // same single alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(run.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val notifications = shadowOf(run.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val screen = run.start(NotificationSettingsActivity::class.java)

        press(screen.findViewById(R.id.evening_reminder_button_cardview))
        run.idle()
        // The picker is the latest dialog Robolectric recorded; updateTime sets 21:30 before the
        // positive button is pressed, so the listener gets that time.
        press((ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(21, 30) }.getButton(DialogInterface.BUTTON_POSITIVE))
        var at = LocalTime.of(21, 30).atDate(java.time.LocalDate.now())
        // Example: at 22:00 today, 21:30 has already passed, so the expected trigger moves to
        // 21:30 tomorrow.
        if (at.isBefore(LocalDateTime.now())) at = at.plusDays(1)
        // singleOrNull also requires that exactly one alarm is scheduled.
        assertTrue(run.idle { alarms.scheduledAlarms.singleOrNull()?.triggerAtTime == DateUtil.toEpochMillis(at) })
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        alarms.fireAlarm(alarm)
        // After the alarm fires, the one pending alarm must be a day later. The stored reminder
        // and the reboot path are checked against this same time.
        val next = DateUtil.toEpochMillis(at.plusDays(1))
        assertTrue(run.idle { notifications.allNotifications.size == 1 && alarms.scheduledAlarms.singleOrNull()?.triggerAtTime == next })
        // Reads the reminders straight from the app database, so the check covers what was
        // persisted as well as what was scheduled.
        val reminders = DatabaseModule.providesDatabase(run.app).reminderLocalDataSource
        assertTrue(run.idle { runBlocking { reminders.getReminders() }.any { it.isEnabled && DateUtil.parseLocalDateTime(it.dateTime) == at.plusDays(1) } })

        (run.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancelAll()
        // cancelAll above emptied the shadow's list, so any alarm seen after this broadcast comes
        // from BootReceiver.
        run.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(ComponentName(run.app, BootReceiver::class.java)))
        assertTrue(run.idle { alarms.scheduledAlarms.singleOrNull()?.triggerAtTime == next })
    }

    /** Without the exact-alarm grant, picking the evening reminder's time still sets an alarm for it. */
    @Test
    fun anEveningReminderIsSetWithoutTheExactAlarmGrant() {
        run.signUp()
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val alarms = shadowOf(run.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val screen = run.start(NotificationSettingsActivity::class.java)

        press(screen.findViewById(R.id.evening_reminder_button_cardview))
        run.idle()
        press((ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(21, 30) }.getButton(DialogInterface.BUTTON_POSITIVE))
        var at = LocalTime.of(21, 30).atDate(LocalDate.now())
        if (at.isBefore(LocalDateTime.now())) at = at.plusDays(1)
        assertTrue(run.idle { alarms.scheduledAlarms.singleOrNull()?.triggerAtTime == DateUtil.toEpochMillis(at) })
    }

    /** A days habit with a reminder at a time already past today, saved on its settings tab, has its alarms set for the next of each of its days. */
    @Test
    fun aHabitReminderIsSetOnTheHabitsDays() {
        run.signUp()
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(run.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val tab = run.start(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        // With today a Monday, days holds every day but Tuesday. TemporalAdjusters.next turns
        // Monday itself into the following Monday, a week on.
        val days = DayOfWeek.entries - LocalDate.now().dayOfWeek.plus(1) // every day but tomorrow's
        // Any time after 00:00 is already past midnight, so no alarm for today's day is expected
        // today.
        val todo = Todo.create(RoutineType.DAYS).withDescription("Stretch").addReminderTime(LocalTime.MIDNIGHT)
        val habit = todo.replaceRoutine((todo.routines!!.single() as Routine.DaysRoutine).copy(daysOfWeek = days))
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(habit) }

        val screen = run.start(DaysHabitDetailActivity::class.java,
            Intent(run.app, DaysHabitDetailActivity::class.java).putExtra(run.app.getString(R.string.deeplink_param_todo), habit.todoId))
        var save: View? = null
        // Only a shown view counts, and singleOrNull leaves save null while two shown views carry
        // the text.
        assertTrue(run.idle { save = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, screen.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT) }.singleOrNull { it.isShown }; save != null })
        // The matched text view may not take clicks itself, so the walk up its parents presses the
        // first one that has a click listener.
        press(generateSequence(save) { it.parent as? View }.first { it.hasOnClickListeners() })

        val expected = days.map { LocalDate.now().with(TemporalAdjusters.next(it)).atStartOfDay() }.toSet()
        // Matches alarms to the habit by the itemIdLocal extra in their saved intent, and turns
        // their trigger times back into local date-times in the system zone.
        fun set() = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("itemIdLocal") == habit.todoId }
            .map { LocalDateTime.ofInstant(Instant.ofEpochMilli(it.triggerAtTime), ZoneId.systemDefault()) }.toSet()
        assertTrue(run.idle { set().size == days.size })
        assertEquals(expected, set())
    }
}
