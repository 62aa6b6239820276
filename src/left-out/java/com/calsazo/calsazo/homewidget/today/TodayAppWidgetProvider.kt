package com.calsazo.calsazo.homewidget.today

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import cn.v_2
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.R
import com.calsazo.calsazo.SchemeActivity
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TodayAppWidgetProvider : Hilt_TodayAppWidgetProvider() {

    @Inject
    lateinit var todoRepository: TodoRepository

    /**
     * On Android 12 (S) and later a PendingIntent must declare its mutability. It is mutable here
     * because the list's template intent gets its action and extras filled in per row by the
     * factory.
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
        CalsazoEventManager.logEvent(
            "click_add_widget",
            analyticsParams = null
        )
        appWidgetIds.forEach { appWidgetId ->
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Calling super first lets the base class dispatch the standard widget broadcasts to
        // onUpdate, onEnabled, onDeleted and the rest before the custom actions below are checked.
        super.onReceive(context, intent)
        if (intent.action == null) {
            return
        }

        if (intent.action == ACTION_AUTO_UPDATE) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Redraws every placed instance of this widget, not just one id.
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(context, TodayAppWidgetProvider::class.java)
            )

            for (appWidgetId in ids) {
                updateWidget(context, appWidgetManager, appWidgetId)
            }
        }

        if (intent.action == ACTION_CLICK) {
            CalsazoEventManager.logEvent(
                "click_open_app_widget",
                analyticsParams = null
            )
            val launchIntent = Intent(context, SchemeActivity::class.java)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntent)
        }

        // Sent by a row's title through the factory's fill-in intent. It is handled the same way
        // as a tap on the container.
        if (intent.action == ACTION_CLICK_ITEM) {
            CalsazoEventManager.logEvent(
                "click_open_app_widget",
                analyticsParams = null
            )
            val launchIntent = Intent(context, SchemeActivity::class.java)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntent)
        }

        if (intent.action == ACTION_CHECK) {
            // The repository write runs on IO in a scope not bound to the receiver. A missing or
            // wrongly typed extra ends the coroutine before anything is logged or toggled.
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            coroutineScope.launch {
                val clickedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(INTENT_CLICK_KEY, GoalItemForWidget::class.java)
                } else {
                    intent.getSerializableExtra(INTENT_CLICK_KEY) as? GoalItemForWidget
                } ?: return@launch
                CalsazoEventManager.logEvent(
                    "click_cross_out_widget",
                    analyticsParams = null
                )
                todoRepository.toggleTodo(clickedItem.id())
                // After the toggle, re-broadcasting ACTION_AUTO_UPDATE to this provider makes
                // onReceive redraw all instances with the new checked state.
                Intent(context, TodayAppWidgetProvider::class.java).also { updateIntent ->
                    updateIntent.action = ACTION_AUTO_UPDATE
                    context.sendBroadcast(updateIntent)
                }
            }
        }
    }

    private suspend fun getData(): Goals {
        val today = LocalDate.now()
        val goals = Goals(todoRepository.getGoals().filterNot { it.isDone() })
            .filterByDate(today)
            .toList()
            .filter { goal ->
                val deadline = goal.deadline().toLocalDate()
                !(deadline != null && deadline.isAfter(today))
            }
            .filterNot { goal -> goal.isDone() }
            .filter { goal ->
                goal.todos().size + goal.habits().size > 0
            }
        return Goals(goals)
    }

    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val remoteViews = RemoteViews(context.packageName, R.layout.today_widget).apply {
            val today = LocalDate.now()
            // Locale.ENGLISH keeps the weekday abbreviation in English whatever the device locale.
            val formatter = DateTimeFormatter.ofPattern("MM/dd (E)", Locale.ENGLISH)
            setTextViewText(
                R.id.today_widget_date_textview,
                today.format(formatter)
            )

            setOnClickPendingIntent(
                R.id.widget_container,
                Intent(context, TodayAppWidgetProvider::class.java).also {
                    it.action = ACTION_CLICK
                }.let {
                    PendingIntent.getBroadcast(context, 0, it, flag)
                }
            )

            // Rows have no PendingIntent of their own. Each row's fill-in intent from the factory
            // supplies the action and extras that are merged into this template. Request code 0 is
            // shared with the container intent above, which stays distinct through its
            // ACTION_CLICK action.
            setPendingIntentTemplate(
                R.id.today_widget_listview,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, TodayAppWidgetProvider::class.java),
                    flag
                )
            )
        }

        // updateAppWidget is called only at the end of this coroutine, so the views built above
        // are not pushed until the goals have loaded.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            val widgetContent = v_2.b2(getData())
            val todos = ArrayList<Todo>()
            widgetContent.forEach {
                // Sorting happens per goal, so titles are ordered within each goal while the goals
                // keep the order they have from getData.
                todos.addAll(it.todos().sortedBy { it.title() })
            }
            val habits = ArrayList<Todo>()
            widgetContent.forEach {
                habits.addAll(it.habits().sortedBy { it.title() })
            }
            val todoItems = todos.map {
                GoalItemForWidget.fromTodo(it)
            }
            val habitItems = habits.map {
                GoalItemForWidget.fromTodo(it)
            }
            val items = habitItems + todoItems
            // The items travel as a serialized array inside a Bundle extra. The random type makes
            // this Intent differ in most updates from the previous one under Intent.filterEquals,
            // which ignores extras, so the new list gets bound instead of the earlier adapter
            // being reused.
            remoteViews.setRemoteAdapter(
                R.id.today_widget_listview,
                Intent(context, TodayRemoteViewsService::class.java).putExtra(
                    INTENT_KEY_BUNDLE,
                    Bundle().apply { putSerializable(INTENT_KEY_BUNDLE, items.toTypedArray()) }
                ).setType(Random().nextInt(1000).toString())
            )
            val totalNumber = todos.size + habits.size
            val checkedNumber = todos.count { it.isDone } + habits.count { it.isDone }

            remoteViews.setTextViewText(
                R.id.today_widget_checked_number_textview,
                checkedNumber.toString()
            )
            remoteViews.setTextViewText(
                R.id.today_widget_total_number_textview,
                totalNumber.toString()
            )

            // With no rows the list is hidden and the empty layout is shown instead.
            if (todoItems.size + habitItems.size == 0) {
                remoteViews.setViewVisibility(R.id.today_widget_listview, View.GONE)
                remoteViews.setViewVisibility(R.id.today_widget_empty_layout, View.VISIBLE)
            } else {
                remoteViews.setViewVisibility(R.id.today_widget_listview, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.today_widget_empty_layout, View.GONE)
            }

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    override fun onEnabled(context: Context?) { // called when the first instance of a widget is placed
        super.onEnabled(context)
        context?.let {
            val appWidgetManager = AppWidgetManager.getInstance(it)
            val ids =
                appWidgetManager.getAppWidgetIds(ComponentName(it, TodayAppWidgetProvider::class.java))
            if (ids != null && ids.isNotEmpty()) {
                val alarmManager =
                    it.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = WidgetNotification.createAutoUpdatePendingIntent(it)
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                }
                // RTC does not wake the device. The first run is now, then roughly every hour
                // (1000*60*60 ms); the timing is inexact, so the system may batch it.
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC,
                    calendar.timeInMillis,
                    1000 * 60 * 60L,
                    intent
                )
            }
        }
    }

    override fun onDisabled(context: Context?) { // called when last instance of a widget is deleted
        super.onDisabled(context)
        context?.let {
            val alarmManager =
                it.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // cancel only matches if createAutoUpdatePendingIntent returns a PendingIntent equal
            // to the one scheduled in onEnabled.
            val intent = WidgetNotification.createAutoUpdatePendingIntent(it)
            alarmManager.cancel(intent)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) { // called when every time an instance of widget is deleted
        super.onDeleted(context, appWidgetIds)
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = WidgetNotification.createAutoUpdatePendingIntent(context)
        // The id list may still include the instances being deleted, so they are subtracted; when
        // appWidgetIds is null nothing is removed. The alarm is cancelled only when no instance
        // would remain.
        val remainingIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, TodayAppWidgetProvider::class.java))
            .filterNot { appWidgetIds?.contains(it) == true }
        if (remainingIds.isEmpty()) {
            alarmManager.cancel(intent)
        }
        CalsazoEventManager.logEvent(
            "click_delete_widget",
            analyticsParams = null
        )
    }

    companion object {
        const val ACTION_AUTO_UPDATE = "com.calsazo.calsazo.homewidget.AUTO_UPDATE"
        const val ACTION_CHECK = "action_check"
        const val ACTION_CLICK = "action_click"
        const val ACTION_CLICK_ITEM = "action_click_item"
        const val INTENT_CLICK_KEY = "click_intent"
        /**
         * Used both as the Intent extra name and as the key of the item array inside that Bundle.
         */
        const val INTENT_KEY_BUNDLE = "bundle"
    }
}
