package com.calsazo.calsazo

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.WidgetTodo
import com.calsazo.domain.feature.todo.model.WidgetTodos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.feature.todo.viewmodel.TodoSortByType
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Random

@AndroidEntryPoint
class TodayAppWidgetProvider : Hilt_TodayAppWidgetProvider() {
    @Inject lateinit var todoRepository: TodoRepository
    /**
     * From Android 12 on, a PendingIntent must declare its mutability; it is mutable here so list
     * items' fill-in intents can be merged into the template set below.
     */
    private val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
    /**
     * Written by each getData run and read right after it by the same coroutine; the check path
     * bypasses it and renders from the intent's array instead.
     */
    private var todos = listOf<WidgetTodo>()

    private suspend fun getData() {
        todos = todoRepository.getGoalsWithTodos()
            .filterNot { it.isAccomplished() }
            .let { Goals(it) }
            .refreshForDate(LocalDate.now())
            .filterTodosShownOrDone()
            .filterNot { it.offlineCreatedAt.toLocalDate()?.isAfter(LocalDate.now()) ?: false }
            .filterNot { it.isAccomplished() }
            .filter { goal ->
                val size = goal.habits.size
                val taskSize = goal.tasks.size
                size + taskSize > 0
            }
            .let { Goals(it).collectChildTodos() }
            .map { todo ->
                val frequencyPerDay = if (todo.routineType != RoutineType.TASK) {
                    // A habit with no routine for today counts as once per day, and tasks always
                    // use 1.
                    val routine = todo.getHabitRoutineOn(LocalDate.now()) as Routine.HabitRoutine?
                    routine?.frequencyPerDay ?: 1
                } else 1

                WidgetTodo(
                    todo.todoId,
                    todo.description,
                    todo.accomplishedAt,
                    todo.offlineCreatedAt,
                    todo.routineType,
                    todo.isSkipped,
                    todo.isChecked,
                    todo.checkCount,
                    frequencyPerDay,
                    todo.ascOrder,
                    todo.colorHexString
                )
            }
    }

    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?,
        updatedTodos: List<WidgetTodo>
    ) {
        // With no saved preference the widget falls back to the custom ascending order.
        val todoSortByType = CalsazoApplication.getPreference(TodoSortByType.CUSTOM, "todoSortByType")
        val todos = WidgetTodos(updatedTodos).let {
            when (todoSortByType) {
                TodoSortByType.ALPHABET_DESC -> it.sortByAlphabeticalAsc()
                TodoSortByType.CREATED_AT_DESC -> it.sortByCreatedDateDesc()
                TodoSortByType.CREATED_AT_ASC -> it.sortByCreatedDateAsc()
                TodoSortByType.CUSTOM -> it.sortByAscOrder()
            }
        }

        val views = RemoteViews(context.packageName, R.layout.today_widget).apply {
            setTextViewText(
                R.id.today_widget_date_textview,
                LocalDate.now().format(
                    DateTimeFormatter.ofPattern("MM/dd (E)", Locale.ENGLISH)
                )
            )
            // A tap anywhere on the container sends ACTION_CLICK back to this provider, which
            // opens the app in onReceive.
            setOnClickPendingIntent(
                R.id.widget_container,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, TodayAppWidgetProvider::class.java).setAction(ACTION_CLICK),
                    flag
                )
            )
            // Item fill-in intents are merged into this action-less template; since onReceive
            // returns on a null action, an item tap only has an effect when its fill-in supplies
            // an action.
            setPendingIntentTemplate(
                R.id.today_widget_listview,
                PendingIntent.getBroadcast(context, 0,  Intent(context, TodayAppWidgetProvider::class.java), flag)
            )
            // A random type keeps each adapter intent distinct so the list is rebound
            setRemoteAdapter(
                R.id.today_widget_listview,
                Intent(context, TodayWidgetRemoteViewsService::class.java).putExtra(INTENT_KEY_BUNDLE,
                    Bundle().apply {
                        // The sorted array is nested in a Bundle inside the extras so the
                        // RemoteViewsService receives the same order and contents shown in the
                        // counts.
                        putSerializable(INTENT_KEY_BUNDLE, todos.toTypedArray())
                    }).setType(Random().nextInt(1000).toString())
            )
            val total = todos.size
            // Tasks count as done when accomplished, habits when checked and not skipped; for
            // example, an accomplished task, a checked but skipped habit and a checked habit give
            // 2 of 3.
            val doneNum = todos.count {
                if (it.routineType == RoutineType.TASK) {
                    it.isAccomplished
                } else {
                    it.isChecked and !it.isSkipped
                }
            }
            setTextViewText(
                R.id.today_widget_checked_number_textview,
                "${doneNum}"
            )
            setTextViewText(
                R.id.today_widget_total_number_textview,
                "${total}"
            )
            // Exactly one of the list and the empty-state layout is visible at a time.
            if (todos.isEmpty()) {
                setViewVisibility(R.id.today_widget_listview, View.GONE)
                setViewVisibility(R.id.today_widget_empty_layout, View.VISIBLE)
            } else {
                setViewVisibility(R.id.today_widget_listview, View.VISIBLE)
                setViewVisibility(R.id.today_widget_empty_layout, View.GONE)
            }
        }

        // Update failures are logged instead of being thrown out of the receiver.
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, views)
        } catch (exception: Exception) {
            CalsazoApplication.getLogRepository().logException("updateAppWidget", exception)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Logged on every onUpdate call, including periodic system updates.
        CalsazoEventManager.logEvent("click_add_widget", null)


        // getData suspends on the repository before updateWidget reads the refreshed field.
        CoroutineScope(Dispatchers.Main).launch {
            getData()
            updateWidget(context, appWidgetManager, appWidgetIds, todos)
        }

        // Called immediately; it does not wait for the coroutine above.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base class dispatches standard widget broadcasts such as APPWIDGET_UPDATE to
        // onUpdate before the custom actions below are checked.
        super.onReceive(context, intent)

        if (intent.action == null) return
        val appWidgetManager = AppWidgetManager.getInstance(context)

        if (intent.action == ACTION_AUTO_UPDATE) {
            CoroutineScope(Dispatchers.Main).launch{
                getData()
                // Refreshes every placed instance of this widget, not only one.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context, TodayAppWidgetProvider::class.java)
                )
                updateWidget(context, appWidgetManager, appWidgetIds, todos)
            }
        }

        if (intent.action == ACTION_CLICK || intent.action == ACTION_CLICK_ITEM) {
            CalsazoEventManager.logEvent("click_open_app_widget", null)

            val openAppIntent = Intent(context, SchemeActivity::class.java)
            // Required because the activity is started from a receiver context rather than from an
            // activity.
            openAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(openAppIntent)
        }

        if (intent.action == ACTION_CHECK) {
            CalsazoEventManager.logEvent("click_cross_out_widget", null)

            val id = intent.getStringExtra(INTENT_CLICK_KEY) ?: return
            // Android 13 adds a typed overload; older versions need the untyped call and a safe
            // cast, which yields null on a type mismatch.
            val updatedTodos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(UPDATING_TODOS_KEY, Array<WidgetTodo>::class.java)
            } else {
                intent.getSerializableExtra(UPDATING_TODOS_KEY) as? Array<WidgetTodo>
            }

            val target = updatedTodos?.find { it.todoId == id }

            // Skipped todos cannot be crossed out from the widget
            if (target?.isSkipped == true) {
                return
            }

            val crossOutTodos = updatedTodos?.map { todo ->
                if (todo.todoId == id) todo.advanceCheck() else todo
            } ?: emptyList()
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, TodayAppWidgetProvider::class.java)
            )
            // The redraw happens before the repository write so the tap shows without waiting for
            // storage.
            updateWidget(context, appWidgetManager, appWidgetIds, crossOutTodos)

            // The toggle is stored by id on the IO dispatcher; the next getData run reads the
            // stored state.
            CoroutineScope(Dispatchers.IO).launch {
                todoRepository.widgetToggleTodoChecked(id)
            }
        }
    }

    companion object {
        const val INTENT_CLICK_KEY = "click_intent"
        const val ACTION_CLICK = "action_click"
        const val ACTION_CLICK_ITEM = "action_click_item"
        const val ACTION_CHECK = "action_check"
        /**
         * Custom action that makes this provider reload data and refresh every instance.
         */
        const val ACTION_AUTO_UPDATE = "com.calsazo.calsazo.homewidget.AUTO_UPDATE"
        /**
         * Extra key for the WidgetTodo array carried with a check tap.
         */
        const val UPDATING_TODOS_KEY = "updated_todos_key"
        const val INTENT_KEY_BUNDLE = "intent_key_bundle"

        /** Asks this provider to refresh the home widget (as MainActivity does on pause). */
        fun sendAutoUpdateBroadcast(context: Context) {
            // The explicit component makes the broadcast reach only this provider.
            val intent = Intent(context, TodayAppWidgetProvider::class.java)
            intent.action = ACTION_AUTO_UPDATE
            context.sendBroadcast(intent)
        }
    }
}
