/*
 * Runs a home-screen widget that lists today's habits and tasks from unaccomplished dreams and
 * lets a tap on a row toggle its completion. Rendering always takes one snapshot of the data:
 * getData is read once, getGoalsAndUpdateView writes the counters and empty state into a
 * RemoteViews, and it hands the items to TodayRemoteViewsService through the adapter intent. A row
 * tap comes back through onReceive as ACTION_POST. That path writes a history row for today, and
 * for tasks it also updates the item, then re-renders every placed widget. All async work runs on
 * one Main-thread scope that the callbacks share. Amplitude is set up again on each broadcast
 * before any event is sent.
 */
package com.calsazo.calsazo.feature.app_widget.today

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import com.amplitude.api.Amplitude
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.history.model.HistoryItem
import com.calsazo.domain.feature.history.repository.HistoryRepository
import com.calsazo.domain.feature.manual.model.ManualDreams
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.feature.manual.repository.ManualRepository
import com.calsazo.domain.global.model.Habit
import com.calsazo.domain.global.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.event.CalsazoEvents

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class TodayWidget : AppWidgetProvider() {
    /**
     * Hilt fills these fields while super.onReceive runs, so no repository may be touched in
     * onReceive before that call.
     */
    @Inject
    lateinit var historyRepository: HistoryRepository

    @Inject
    lateinit var manualRepository: ManualRepository

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * With a SupervisorJob, a failed launch (a repository error, say) does not cancel the other
     * widget updates running on this scope.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Histories are both queried and written with this key, so the read and write formats must
     * stay the same or today's checks would never match.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * INTENT_CLICK_KEY and BUNDLE_CLICK_KEY are read back from a row's click broadcast in
     * onReceive. The habit and task keys label the arrays sent to TodayRemoteViewsService.
     */
    companion object {
        const val INTENT_CLICK_KEY = "click_intent"
        const val INTENT_KEY_BUNDLE = "bundle"
        const val ACTION_POST = "actionPost"

        const val BUNDLE_KEY_HABITS = "habits"
        const val BUNDLE_KEY_TASKS = "tasks"
        const val BUNDLE_CLICK_KEY = "click_bundle"
    }

    /**
     * The histories flow only serves as a trigger, because its value is ignored. Each emission
     * re-queries today's histories by date string and marks items checked through setChecked.
     * Dreams registered after today are dropped; one registered today stays, since isAfter is
     * false on equal dates.
     */
    private suspend fun getData() =
        combine(
            manualRepository.getUnaccomplishedDreamsFlow(),
            historyRepository.getHistoriesFlow(),
        ) { dreams, _ ->
            val date = LocalDate.now()
            val dateString = date.format(dateFormatter)
            val histories = historyRepository.getHistoriesByDate(dateString)
            val dreamsWithHistory = dreams.setChecked(date, histories)
            val todayDreams = dreamsWithHistory.filter {
                val dateRegistered =
                    DateUtil.toLocalDate(it.dream.dateRegistered)
                !dateRegistered.isAfter(date)
            }

            ManualDreams(todayDreams)
        }

    /**
     * The session settings are applied on each call. The user id is fetched on the scope so the
     * broadcast isn't blocked, and it is skipped when the id is 0.
     */
    private fun initializeAmplitude(context: Context) {
        Amplitude.getInstance().setMinTimeBetweenSessionsMillis(1000L)
        Amplitude.getInstance().trackSessionEvents(true)
        Amplitude.getInstance()
            .initialize(context, context.getString(R.string.amplitude_api_key))
            .enableForegroundTracking(CalsazoApplication.getInstance())
        coroutineScope.launch {
            val user = authRepository.getUser()
            if (user.id != 0L) {
                Amplitude.getInstance().setUserId(user.id.toString())
            }
        }
    }

    /**
     * Builds one shared RemoteViews and pushes it to every placed instance of this widget. The
     * predicate returns true, so first takes only the first emission and then stops collecting.
     * notifyAppWidgetViewDataChanged makes the list's factory reload its rows.
     */
    private suspend fun reloadListData(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val thisAppWidgetComponentName = ComponentName(context, TodayWidget::class.java)
        val remoteViews = RemoteViews(context.packageName, R.layout.today_widget)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)

        getData().first {
            getGoalsAndUpdateView(it, remoteViews, context)
            for (appWidgetId in appWidgetIds) {
                setClickListeners(context, appWidgetId, remoteViews)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.today_widget_listview)

            true
        }
    }

    /**
     * Using the widget id as the request code gives each widget its own home PendingIntent. The
     * reload and row-click broadcasts both use code 0 but differ by action, so they don't
     * overwrite each other.
     */
    private fun setClickListeners(context: Context, appWidgetId: Int, remoteViews: RemoteViews) {
        // 위젯 클릭 시 홈으로 이동
        val homeIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val homePendingIntent = PendingIntent.getActivity(
            context,
            appWidgetId,
            homeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.widget_container, homePendingIntent)

        // 위젯 리로드
        val reloadIntent =
            Intent(context, TodayWidget::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        val reloadPendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                reloadIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        remoteViews.setOnClickPendingIntent(R.id.today_widget_reload_button, reloadPendingIntent)

        // 위젯 내부 아이템 클릭 시 완료 상태 변경
        val pendingIntentClickTemplate =
            Intent(context, TodayWidget::class.java).setAction(ACTION_POST)
        // This template must be mutable: each list row supplies a fill-in intent whose click
        // bundle is merged into it on tap.
        val clickPendingIntentTemplate = PendingIntent.getBroadcast(
            context,
            0,
            pendingIntentClickTemplate,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setPendingIntentTemplate(
            R.id.today_widget_listview,
            clickPendingIntentTemplate
        )

    }

    /**
     * Walks the dreams in reverse, putting all habits first and then all tasks, each dream's items
     * ordered by priority. For example, dreams A, B yield B's habits, A's habits, B's tasks, A's
     * tasks. With 3 habits (1 checked) and 2 tasks (1 accomplished), the counters read 2 of 5.
     */
    fun getGoalsAndUpdateView(
        manualDreams: ManualDreams,
        remoteViews: RemoteViews,
        context: Context
    ) {
        val filteredDreams = manualDreams.reversed()

        val allHabits = mutableListOf<Habit>()
        for (dream in filteredDreams) {
            val sorted = dream.filteredHabits.sortedBy { it.priority }
            allHabits.addAll(sorted)
        }

        val allTasks = mutableListOf<Task>()
        for (dream in filteredDreams) {
            val sorted = dream.filteredTasks.sortedBy { it.priority }
            allTasks.addAll(sorted)
        }

        val intent = Intent(context, TodayRemoteViewsService::class.java)
        // The arrays travel inside a nested Bundle under INTENT_KEY_BUNDLE, which the list service
        // must unpack with the same keys.
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_KEY_HABITS, allHabits.toTypedArray<Habit>())
        bundle.putSerializable(BUNDLE_KEY_TASKS, allTasks.toTypedArray<Task>())
        intent.putExtra(INTENT_KEY_BUNDLE, bundle)

        // a random type makes each adapter intent distinct so the list is rebuilt
        intent.type = Random().nextInt(1_000).toString()

        remoteViews.setRemoteAdapter(
            R.id.today_widget_listview,
            intent,
        )

        // set number of checked items
        val totalNumber = allHabits.size + allTasks.size

        val checkedHabits = allHabits.filter { it.checked }
        val checkedTasks = allTasks.filter { it.isAccomplished }

        val numberOfCheckedItems = checkedHabits.size + checkedTasks.size
        setNumberOfCheckedItems(remoteViews, totalNumber, numberOfCheckedItems)

        setEmptyViewVisibility(allHabits, allTasks, remoteViews)
    }

    /**
     * Exactly one of the list and the empty layout is visible. The empty layout shows only when
     * there are zero habits and zero tasks.
     */
    private fun setEmptyViewVisibility(
        filteredHabits: List<Habit>,
        filteredTasks: List<Task>,
        remoteViews: RemoteViews
    ) {
        if (filteredHabits.size + filteredTasks.size == 0) {
            remoteViews.setViewVisibility(R.id.today_widget_listview, View.GONE)
            remoteViews.setViewVisibility(R.id.today_widget_empty_layout, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.today_widget_listview, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.today_widget_empty_layout, View.GONE)
        }
    }

    private fun setNumberOfCheckedItems(
        remoteViews: RemoteViews,
        totalNumber: Int,
        numberOfCheckedItems: Int
    ) {
        remoteViews.setTextViewText(
            R.id.today_widget_checked_number_textview,
            numberOfCheckedItems.toString()
        )
        remoteViews.setTextViewText(
            R.id.today_widget_total_number_textview,
            totalNumber.toString()
        )
    }

    /**
     * Flips the habit's current state and writes it as today's history row with isTaskAccomplished
     * false. The widget reloads only after the write finishes, so the new check shows up.
     */
    private fun updateHabitChecked(data: GoalItemForWidget, context: Context) {
        val idLocal = data.idLocal
        val idRemote = data.idRemote
        val date = LocalDate.now().format(dateFormatter)
        val checked = !data.isChecked

        val newItem = HistoryItem(
            date = date,
            idLocal = idLocal,
            idRemote = idRemote,
            isTaskAccomplished = false,
            checked = checked
        )
        CalsazoEvents.sendClickCrossOutWidgetEvent()
        coroutineScope.launch {
            historyRepository.insertOrUpdateHistory(newItem)
            reloadListData(context)
        }
    }

    /**
     * Unlike habits, a task's state lives in two places: today's history row and the task item
     * itself. Both are written before the reload, so the re-render reads the new state.
     */
    private fun updateTaskAccomplished(data: GoalItemForWidget, context: Context) {
        val isAccomplished = !data.isAccomplished
        val task = data.toTask()

        val idLocal = task.idLocal
        val idRemote = task.idRemote
        val date = LocalDate.now().format(dateFormatter)

        val newItem = HistoryItem(
            date = date,
            idLocal = idLocal,
            idRemote = idRemote,
            isTaskAccomplished = isAccomplished
        )
        CalsazoEvents.sendClickCrossOutWidgetEvent()
        coroutineScope.launch {
            historyRepository.insertOrUpdateHistory(newItem)
            val newTaskItem = ManualItem
                .from(task)
                .updateAccomplished(isAccomplished)
            manualRepository.updateItem(newTaskItem)
            reloadListData(context)
        }
    }

    /**
     * Click targets are attached at once, while the list and counters are filled in after the data
     * arrives on the scope. Then this single widget id is updated.
     */
    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val remoteViews = RemoteViews(context.packageName, R.layout.today_widget)

        // Set up the click listeners
        setClickListeners(context, appWidgetId, remoteViews)

        coroutineScope.launch {
            getData().first {
                getGoalsAndUpdateView(it, remoteViews, context)
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)

                true
            }
        }
    }

    /**
     * super.onReceive comes first: it runs the Hilt injection and sends standard widget actions to
     * the callbacks below.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("df_wg", "widget onReceive")
        super.onReceive(context, intent)
        initializeAmplitude(context)

        // A system update that carries widget ids also reaches onUpdate through super, so both
        // paths render. The reload button's intent carries no ids, so only this branch handles it.
        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            Log.d("today_widget", "onReceive: ACTION_APPWIDGET_UPDATE")
            coroutineScope.launch {
                reloadListData(context)
            }
        }
        if (intent.action == ACTION_POST) {
            Log.d("today_widget", "onReceive: ACTION_POST")
            val clickBundle = intent.getBundleExtra(INTENT_CLICK_KEY)
            val item = if (clickBundle != null) {
                // Android 13 and up uses the typed lookup. Older versions cast with as?, which
                // yields null when the value is missing or of another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    clickBundle.getSerializable(BUNDLE_CLICK_KEY, GoalItemForWidget::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    clickBundle.getSerializable(BUNDLE_CLICK_KEY) as? GoalItemForWidget
                }
            } else {
                null
            }

            // A click broadcast without a readable item is ignored.
            if (item == null) {
                return
            } else {
                if (item.isHabit) {
                    updateHabitChecked(item, context)
                } else {
                    updateTaskAccomplished(item, context)
                }
            }
        }
    }

    /**
     * These lifecycle callbacks only log and defer to the base class.
     */
    override fun onEnabled(context: Context?) {
        Log.d("df_wg", "widget onEnabled")
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context?) {
        Log.d("df_wg", "widget onDisabled")
        super.onDisabled(context)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        Log.d("df_wg", "widget onAppWidgetOptionsChanged")
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Log.d("df_wg", "widget onRestored")
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    /**
     * The add-widget event is sent once per onUpdate call, whatever the number of ids. Each id is
     * then rendered on its own through updateWidget.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        initializeAmplitude(context)
        Log.d("df_wg", "widget onUpdate")
        CalsazoEvents.sendClickAddWidgetEvent()
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Amplitude is set up before the delete event is sent, because this broadcast may arrive with
     * no earlier initialization in the process.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        Log.d("df_wg", "widget onDeleted")
        super.onDeleted(context, appWidgetIds)
        initializeAmplitude(context)
        CalsazoEvents.sendClickDeleteWidgetEvent()
    }
}
