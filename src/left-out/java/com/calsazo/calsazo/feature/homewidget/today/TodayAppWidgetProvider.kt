/*
 * Keeps a home-screen widget listing today's habits and tasks in sync with the goal repository and
 * turns taps on it into app navigation or status toggles. Refreshes come from onUpdate or from the
 * ACTION_AUTO_UPDATE broadcast, and both run updateWidget. That method loads data in a coroutine,
 * serializes the items into the adapter intent for TodayRemoteViewsService, sets the counters and
 * the empty state, and then pushes the RemoteViews. Taps come back as broadcasts to onReceive, and
 * a toggle writes to the repository before it broadcasts an auto-update. A periodic alarm is
 * scheduled through WidgetNotification when the widget is enabled and cancelled once no instances
 * remain.
 */
package com.calsazo.calsazo.feature.homewidget.today

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.SchemeActivity
import com.calsazo.calsazo.global.event.CalsazoEventManager

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt fills goalRepository inside super.onReceive, so the field is only usable after that call
 * has run.
 */
@AndroidEntryPoint
class TodayAppWidgetProvider : AppWidgetProvider() {

    @Inject
    lateinit var goalRepository: GoalRepository

    /**
     * Android 12 and later require an explicit mutability flag, and the list template must be
     * mutable so each row's fill-in intent can be merged into it. FLAG_UPDATE_CURRENT replaces the
     * extras of an existing matching PendingIntent.
     */
    private val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        CalsazoEventManager.logEvent(null, "click_add_widget")
        // Each widget instance is rebuilt separately, and each call launches its own coroutine.
        appWidgetIds.forEach { appWidgetId ->
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Runs first so that Hilt injection and the standard widget dispatch (such as onUpdate and
        // onDeleted) happen before the custom actions below.
        super.onReceive(context, intent)
        if (intent.action == null) return

        // The auto-update intent carries no widget ids, so every id bound to this provider is
        // looked up again.
        if (intent.action == ACTION_AUTO_UPDATE) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, TodayAppWidgetProvider::class.java)
            )

            appWidgetIds.forEach { appWidgetId ->
                updateWidget(context, appWidgetManager, appWidgetId)
            }
        }

        if (intent.action == ACTION_CLICK) {
            CalsazoEventManager.logEvent(null, "click_open_app_widget")
            Intent(context, SchemeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.run(context::startActivity)
        }

        if (intent.action == ACTION_CLICK_ITEM) {
            CalsazoEventManager.logEvent(null, "click_open_app_widget")
            // Android 13 and later take the typed overload, while older versions use the untyped
            // call plus a cast. A missing or mismatched extra makes the method return without
            // doing anything.
            val clickedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(INTENT_CLICK_KEY, GoalItemForWidget::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(INTENT_CLICK_KEY)
            } as? GoalItemForWidget ?: return

            if (clickedItem.habitId.isNotEmpty()) {
                Intent(context, SchemeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(
                        "https://${context.getString(R.string.deeplink_host)}/${context.getString(R.string.deeplink_path_habit)}?${context.getString(R.string.deeplink_param_habit)}=${clickedItem.habitId}"
                    )
                }.run(context::startActivity)
            } else if (clickedItem.taskId.isNotEmpty()) {
                Intent(context, SchemeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(
                        "https://${context.getString(R.string.deeplink_host)}/${context.getString(R.string.deeplink_path_task)}?${context.getString(R.string.deeplink_param_task)}=${clickedItem.taskId}"
                    )
                }.run(context::startActivity)
            }
        }

        if (intent.action == ACTION_CHECK) {
            // Same extra lookup as the item click; the item arrives through the row's fill-in
            // intent.
            val item: GoalItemForWidget = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(INTENT_CLICK_KEY, GoalItemForWidget::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(INTENT_CLICK_KEY)
            } as? GoalItemForWidget ?: return

            // The stored state is flipped from the value the widget showed, so a tap on a checked
            // habit records it as unchecked.
            if (item.habitId.isNotEmpty()) {
                CalsazoEventManager.logEvent(null, "click_cross_out_widget")
                // The scope is not tied to the receiver. The refresh broadcast is sent only after
                // the write, so the reload sees the new state.
                CoroutineScope(Dispatchers.IO).launch {
                    // record habit daily status
                    goalRepository.addHabitDailyStatus(item.toHabit(), DailyStatus(
                        uuid = LocalDate.now().format(DateUtil.dateFormatter()),
                        habitId = item.habitId,
                        habitParentDreamId = item.parentDreamId,
                        isChecked = !item.isChecked,
                    ))
                    sendAutoUpdateBroadcast(context)
                }
            } else if (item.taskId.isNotEmpty()) {
                CalsazoEventManager.logEvent(null, "click_cross_out_widget")
                CoroutineScope(Dispatchers.IO).launch {
                    // Passes the inverse of the accomplished flag shown in the widget.
                    goalRepository.setTaskFailed(item.toTask(), !item.isAccomplished)
                    sendAutoUpdateBroadcast(context)
                }
            }

            // Fires at once, before either coroutine has finished. The widget therefore refreshes
            // here and again after the write completes.
            sendAutoUpdateBroadcast(context)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Schedule the widget alarm when the first widget is added
        WidgetNotification.setAlarm(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Cancel the widget alarm when the last widget is removed
        context?.let {
            // cancel only matches when this PendingIntent equals the one used to set the alarm, so
            // both sides must come from getAlarmPendingIntent.
            val alarmManager = it.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = WidgetNotification.getAlarmPendingIntent(it)
            alarmManager.cancel(intent)
        }
    }

    /**
     * The alarm is cancelled only when no instances of this widget remain.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Cancel the widget alarm when no widgets remain
        val remainingIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
            ComponentName(context, TodayAppWidgetProvider::class.java)
        )
        // The remaining ids are read after super.onDeleted, so an empty result means this deletion
        // removed the last instance.
        if (remainingIds.isEmpty()) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = WidgetNotification.getAlarmPendingIntent(context)
            alarmManager.cancel(intent)
        }
        CalsazoEventManager.logEvent(null, "click_delete_widget")
    }

    /**
     * Keeps unaccomplished dreams, narrows each one to today's habits and tasks, and drops any
     * dream left with zero items. It also drops a dream whose creation date is after today, while
     * a null creation date keeps the dream because the safe call never yields true.
     */
    private suspend fun getData(): Dreams {
        val dreams = Dreams(goalRepository.getAllDreams().filter { !it.isAccomplished })
        val today = LocalDate.now()
        return Dreams(
            dreams.withHabitsAndTasksOn(today)
                .filter { it.habits.size + it.tasks.size > 0 }
                .filterNot { it.createdAt.toLocalDate()?.isAfter(today) == true }
        ).atDate(today)
    }

    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.today_widget)

        // Shows two-digit month and day followed by the short weekday. Locale.ENGLISH keeps the
        // weekday in English whatever the device language is.
        views.setTextViewText(
            R.id.today_widget_date_textview,
            LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd (E)", Locale.ENGLISH))
        )

        // register widget container click event
        val clickPendingIntent = Intent(context, TodayAppWidgetProvider::class.java)
            .apply {
                action = ACTION_CLICK

            }.let {
                // Request code 0 is shared with the template below. The two PendingIntents stay
                // distinct only because this intent has an action and the template does not.
                PendingIntent.getBroadcast(context, 0, it, flag)
            }
        views.setOnClickPendingIntent(R.id.widget_container, clickPendingIntent)


        // The template has no action on purpose: Intent.fillIn copies an action only into an
        // intent whose action is null, so each row's fill-in can supply ACTION_CLICK_ITEM or
        // ACTION_CHECK.
        val clickItemPendingIntentTemplate = Intent(context, TodayAppWidgetProvider::class.java)
            .let {
                PendingIntent.getBroadcast(context, 0, it, flag)
            }
        views.setPendingIntentTemplate(R.id.today_widget_listview, clickItemPendingIntentTemplate)


        // update ListView using service
        CoroutineScope(Dispatchers.Main)
            .launch {
                // Every section below runs only after the data has loaded.
                val dreams = getData()

                // Order follows the dreams, sorted by priority only within each dream. Habits with
                // priorities 2 and 1 in dream A, then 0 in dream B, come out as A1, A2, B0.
                val habitList = mutableListOf<Habit>()
                dreams.forEach { dream ->
                    val habits = dream.habits.sortedBy { it.priority }
                    habitList.addAll(habits)
                }

                val taskList = mutableListOf<Task>()
                dreams.forEach { dream ->
                    val tasks = dream.tasks.sortedBy { it.priority }
                    taskList.addAll(tasks)
                }

                // Habit rows carry an empty taskId, which is how onReceive tells the two kinds
                // apart. Days are joined with commas, and an empty or missing day list becomes an
                // empty string.
                val habitWidgetItems = habitList.map { habit ->
                    GoalItemForWidget(
                        habitId = habit.habitId,
                        taskId = "",
                        dayOfWeek = habit.dayOfWeek.takeIf { it.isNotEmpty() }
                            ?.joinToString(",") { it.toString() }
                            ?: "",
                        reminderTime = DateUtil.formatLocalTime(
                            habit.reminderTime,
                            "HH:mm"
                        ),
                        isChecked = habit.isChecked,
                        parentDreamId = habit.parentDreamId,
                        category = habit.category,
                        description = habit.description,
                        note = habit.note,
                        dueDate = DateUtil.formatLocalDate(
                            habit.dueDate,
                            "yyyy-MM-dd",
                        ),
                        reminderAt = null,
                        accomplishedAt = DateUtil.formatLocalDateTime(
                            habit.accomplishedAt,
                            "yyyy-MM-dd HH:mm:ss"
                        ),
                        isAccomplished = habit.isAccomplished,
                        isActive = habit.isActive,
                        isDeleted = habit.isDeleted,
                        deletedAt = DateUtil.formatLocalDateTime(
                            habit.offlineDeletedAt,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                            ?: "",
                        createdAt = DateUtil.formatLocalDateTime(
                            habit.offlineCreatedAt,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                            ?: DateUtil.currentDateTimeString(),
                        updatedAt = DateUtil.formatLocalDateTime(
                            habit.offlineUpdatedAt,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                            ?: DateUtil.currentDateTimeString(),
                        priority = habit.priority,
                    )
                }

                // Task rows carry an empty habitId and isChecked false. Their completion state
                // travels in isAccomplished.
                val taskWidgetItems = taskList.map { task ->
                    GoalItemForWidget(
                        habitId = "",
                        taskId = task.taskId,
                        dayOfWeek = null,
                        reminderTime = null,
                        isChecked = false,
                        parentDreamId = task.parentDreamId,
                        category = task.category,
                        description = task.description,
                        note = task.note,
                        dueDate = DateUtil.formatLocalDate(
                            task.dueDate,
                            "yyyy-MM-dd"
                        ),
                        reminderAt = DateUtil.formatLocalDateTime(
                            task.reminderAt,
                            "yyyy-MM-dd HH:mm:ss"
                        ),
                        accomplishedAt = DateUtil.formatLocalDateTime(
                            task.accomplishedAt,
                            "yyyy-MM-dd HH:mm:ss"
                        ),
                        isAccomplished = task.isAccomplished,
                        isActive = task.isActive,
                        isDeleted = task.isDeleted,
                        deletedAt = DateUtil.formatLocalDateTime(
                            task.offlineDeletedAt,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                            ?: "",
                        createdAt = DateUtil.formatLocalDateTime(
                            task.offlineCreatedAt,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                            ?: DateUtil.currentDateTimeString(),
                        updatedAt = DateUtil.formatLocalDateTime(
                            task.offlineUpdatedAt,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                            ?: DateUtil.currentDateTimeString(),
                        priority = task.priority
                    )
                }

                // Tasks are listed before habits. The array is stored as a Serializable, which the
                // typed getSerializableExtra in onReceive also requires of GoalItemForWidget.
                val array =
                    (taskWidgetItems + habitWidgetItems).toTypedArray()

                // The array goes inside a Bundle stored under the same key, so the service has to
                // unwrap both levels.
                val intent = Intent(context, TodayRemoteViewsService::class.java).apply {
                    putExtra(INTENT_KEY_BUNDLE, Bundle().apply {
                        putSerializable(INTENT_KEY_BUNDLE, array)
                    })
                    // Intents that differ only in extras compare as equal, so the random type
                    // makes the adapter intent look new and avoids reuse of a cached adapter. With
                    // 1000 possible values, repeats can still happen.
                    type = Random().nextInt(1000).toString()
                }

                views.setRemoteAdapter(
                    R.id.today_widget_listview,
                    intent
                )

                
                // set info
                val total = habitList.size + taskList.size
                // Counts checked habits plus accomplished tasks. For example, 2 habits with 1
                // checked and 3 tasks with 2 accomplished show 3 out of 5.
                val checked = habitList.filter { it.isChecked }.size +
                        taskList.filter { it.isAccomplished }.size

                views.setTextViewText(R.id.today_widget_checked_number_textview, "$checked")
                views.setTextViewText(R.id.today_widget_total_number_textview, "$total")

                // With no items, the empty layout replaces the list.
                if (taskList.size + habitList.size == 0) {
                    views.setViewVisibility(R.id.today_widget_listview, View.GONE)
                    views.setViewVisibility(R.id.today_widget_empty_layout, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.today_widget_listview, View.VISIBLE)
                    views.setViewVisibility(R.id.today_widget_empty_layout, View.GONE)
                }

                // The views object captured above, with its date and click wiring, is pushed here
                // in a single update.
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
    }

    companion object {
        const val ACTION_CHECK = "action_check"
        const val ACTION_CLICK_ITEM = "action_click_item"
        const val ACTION_CLICK = "action_click"
        const val INTENT_KEY_BUNDLE = "bundle"
        const val INTENT_CLICK_KEY = "click_intent"
        /**
         * Unlike the other actions, this one is package-qualified. sendAutoUpdateBroadcast sends
         * it explicitly to this provider, and onReceive matches on it.
         */
        const val ACTION_AUTO_UPDATE = "com.calsazo.calsazo.homewidget.AUTO_UPDATE"

        /**
         * An explicit intent to this provider, so the broadcast reaches only onReceive here and
         * triggers a refresh of every instance.
         */
        fun sendAutoUpdateBroadcast(context: Context) {
            Intent(context, TodayAppWidgetProvider::class.java).apply {
                action = ACTION_AUTO_UPDATE
            }.run(context::sendBroadcast)
        }
    }
}
