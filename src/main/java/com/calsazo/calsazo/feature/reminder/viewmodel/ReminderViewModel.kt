package com.calsazo.calsazo.feature.reminder.viewmodel

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.quote.repository.QuoteRepository
import com.calsazo.domain.feature.reminder.model.Reminder
import com.calsazo.domain.feature.reminder.model.ReminderType
import com.calsazo.domain.feature.reminder.repository.ReminderRepository
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.feature.reminder.AlarmReceiver
import com.calsazo.calsazo.global.event.CalsazoEventManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the three repositories; the companion functions take an instance as a parameter so they
 * can reach reminderRepository. The coroutines launched here use new scopes rather than
 * viewModelScope, so their work is not cancelled when the ViewModel is cleared.
 */
class ReminderViewModel(
    private val reminderRepository: ReminderRepository,
    private val todoRepository: TodoRepository,
    private val quoteRepository: QuoteRepository
) : ViewModel() {

    companion object {

        /**
         * Repeat spacing in days, passed into each alarm's intent as the interval extra and stored
         * with the record; goal and task reminders fire once, so theirs is 0.
         */
        private const val DREAM_REMINDER_INTERVAL_DAY = 0
        private const val HABIT_REMINDER_INTERVAL_DAY = 7
        private const val TASK_REMINDER_INTERVAL_DAY = 0
        private const val MORNING_REMINDER_INTERVAL_DAY = 1
        private const val EVENING_REMINDER_INTERVAL_DAY = 1

        /**
         * These hours are used only to build the default reminder times when no time has been
         * stored in preferences.
         */
        private const val DEFAULT_MORNING_REMINDER_TIME_HOUR = 8
        private const val DEFAULT_EVENING_REMINDER_TIME_HOUR = 22

        /**
         * Formats 08:00 of the current day as HH:mm; the literal is returned only if
         * DateUtil.formatTime yields null. The result serves as the preference fallback in
         * setMorningReminder.
         */
        fun getDefaultMorningReminderTime(): String {
            return DateUtil.formatTime(
                LocalTime.now()
                    .withHour(DEFAULT_MORNING_REMINDER_TIME_HOUR)
                    .withMinute(0)
                    .withSecond(0),
                "HH:mm"
            ) ?: "08:00"
        }

        /**
         * Same as the morning default, with 22:00 as both the hour and the fallback.
         */
        fun getDefaultEveningReminderTime(): String {
            return DateUtil.formatTime(
                LocalTime.now()
                    .withHour(DEFAULT_EVENING_REMINDER_TIME_HOUR)
                    .withMinute(0)
                    .withSecond(0),
                "HH:mm"
            ) ?: "22:00"
        }

        /**
         * The Intent carries no extras, but PendingIntent matching ignores extras, so the same
         * request code and receiver class find the broadcast armed by setReminder and cancel it.
         * The record in the repository is left unchanged.
         */
        fun cancelReminder(context: Context, id: Int) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            Log.d("df_nf", "\"CANCEL REMINDER: | id : $id\n")
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    context,
                    id,
                    Intent(
                        context,
                        AlarmReceiver::class.java
                    ),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }

        /**
         * Cancels every alarm whose record belongs to the item id and overwrites each record in
         * the same cleared form that setReminder writes before arming. Stale alarms, such as those
         * for habit days since removed, therefore stop firing. With no records for the id, nothing
         * happens.
         */
        suspend fun cancelAllRelevantAlarms(
            viewModel: ReminderViewModel,
            id: String,
            parentGoalId: String,
            type: ReminderType,
            isRepeat: Boolean,
            context: Context,
        ) {
            Log.d(
                "df_nf",
                "\"cancelRelevantAlarmManager: | 찾으려는 id : $id\n"
            )
            val oldAlarmIds = viewModel.reminderRepository.getRemindersByItemId(id)
            for (formerAlarmId in oldAlarmIds) {
                // cancel
                cancelReminder(context, formerAlarmId)
                // The null time and the empty title and content sit where updateReminder stores
                // the scheduled values, and the two flags are set the opposite way to a scheduled
                // record.
                viewModel.reminderRepository.saveReminder(
                    Reminder(
                        formerAlarmId,
                        id,
                        parentGoalId,
                        true,
                        type,
                        false,
                        null,
                        "",
                        "",
                        isRepeat,
                        0,
                    )
                )
            }
        }

        /**
         * Arms an exact alarm that may fire in Doze, using wall-clock time converted by
         * DateUtil.toEpochMillis; the remaining parameters only feed the log line.
         */
        private fun scheduleAlarm(
            alarmManager: AlarmManager,
            time: LocalDateTime,
            pendingIntent: PendingIntent,
            id: Int,
            type: ReminderType,
            content: String,
            isRepeat: Boolean,
            interval: Int,
        ) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                DateUtil.toEpochMillis(time),
                pendingIntent
            )
            Log.d(
                "df_nf",
                "SET: | id : $id | type : ${type.value} | time: $time | content : $content " +
                        "| isRepeat : $isRepeat | intervalDay : $interval |"
            )
        }

        /**
         * Replaces the alarm for id: it cancels, saves the cleared record, then, only if isOn and
         * time is not in the past, arms a broadcast and updates the record with the full values.
         * Calling it with isOn false is how morning and evening reminders are turned off.
         */
        suspend fun setReminder(
            viewModel: ReminderViewModel,
            isOn: Boolean,
            itemId: String,
            parentGoalId: String,
            isRepeat: Boolean,
            interval: Int,
            id: Int,
            type: ReminderType,
            time: LocalDateTime,
            title: String,
            content: String,
            context: Context,
        ) {
            // cancel
            cancelReminder(context, id)

            // Saved and awaited before the early return, so an off or past reminder still leaves
            // its record cleared.
            viewModel.reminderRepository.saveReminder(
                Reminder(
                    id,
                    itemId,
                    parentGoalId,
                    true,
                    type,
                    false,
                    null,
                    "",
                    "",
                    isRepeat,
                    0,
                )
            )

            // if not on or time is past then return
            if (!isOn || time.isBefore(LocalDateTime.now()))
                return

            // set new time
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // AlarmReceiver gets these extras when the alarm fires; the time goes in as a
            // Serializable LocalDateTime, and itemIdItemLocal carries the parent goal id.
            val intent = Intent(context, AlarmReceiver::class.java).apply {
                putExtra("id", id)
                putExtra("title", title)
                putExtra("type", type.value)
                putExtra("content", content)
                putExtra("time", time)
                putExtra("repeat", isRepeat)
                putExtra("interval", interval)
                putExtra("itemIdLocal", itemId)
                putExtra("itemIdItemLocal", parentGoalId)
            }

            // Request code id ties this PendingIntent to cancelReminder's lookup;
            // FLAG_UPDATE_CURRENT writes the new extras into an existing PendingIntent with the
            // same code.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

            // From API level S, exact alarms need the user's permission, so it is checked before
            // setExactAndAllowWhileIdle; earlier levels schedule exactly without the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    scheduleAlarm(
                        alarmManager,
                        time,
                        pendingIntent,
                        id,
                        type,
                        content,
                        isRepeat,
                        interval
                    )
                } else {
                    // An inexact alarm is set, as BootReceiver does, and the user is sent to the
                    // exact-alarm settings screen.
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, DateUtil.toEpochMillis(time), pendingIntent)
                    // The settings screen is opened with FLAG_ACTIVITY_NEW_TASK because context
                    // need not be an Activity; it opens on every call that reaches this branch
                    // without the permission.
                    Intent().apply {
                        action = android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse("package:${context.packageName}")
                        context.startActivity(this)
                    }
                }
            } else {
                scheduleAlarm(alarmManager, time, pendingIntent, id, type, content, isRepeat, interval)
            }

            // The record update runs in its own coroutine and is not awaited, so setReminder
            // returns before the scheduled values are stored.
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.reminderRepository.updateReminder(
                    Reminder(
                        id,
                        itemId,
                        parentGoalId,
                        false,
                        type,
                        true,
                        time,
                        title,
                        content,
                        isRepeat,
                        interval,
                    )
                )
            }
        }
    }

    /**
     * One-shot reminder for a goal: the id is goalId.hashCode() and the parent goal id is empty. A
     * reminderTime already in the past leaves only the cleared record.
     */
    fun setGoalReminder(item: Goal, context: Context, reminderTime: LocalDateTime) {
        CoroutineScope(Dispatchers.IO).launch {
            val content = item.description
            setReminder(
                this@ReminderViewModel,
                true,
                item.goalId,
                "",
                false,
                DREAM_REMINDER_INTERVAL_DAY,
                item.goalId.hashCode(),
                ReminderType.DREAM,
                reminderTime,
                title = "Brightpath",
                content = content,
                context = context,
            )
        }
    }

    /**
     * Clears all earlier alarms for the habit, then arms one for each reminder time and routine
     * weekday. The weekday arithmetic below works from raw DayOfWeek values, Monday 1 to Sunday 7;
     * a routine of any other kind yields no days and so no alarms.
     */
    fun setHabitReminder(habit: Todo, context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            cancelAllRelevantAlarms(
                this@ReminderViewModel,
                habit.todoId,
                habit.parentGoalInfo?.parentGoalId ?: "",
                ReminderType.HABIT,
                true,
                context,
            )

            // one weekly alarm for each reminder time and day of week of the routine
            habit.intervalReminderTimes.forEach { time ->
                habit.getLatestRoutine()?.let { routine ->
                    val daysOfWeek = when (routine) {
                        is Routine.DaysRoutine -> routine.daysOfWeek
                        is Routine.FrequencyRoutine -> DayOfWeek.entries
                        else -> emptyList()
                    }

                    daysOfWeek.forEach { daysOfWeek ->
                        val alarmId =
                            ("habit_reminder__${habit.todoId}_${daysOfWeek.name}_${time.hour}_${time.minute}").hashCode()
                        val reminderContent = habit.description

                        // Starts at today's date at the reminder time, with seconds dropped.
                        var targetDateTime = LocalDate.now().atTime(time.hour, time.minute)
                        Log.d("tag", "")
                        Log.d("tag", "======================================================")
                        val now = LocalDateTime.now()
                        Log.d("tag", "now : $now")
                        Log.d("tag", "targetDateTime : $targetDateTime")
                        val nowDOW = now.dayOfWeek.value
                        val targetDOW = daysOfWeek.value
                        Log.d("tag", "nowDOW : ${DayOfWeek.of(nowDOW)} ($nowDOW)")
                        Log.d("tag", "targetDOW : ${daysOfWeek.name} ($targetDOW)")

                        // move forward to the next occurrence of the target day of week
                        if (nowDOW < targetDOW) {
                            // Target later in the week: for example, now Tuesday (2) and target
                            // Thursday (4) moves 2 days ahead.
                            targetDateTime = targetDateTime.plusDays((targetDOW - nowDOW).toLong())
                        } else if (nowDOW > targetDOW) {
                            // Target earlier in the week wraps into next week: now Friday (5) and
                            // target Monday (1) gives 1 - 5 + 7 = 3 days ahead.
                            targetDateTime =
                                targetDateTime.plusDays((targetDOW - nowDOW + 7).toLong())
                        } else {
                            // On the same weekday, today is used unless the time has passed, in
                            // which case the target moves a full week ahead.
                            if (targetDateTime.isBefore(now)) {
                                targetDateTime = targetDateTime.plusDays(7)
                            }
                        }
                        Log.d("tag", "habit alarm time : $targetDateTime")
                        Log.d("tag", "======================================================")
                        // isRepeat true and the 7-day interval are passed in the intent and stored
                        // in the record.
                        setReminder(
                            this@ReminderViewModel,
                            true,
                            habit.todoId,
                            habit.parentGoalInfo?.parentGoalId ?: "",
                            true,
                            HABIT_REMINDER_INTERVAL_DAY,
                            alarmId,
                            ReminderType.HABIT,
                            targetDateTime,
                            title = "Brightpath",
                            content = reminderContent,
                            context = context,
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns today's date at this time's hour and minute, with seconds dropped, or tomorrow if
     * that moment is already past. At 09:30, 08:00 gives tomorrow 08:00; at 08:00:20, 08:00 also
     * gives tomorrow.
     */
    private fun LocalTime.toNextDateTime(): LocalDateTime {
        val now = LocalDateTime.now()
        var result = LocalDateTime.of(now.year, now.month, now.dayOfMonth, hour, minute)
        if (result.isBefore(now)) { // today time already passed
            result = result.plusDays(1)
        }
        return result
    }

    fun setTaskReminder(item: Todo, context: Context, reminderTime: LocalDateTime) {
        CoroutineScope(Dispatchers.IO).launch {
            val content = item.description
            setReminder(
                this@ReminderViewModel,
                true,
                item.todoId,
                item.parentGoalInfo?.parentGoalId ?: "",
                false,
                TASK_REMINDER_INTERVAL_DAY,
                item.todoId.hashCode(),
                ReminderType.TASK,
                reminderTime,
                title = "Brightpath",
                content = content,
                context = context,
            )
        }
    }

    /**
     * Stores the enabled flag and the user property first; if the stored time does not parse, it
     * returns before any alarm or record changes. The fixed id 0 and the empty item id mark the
     * single morning reminder.
     */
    fun setMorningReminder(context: Context, isOn: Boolean) {
        CalsazoApplication.setPreference(isOn, "morning_reminder_enabled")
        CalsazoEventManager.setUserProperty("morning_reminder_status", if (isOn) "TRUE" else "FALSE")
        val morningReminderTime =
            DateUtil.parseTime(
                CalsazoApplication.getPreference(getDefaultMorningReminderTime(), "morning_reminder_time")
            ) ?: return
        val targetDateTime = morningReminderTime.toNextDateTime()

        CoroutineScope(Dispatchers.IO).launch {
            // The quote is fetched even when isOn is false; title and content are fixed at this
            // point, so the alarm carries the quote picked at scheduling time.
            val quote = quoteRepository.getQuoteByPriority(1)
            val title = "Quote of the day - ${quote.author}"
            val content = quote.description
            // With isOn false, setReminder only cancels id 0 and clears its record.
            setReminder(
                this@ReminderViewModel,
                isOn,
                "",
                "",
                true,
                MORNING_REMINDER_INTERVAL_DAY,
                0,
                ReminderType.MORNING,
                targetDateTime,
                title = title,
                content = content,
                context = context,
            )
        }
    }

    /**
     * Mirrors setMorningReminder with the fixed id 1. pickRandomMessage returns a pair whose first
     * value becomes the title and second the content, chosen once per call.
     */
    fun setEveningReminder(context: Context, isOn: Boolean) {
        CalsazoApplication.setPreference(isOn, "evening_reminder_enabled")
        CalsazoEventManager.setUserProperty("evening_reminder_status", if (isOn) "TRUE" else "FALSE")
        val eveningReminderContent =
            AlarmReceiver.pickRandomMessage()
        val eveningReminderTime =
            DateUtil.parseTime(
                CalsazoApplication.getPreference(getDefaultEveningReminderTime(), "evening_reminder_time")
            ) ?: return
        val targetDateTime = eveningReminderTime.toNextDateTime()

        CoroutineScope(Dispatchers.IO).launch {
            setReminder(
                this@ReminderViewModel,
                isOn,
                "",
                "",
                true,
                EVENING_REMINDER_INTERVAL_DAY,
                1,
                ReminderType.EVENING,
                targetDateTime,
                title = eveningReminderContent.first,
                content = eveningReminderContent.second,
                context = context,
            )
        }
    }

    /**
     * Re-arms only the reminders whose enabled flags are stored as true, defaulting to false; each
     * call also rewrites that flag and user property.
     */
    private fun setMorningAndEveningReminderIfActive(context: Context) {
        val isMorningActive = CalsazoApplication.getPreference(false, "morning_reminder_enabled")
        val isEveningActive = CalsazoApplication.getPreference(false, "evening_reminder_enabled")
        if (isMorningActive) {
            setMorningReminder(context, true)
        }
        if (isEveningActive) {
            setEveningReminder(context, true)
        }
    }

    /**
     * Cancels by the goal's own item id, so alarms stored under its habits' and tasks' ids are
     * untouched.
     */
    fun cancelOnlyDreamReminder(context: Context, goal: Goal) {
        CoroutineScope(Dispatchers.IO).launch {
            cancelAllRelevantAlarms(
                this@ReminderViewModel, goal.goalId,
                "",
                ReminderType.DREAM,
                false,
                context,
            )
        }
    }

    /**
     * Clears the task's alarm and record without arming a new one.
     */
    fun cancelTaskReminder(task: Todo, context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            cancelAllRelevantAlarms(
                this@ReminderViewModel,
                task.todoId,
                task.parentGoalInfo?.parentGoalId ?: "",
                ReminderType.TASK,
                false,
                context,
            )
        }
    }

    fun cancelHabitAllReminders(habit: Todo, context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            cancelAllRelevantAlarms(
                this@ReminderViewModel, habit.todoId,
                habit.parentGoalInfo?.parentGoalId ?: "",
                ReminderType.HABIT,
                true,
                context,
            )
        }
    }

    /**
     * setHabitReminder for a habit of the goal model: one weekly alarm per day of its dayOfWeek at
     * reminderTime. The habit's earlier alarms are cleared first; a null time leaves none.
     */
    fun setReminder(habit: Habit, context: Context, reminderTime: LocalTime?) {
        CoroutineScope(Dispatchers.IO).launch {
            cancelAllRelevantAlarms(
                this@ReminderViewModel, habit.habitId,
                habit.parentDreamId,
                ReminderType.HABIT,
                true,
                context,
            )
            val time = reminderTime ?: return@launch
            habit.dayOfWeek.forEach { dayOfWeek ->
                val alarmId =
                    ("habit_reminder__${habit.habitId}_${dayOfWeek.name}_${time.hour}_${time.minute}").hashCode()
                // nextOrSame keeps today when the weekday matches. For example, on Wednesday at
                // 20:00 with a Wednesday 18:00 reminder, today 18:00 is past, so the target
                // becomes next Wednesday 18:00.
                var targetDateTime = LocalDate.now().with(TemporalAdjusters.nextOrSame(dayOfWeek))
                    .atTime(time.hour, time.minute)
                if (targetDateTime.isBefore(LocalDateTime.now())) {
                    targetDateTime = targetDateTime.plusDays(7)
                }
                setReminder(
                    this@ReminderViewModel,
                    true,
                    habit.habitId,
                    habit.parentDreamId,
                    true,
                    HABIT_REMINDER_INTERVAL_DAY,
                    alarmId,
                    ReminderType.HABIT,
                    targetDateTime,
                    title = "Brightpath",
                    content = habit.description,
                    context = context,
                )
            }
        }
    }

    /**
     * Clears every alarm and record for the habit without arming new ones.
     */
    fun deleteReminder(habit: Habit, context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            cancelAllRelevantAlarms(
                this@ReminderViewModel, habit.habitId,
                habit.parentDreamId,
                ReminderType.HABIT,
                true,
                context,
            )
        }
    }

    /**
     * setTaskReminder for a task of the goal model.
     */
    fun scheduleReminder(task: Task, context: Context, reminderTime: LocalDateTime) {
        CoroutineScope(Dispatchers.IO).launch {
            setReminder(
                this@ReminderViewModel,
                true,
                task.taskId,
                task.parentDreamId,
                false,
                TASK_REMINDER_INTERVAL_DAY,
                task.taskId.hashCode(),
                ReminderType.TASK,
                reminderTime,
                title = "Brightpath",
                content = task.description,
                context = context,
            )
        }
    }

    /**
     * Cancels by the task's item id, covering the alarm scheduleReminder set under
     * taskId.hashCode().
     */
    fun cancelReminder(task: Task, context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            cancelAllRelevantAlarms(
                this@ReminderViewModel,
                task.taskId,
                task.parentDreamId,
                ReminderType.TASK,
                false,
                context,
            )
        }
    }

    fun cancelGoalReminders(context: Context, goal: Goal) {
        cancelOnlyDreamReminder(context, goal)
        goal.habits.forEach { habit ->
            cancelHabitAllReminders(habit, context)
        }
        goal.tasks.forEach { task ->
            cancelTaskReminder(task, context)
        }
    }

    /**
     * Cancels the alarm of every enabled record by its id; the records themselves are not
     * rewritten here.
     */
    suspend fun cancelAllReminders(context: AppCompatActivity) {
        reminderRepository.getEnabledReminders().forEach {
            cancelReminder(context, it.id)
            reminderRepository.getReminders()
        }
    }

    /**
     * Awaits cancellation of every enabled alarm, re-arms morning and evening if enabled, then
     * re-arms each unaccomplished goal's own reminder and its habit and task reminders.
     */
    suspend fun resetAllReminders(activity: MainActivity) {
        cancelAllReminders(activity)
        setMorningAndEveningReminderIfActive(activity)

        // Three coroutines per goal, each launching further ones through the set methods, so
        // reminders for different goals are armed concurrently and resetAllReminders returns
        // before they finish.
        todoRepository.getGoalsWithTodos().filter { !it.isAccomplished() }.forEach { goal ->
            CoroutineScope(Dispatchers.IO).launch {
                // A goal without reminderAt gets no goal alarm.
                goal.reminderAt?.let { setGoalReminder(goal, activity, it) }
            }
            CoroutineScope(Dispatchers.IO).launch {
                goal.habits.forEach { habit ->
                    setHabitReminder(habit, activity)
                }
            }
            // Only tasks with a oneTimeReminderAt get an alarm; the others stay as
            // cancelAllReminders left them.
            CoroutineScope(Dispatchers.IO).launch {
                goal.tasks.forEach { task ->
                    task.oneTimeReminderAt?.let { oneTimeReminderAt ->
                        setTaskReminder(
                            task, activity,
                            oneTimeReminderAt
                        )
                    }
                }
            }
        }
    }
}
