/*
 * Handles reminder alarm broadcasts: for each reminder type it decides whether the reminder should
 * still be shown, sets up a notification channel, posts the notification and, for repeating
 * reminders, schedules the next alarm and stores its new time. onReceive stores the
 * NotificationManager, reads the "type" extra and checks the matching preference and item state.
 * It then puts title and content into the received intent, picks a sound with getRingtone, creates
 * a channel with createChannel and hands everything to showNotification. The intent extras are the
 * shared contract: id, title, type, content, repeat, interval, itemIdLocal, itemIdItemLocal and an
 * optional time.
 */
package com.calsazo.calsazo.feature.reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.calsazo.domain.feature.quote.repository.QuoteRepository
import com.calsazo.domain.feature.reminder.model.Reminder
import com.calsazo.domain.feature.reminder.model.ReminderType
import com.calsazo.domain.feature.reminder.repository.ReminderRepository
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.random.Random

class AlarmReceiver : Hilt_AlarmReceiver() {

    /**
     * Used only by the MORNING branch, to fetch the quote shown as the notification text.
     */
    @Inject
    lateinit var quoteRepository: QuoteRepository

    @Inject
    lateinit var todoRepository: TodoRepository

    /**
     * Written only after a repeating reminder has been rescheduled, so the stored reminder carries
     * the next firing time.
     */
    @Inject
    lateinit var reminderRepository: ReminderRepository

    /**
     * Assigned at the start of every onReceive; createChannel and showNotification read it, so
     * they must only run after that assignment.
     */
    private lateinit var notificationManager: NotificationManager

    private fun showNotification(
        context: Context,
        intent: Intent,
        defaultSoundUri: Uri,
        defaultChannelId: String
    ) {
        // The same id is used as the notification id, as the request code for both PendingIntents,
        // and as the Reminder id. A missing extra gives 0.
        val id = intent.getIntExtra("id", 0)
        val title = intent.getStringExtra("title") ?: ""
        val type = intent.getStringExtra("type") ?: ""
        val content = intent.getStringExtra("content") ?: ""
        val isRepeat = intent.getBooleanExtra("repeat", false)
        // Base time for the next occurrence. On API 33 and up the typed overload is used; older
        // versions cast, and a missing or wrongly typed value gives now. Neither intent builder in
        // this class puts a "time" extra, so rescheduled firings count from the moment they fire:
        // a firing at 09:00:05 with interval 1 schedules 09:00:05 the next day.
        val time = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("time", LocalDateTime::class.java) ?: LocalDateTime.now()
            } else {
                intent.getSerializableExtra("time") as? LocalDateTime
                    ?: LocalDateTime.now()
            }
        } catch (e: NullPointerException) {
            LocalDateTime.now()
        }

        val itemIdLocal = intent.getStringExtra("itemIdLocal") ?: ""
        val itemIdItemLocal = intent.getStringExtra("itemIdItemLocal") ?: ""

        // Debug logging only; it has no effect on the notification.
        Log.d("df_nf", "\n")
        Log.d(
            "df_nf",
            "--------------------------------------------------------------------------------------------------"
        )
        Log.d(
            "df_nf",
            "NOTIFICATION FIRED! | id : $id | type : $type | time:${time} | text : $title | content : $content | isRepeat : ${isRepeat} | sound: ${defaultSoundUri}"
        )
        Log.d(
            "df_nf",
            "--------------------------------------------------------------------------------------------------\n"
        )
        Log.d("df_nf", "\n")

        val notificationBuilder = NotificationCompat.Builder(
            context,
            defaultChannelId,
        )

        // On Android O and later the channel's settings govern sound, vibration and lights, so
        // these builder defaults, and the sound and priority set below, matter only on older
        // versions.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)

        notificationBuilder.setSmallIcon(
            R.drawable.ic_notification
        )

        // Renders the drawable at its intrinsic size
        fun getBitmap(context: Context, id: Int): Bitmap? {
            // A null drawable makes the helper return null, and setLargeIcon then gets null. A
            // BitmapDrawable whose bitmap already matches the intrinsic size is returned as is;
            // otherwise a scaled copy is made.
            val drawable = context.getDrawable(id)
            return if (drawable == null)
                null
            else {
                if (drawable is BitmapDrawable) {
                    val bitmapDrawable = drawable as BitmapDrawable
                    if (bitmapDrawable.bitmap == null) {
                        throw IllegalArgumentException("bitmap is null")
                    }
                    if (drawable.intrinsicWidth == bitmapDrawable.bitmap.width &&
                        drawable.intrinsicHeight == bitmapDrawable.bitmap.height
                    ) {
                        bitmapDrawable.bitmap
                    } else {
                        Bitmap.createScaledBitmap(
                            bitmapDrawable.bitmap,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight,
                            true
                        )
                    }
                } else {
                    // Any other drawable type is rasterised into a new ARGB_8888 bitmap of its
                    // intrinsic size.
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    // The current bounds are saved and restored after drawing at 0,0, so the
                    // drawable is left with the bounds it had before.
                    val originalBounds = drawable.getBounds()
                    val originalLeft = originalBounds.left
                    val originalTop = originalBounds.top
                    val originalRight = originalBounds.right
                    val originalBottom = originalBounds.bottom
                    drawable.setBounds(
                        0,
                        0,
                        width,
                        height
                    )
                    drawable.draw(Canvas(bitmap))
                    drawable.setBounds(
                        originalLeft,
                        originalTop,
                        originalRight,
                        originalBottom
                    )
                    bitmap
                }
            }
        }

        // The large icon comes from the round launcher mipmap.
        val resizedBitmap = getBitmap(context, R.mipmap.ic_launcher_round)

        notificationBuilder.setLargeIcon(resizedBitmap)

        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(content)

        // A tap opens MainActivity. Using the reminder id as the request code gives each reminder
        // its own PendingIntent, and FLAG_IMMUTABLE supplies the mutability flag Android 12 and
        // later require.
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                id,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )

        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setColor(
            ContextCompat.getColor(
                context,
                R.color.primary500
            )
        )
        // Priority only affects devices before O; on newer ones the channel importance set in
        // createChannel applies.
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // The notification is removed once the user taps it.
        notificationBuilder.setAutoCancel(true)
        // Posting with an id that is already showing replaces that notification instead of adding
        // a second one.
        notificationManager.notify(id, notificationBuilder.build())

        // One-shot reminders stop here: they get no next alarm and no repository update.
        if (!isRepeat) return


        // The interval is in days and defaults to 1. With interval 3, a reminder fired on Monday
        // is next set for Thursday at the same clock time as the base time.
        val days = intent.getIntExtra("interval", 1)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val nextTime = time.plusDays(days.toLong())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12, exact alarms need the exact-alarm permission. Without it, the
            // branch below uses setAndAllowWhileIdle, which the system may deliver later than the
            // requested time.
            if (alarmManager.canScheduleExactAlarms()) {
                scheduleAlarm(
                    alarmManager,
                    nextTime,
                    context,
                    id,
                    title,
                    type,
                    content,
                    days,
                    itemIdLocal,
                    itemIdItemLocal,
                    isRepeat
                )
            } else {
                // This builds the same extras as scheduleAlarm. Because extras do not count in
                // Intent equality, the same id with FLAG_UPDATE_CURRENT updates any pending
                // broadcast for this reminder rather than adding another one.
                val millis = DateUtil.toEpochMillis(time = nextTime)
                val intent = Intent(context, AlarmReceiver::class.java)
                intent.putExtra("id", id)
                intent.putExtra("title", title)
                intent.putExtra("type", type)
                intent.putExtra("content", content)
                intent.putExtra("repeat", true)
                intent.putExtra("interval", days)
                intent.putExtra("itemIdLocal", itemIdLocal)
                intent.putExtra("itemIdItemLocal", itemIdItemLocal)

                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    millis,
                    pendingIntent
                )

                Log.d(
                    "df_nf",
                    "SET: | id : $id | type : habit | time: ${nextTime} | content : ${content} | interval: ${days} | isRepeat : ${
                        isRepeat
                    } |"
                )
            }
        } else {
            // Before Android 12 no permission check is needed, so an exact alarm is always set.
            scheduleAlarm(
                alarmManager,
                nextTime,
                context,
                id,
                title,
                type,
                content,
                days,
                itemIdLocal,
                itemIdItemLocal,
                isRepeat
            )
        }

        // Runs on the IO dispatcher after the alarm is set and is not awaited. It saves the
        // reminder as enabled, not deleted and due at nextTime, so the stored record matches the
        // alarm just scheduled.
        CoroutineScope(Dispatchers.IO)
            .launch {
                val reminderType = ReminderType.fromValue(type)
                val isEnabled = true
                val reminder = Reminder(
                    id,
                    itemIdLocal,
                    itemIdItemLocal,
                    deleted = false,
                    reminderType,
                    isEnabled,
                    nextTime,
                    title,
                    content,
                    isRepeat,
                    days
                )
                reminderRepository.updateReminder(reminder)
            }
    }

    private fun createChannel(
        intent: Intent,
        sound: Pair<Uri, String>
    ): String {
        // The type is read again without a default, so a missing extra becomes the text "null"
        // through toString. The group id and the group name are the same string.
        val type = intent.getStringExtra("type")
        val content = intent.getStringExtra("content") ?: ""
        val notificationChannelGroupId = type.toString()
        val notificationChannelGroupName = type.toString()
        val notificationChannelGroup = NotificationChannelGroup(
            notificationChannelGroupId, notificationChannelGroupName
        )
        notificationManager.createNotificationChannelGroup(notificationChannelGroup)

        // Example: type "habit", content "Drink water" and sound "ringtone_kalimba_bell" give
        // "[habit] Drink water (ringtone_kalimba_bell)". An app cannot change the sound of an
        // existing channel, so a different ringtone name yields a fresh channel. Each distinct
        // content also gets its own channel, which covers every quote and preset message.
        val notificationChannelId =
            "[$type] " + content + " (" + sound.second + ")"
        // On O and later this importance, not the builder priority, decides how intrusive the
        // notification is.
        val importance = NotificationManager.IMPORTANCE_HIGH

        val notificationChannelName = notificationChannelId
        val notificationChannel = NotificationChannel(
            notificationChannelId,
            notificationChannelName,
            importance
        )
        notificationChannel.setShowBadge(true)
        notificationChannel.enableVibration(true)
        notificationChannel.enableLights(true)
        notificationChannel.group = notificationChannelGroupId
        // Marking the sound as notification sonification plays it on the notification audio
        // stream.
        notificationChannel.setSound(
            sound.first,
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        // Creating a channel whose id already exists does not change its sound, so the returned id
        // reuses that channel.
        notificationManager.createNotificationChannel(notificationChannel)
        return notificationChannelId
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects the @Inject fields inside onReceive, so this call must run
        // before any repository is used.
        super.onReceive(context, intent)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val type = intent.getStringExtra("type") ?: ""
        val itemIdLocal = intent.getStringExtra("itemIdLocal") ?: "" // todo id for habit alarm
        val itemIdItemLocal = intent.getStringExtra("itemIdItemLocal") ?: "" // goal id for habit alarm

        // Types not handled below return without posting anything.
        when (ReminderType.fromValue(type)) {
            ReminderType.MORNING -> {
                val isMorningNotificationOn = CalsazoApplication.getPreference(
                    true, "morning_reminder_enabled"
                )

                // When the morning preference is off, nothing is shown and, for repeating alarms,
                // nothing is rescheduled.
                if (!isMorningNotificationOn) return

                // The quote lookup runs in a coroutine; everything below it, including
                // rescheduling, happens only after the lookup returns or fails.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // Requests the quote with priority 1. Any exception falls back to a random
                        // preset message, so a morning reminder is still shown.
                        val res = quoteRepository.getQuoteByPriority(1)

                        val title = "Quote of the day - ${res.author}"
                        val content = res.description
                        // Title and content go into the received intent because createChannel and
                        // showNotification read them from the intent extras.
                        intent.putExtra("title", title)
                        intent.putExtra("content", content)

                    } catch (e: Exception) {
                        val (title, content) = pickRandomMessage()
                        intent.putExtra("title", title)
                        intent.putExtra("content", content)
                    }
                    val sound = getRingtone(ReminderType.MORNING, context)
                    val defaultSoundUri = sound.first
                    val defaultChannelId = createChannel(intent, sound)

                    showNotification(
                        context,
                        intent,
                        defaultSoundUri,
                        defaultChannelId
                    )
                }
            }

            ReminderType.EVENING -> {
                val isEveningNotificationOn = CalsazoApplication.getPreference(
                    true, "evening_reminder_enabled"
                )

                if (!isEveningNotificationOn) return

                // Unlike the other branches, the evening path runs directly on the receiver's
                // thread with no coroutine.
                val (title, content) = pickRandomMessage()
                intent.putExtra("title", title)
                intent.putExtra("content", content)

                val sound = getRingtone(ReminderType.EVENING, context)
                val defaultSoundUri = sound.first

                val defaultChannelId = createChannel(intent, sound)

                showNotification(
                    context,
                    intent,
                    defaultSoundUri,
                    defaultChannelId
                )
            }

            ReminderType.DREAM -> {
                CoroutineScope(Dispatchers.Main).launch {
                    val isReminderOn = CalsazoApplication.getPreference(
                        true, "reminder_notification_enabled"
                    )

                    // When reminders are turned off, the alarm is dropped and a repeating reminder
                    // is not rescheduled.
                    if (!isReminderOn) return@launch

                    // A dream reminder's goal is matched on itemIdLocal. If no goal matches, the
                    // notification is still shown; an accomplished or deleted goal silences it.
                    val goal = todoRepository.getGoals()
                        .firstOrNull { it.goalId == itemIdLocal }
                    if (goal != null && (goal.isAccomplished() || goal.isDeleted())) return@launch

                    // Dream reminders always use the kalimba bell raw resource and ignore the
                    // ringtone preferences. The name in the pair keeps the channel id consistent
                    // with getRingtone's naming.
                    val sound = Uri.parse(
                        "android.resource://" + context.packageName + "/" + R.raw.ringtone_kalimba_bell
                    )
                    val soundPair = Pair(sound, "ringtone_kalimba_bell")

                    val defaultSoundUri = soundPair.first

                    val defaultChannelId = createChannel(intent, soundPair)

                    showNotification(
                        context,
                        intent,
                        defaultSoundUri,
                        defaultChannelId
                    )
                }
            }

            ReminderType.HABIT -> {
                CoroutineScope(Dispatchers.Main).launch {
                    val isReminderOn = CalsazoApplication.getPreference(
                        true, "reminder_notification_enabled"
                    )

                    if (!isReminderOn) return@launch

                    // Habit reminders match the goal on itemIdItemLocal, while the habit itself is
                    // found through itemIdLocal.
                    val goal = todoRepository.getGoals()
                        .firstOrNull { it.goalId == itemIdItemLocal }
                    if (goal != null && (goal.isAccomplished() || goal.isDeleted())) return@launch

                    val habitId = intent.getStringExtra("itemIdLocal") ?: ""
                    val todoResult = todoRepository.getTodoByTodoId(habitId)
                    if (todoResult.isFailure) return@launch

                    val todo = todoResult.getOrThrow()
                    if (todo.isAccomplished || todo.isDeleted) return@launch

                    when (todo.routineType) {
                        // A habit whose routine type is TASK never gets a notification from this
                        // branch.
                        RoutineType.TASK -> return@launch

                        RoutineType.DAYS -> {
                            // Today's status decides the outcome: a skipped day or a check count
                            // at or above frequencyPerDay stays silent. With frequencyPerDay 3, a
                            // count of 2 still notifies and a count of 3 does not. With no status
                            // for today, the reminder is shown.
                            val statuses = todo.statuses
                            val today = LocalDate.now()
                            val frequencyPerDay =
                                (todo.getRoutineOn(today) as Routine.DaysRoutine).frequencyPerDay
                            val currentStatus = statuses.firstOrNull { it.date == LocalDate.now() }
                            currentStatus?.let { status ->
                                if (status.isSkip) return@launch
                                if (status.checkCount >= frequencyPerDay) return@launch
                            }
                        }

                        RoutineType.FREQUENCY -> {
                            val statuses = todo.statuses
                            val today = LocalDate.now()
                            val (frequencyPerDay, frequencyPerWeek) =
                                (todo.getRoutineOn(today) as Routine.FrequencyRoutine).let { it.frequencyPerDay to it.frequencyPerWeek }

                            if (!todo.isWeekGoalMet(frequencyPerDay, frequencyPerWeek, LocalDate.now())) return@launch

                            // After the weekly check, the same daily skip and check-count rules as
                            // DAYS apply.
                            val currentStatus = statuses.firstOrNull { it.date == LocalDate.now() }
                            currentStatus?.let { status ->
                                if (status.isSkip) return@launch
                                if (status.checkCount >= frequencyPerDay) return@launch
                            }
                        }

                        else -> {}
                    }

                    // The habit ringtone preference picks the sound.
                    val sound = getRingtone(ReminderType.HABIT, context)
                    val defaultSoundUri = sound.first

                    val defaultChannelId = createChannel(intent, sound)

                    showNotification(
                        context,
                        intent,
                        defaultSoundUri,
                        defaultChannelId
                    )
                }
            }

            ReminderType.TASK -> {
                CoroutineScope(Dispatchers.Main).launch {
                    val isReminderOn = CalsazoApplication.getPreference(
                        true, "reminder_notification_enabled"
                    )

                    if (!isReminderOn) return@launch

                    val goal = todoRepository.getGoals()
                        .firstOrNull { it.goalId == itemIdItemLocal }
                    if (goal != null && (goal.isAccomplished() || goal.isDeleted())) return@launch

                    val habitId = intent.getStringExtra("itemIdLocal") ?: ""
                    val todoResult = todoRepository.getTodoByTodoId(habitId)
                    if (todoResult.isFailure) return@launch

                    val todo = todoResult.getOrThrow()
                    if (todo.isAccomplished || todo.isDeleted) return@launch

                    val sound = getRingtone(ReminderType.TASK, context)
                    val defaultSoundUri = sound.first

                    val defaultChannelId = createChannel(intent, sound)

                    showNotification(
                        context,
                        intent,
                        defaultSoundUri,
                        defaultChannelId
                    )
                }
            }

            else -> return
        }
    }

    companion object {
        private const val DEFAULT_NOTIFICATION_CHANNEL_ID =
            "calsazo_notification_channel_reminder_"

        /**
         * Each type maps to its own preference key, with "ringtone_kalimba_bell" as the default
         * value, and other types reuse the morning key. The stored name is turned into a raw
         * resource id. Any exception, such as a non-String value failing the cast, is logged and
         * falls back to the kalimba bell.
         */
        fun getRingtone(
            type: ReminderType,
            context: Context
        ): Pair<Uri, String> {
            return try {
                val sound = when (type) {
                    ReminderType.MORNING -> CalsazoApplication.getPreference(
                        "ringtone_kalimba_bell",
                        "ringtone_morning",
                    ) as String

                    ReminderType.EVENING -> CalsazoApplication.getPreference(
                        "ringtone_kalimba_bell",
                        "ringtone_evening",
                    ) as String

                    ReminderType.HABIT -> CalsazoApplication.getPreference(
                        "ringtone_kalimba_bell",
                        "ringtone_habit",
                    ) as String

                    ReminderType.TASK -> CalsazoApplication.getPreference(
                        "ringtone_kalimba_bell",
                        "ringtone_task",
                    ) as String

                    else -> CalsazoApplication.getPreference(
                        "ringtone_kalimba_bell",
                        "ringtone_morning",
                    ) as String
                }
                // getIdentifier looks the resource up by its name, so the preference must hold a
                // raw resource name such as "ringtone_kalimba_bell".
                val identifier = context.resources.getIdentifier(sound, "raw", context.packageName)
                val uri =
                    Uri.parse("android.resource://" + context.packageName + "/" + identifier)
                Pair(uri, sound)
            } catch (e: Exception) {
                e.printStackTrace()
                CalsazoApplication.getLogRepository().log(
                    "Failed to get sound",
                    e = e,
                )
                val sound = Uri.parse(
                    "android.resource://" +
                            context.packageName + "/" + R.raw.ringtone_kalimba_bell
                )
                Pair(sound, "ringtone_kalimba_bell")
            }
        }

        /**
         * Sets an exact RTC_WAKEUP alarm at nextTime's wall-clock millis that delivers a fresh
         * intent back to AlarmReceiver. On Android 12 and later the caller must check
         * canScheduleExactAlarms first, as showNotification does. No "time" extra is written.
         */
        fun scheduleAlarm(
            alarmManager: AlarmManager,
            nextTime: LocalDateTime,
            context: Context,
            id: Int,
            title: String,
            type: String,
            content: String,
            days: Int,
            itemIdLocal: String,
            itemIdItemLocal: String,
            repeat: Boolean,
        ) {
            val millis = DateUtil.toEpochMillis(nextTime)
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            intent.putExtra("content", content)
            intent.putExtra("repeat", true)
            intent.putExtra("interval", days)
            intent.putExtra("itemIdLocal", itemIdLocal)
            intent.putExtra("itemIdItemLocal", itemIdItemLocal)

            // The reminder id as request code plus FLAG_UPDATE_CURRENT means scheduling the same
            // id again replaces its earlier pending alarm.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                millis,
                pendingIntent
            )

            Log.d(
                "df_nf",
                "SET: | id : $id | type : habit | time: $nextTime | content : $content | interval: $days | isRepeat : ${repeat} |"
            )
        }

        /**
         * Supplies title and content for evening reminders and for morning reminders when the
         * quote lookup fails.
         */
        fun pickRandomMessage(): Pair<String, String> {
            val messagePresets = listOf(
                "Keep track of your day📝" to "Have a minute to spare? Check your progress!📈",
                "Your goals await🥺" to "Do you have a minute? Track your progress!",
                "Hey! How's it going?👋" to "It's time to check your progress📈",
                "Keep going!💪" to "Finish your goals for today. We've got your back!",
                "⏱️Time to…" to "Track your progress to success💪"
            )

            // nextInt(size) returns 0 through 4 for the five presets, so every index is valid.
            val index = Random.nextInt(messagePresets.size)
            return messagePresets[index]
        }
    }
}
