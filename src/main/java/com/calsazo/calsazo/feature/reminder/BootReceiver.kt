/*
 * After boot completes, re-registers an AlarmManager alarm for each stored reminder that is
 * enabled, not deleted and still in the future. Each alarm fires a broadcast to AlarmReceiver that
 * carries the reminder's fields as extras. onReceive reads the repository on an IO coroutine under
 * goAsync and builds one PendingIntent per reminder, keyed by its id. It then schedules the alarm
 * exactly or inexactly, depending on API level and the exact-alarm permission.
 */
package com.calsazo.calsazo.feature.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.calsazo.domain.feature.reminder.model.Reminder
import com.calsazo.domain.feature.reminder.repository.ReminderRepository
import com.calsazo.domain.global.util.DateUtil
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BootReceiver: Hilt_BootReceiver() {
    @Inject
    lateinit var reminderRepository: ReminderRepository

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceive(context: Context?, intent: Intent?) {
        // Must run first: Hilt's generated base class injects reminderRepository here, so reading
        // it before this call would throw on the uninitialized lateinit.
        super.onReceive(context, intent)
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            // Work runs on the IO dispatcher. goAsync keeps the broadcast, and with it the process,
            // alive after onReceive returns, until the loop finishes.
            val pendingResult = goAsync()
            CoroutineScope(Dispatchers.IO).launch {
                // Filters again on deleted and isEnabled, so only those two flags decide what gets
                // rescheduled, whatever the repository returns.
                val activeReminderList = reminderRepository.getEnabledReminders().filter { !it.deleted && it.isEnabled }
                for (activeReminder in activeReminderList) {
                    // Skips reminders with no time or a time already passed. A 09:00 reminder seen
                    // at 09:05 is dropped, while one exactly at now is kept because isBefore is
                    // strict.
                    if (activeReminder.dateTime == null || activeReminder.dateTime!!.isBefore(LocalDateTime.now())) continue
                    val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val alarmManagerIntent = Intent(context, AlarmReceiver::class.java)

                    alarmManagerIntent.apply {
                        putExtra("id", activeReminder.id)
                        putExtra("title", activeReminder.title)
                        putExtra("type", activeReminder.type.value)
                        putExtra("content", activeReminder.contents)
                        putExtra("time", activeReminder.dateTime)
                        putExtra("repeat", activeReminder.isRepeat)
                        putExtra("interval", activeReminder.interval)
                        putExtra("itemIdLocal", activeReminder.itemIdLocal)
                        putExtra("itemIdItemLocal", activeReminder.itemIdItemLocal)
                    }

                    // The request code is the reminder id, so FLAG_UPDATE_CURRENT reuses the
                    // PendingIntent for that id and overwrites its extras instead of adding a
                    // second alarm. Reminders sharing an id share one alarm.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context, activeReminder.id, alarmManagerIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                    // From API 31 exact alarms need user permission. Without it,
                    // setAndAllowWhileIdle is used, which the system may deliver late.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (alarmManager.canScheduleExactAlarms()) {
                            scheduleAlarm(activeReminder, alarmManager, pendingIntent)
                        } else {
                            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                                DateUtil.toEpochMillis(activeReminder.dateTime!!), pendingIntent
                            )
                            Log.d("df_nf", "(BootReceiver) SET: " +
                                    "| id : ${activeReminder.id} | type : ${activeReminder.type.value} | time: ${activeReminder.dateTime} |" +
                                    " content : ${activeReminder.contents} | isRepeat : ${activeReminder.isRepeat} | interval : ${activeReminder.interval}" +
                                    " | itemIdLocal : ${activeReminder.itemIdLocal} | itemIdItemLocal : ${activeReminder.itemIdItemLocal}"
                            )
                        }
                    } else {
                        scheduleAlarm(activeReminder, alarmManager, pendingIntent)
                    }
                }
            }.invokeOnCompletion { pendingResult.finish() }
        }
    }

    companion object {
        /**
         * Callers must ensure dateTime is non-null, because the !! below throws otherwise.
         * RTC_WAKEUP treats the time as wall-clock epoch millis and wakes the device.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun scheduleAlarm(alarm: Reminder, alarmManager: AlarmManager, pendingIntent: PendingIntent) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                DateUtil.toEpochMillis(alarm.dateTime!!),
                pendingIntent
            )
            Log.d("df_nf", "(BootReceiver) SET: " +
                    "| id : ${alarm.id} | type : ${alarm.type.value} | time: ${alarm.dateTime} |" +
                    " content : ${alarm.contents} | isRepeat : ${alarm.isRepeat} | interval : ${alarm.interval}" +
                    " | itemIdLocal : ${alarm.itemIdLocal} | itemIdItemLocal : ${alarm.itemIdItemLocal}"
            )
        }
    }
}
