/*
 * Drives a home-screen widget that lists today's habits and tasks from locally stored uncompleted
 * dreams and lets the user cross them out. Every refresh goes through getData, which narrows the
 * repository flow to today, and then through updateWidgetViews. updateWidgetViews flattens the
 * habits and tasks into arrays for TodayRemoteViewsService and sets the counters and the empty
 * state. onUpdate wires the whole-widget, reload and row-click pending intents. onReceive handles
 * row toggles and reload broadcasts by writing to GoalRepository and then calling reloadListData.
 * All asynchronous work runs in one main-dispatcher scope owned by the provider instance.
 */
package com.calsazo.calsazo.feature.homewidget.today

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.RequiresApi

import com.amplitude.api.Amplitude
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.BuildConfig
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.event.CalsazoEventManager

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppWidgetProvider::class)
class TodayWidget : Hilt_TodayWidget() {
    /**
     * Hilt's generated base class fills these three fields when onReceive runs, so no code here
     * may read them before super.onReceive has been called.
     */
    @Inject
    lateinit var goalRepository: GoalRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var authRepository: AuthRepository

    private val job = Job()
    /**
     * Coroutines launched here run on the main thread, and every launch in this class uses this
     * one scope tied to the provider instance.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    companion object {

        @RequiresApi(Build.VERSION_CODES.O)
        fun updateWidgetViews(
            widget: TodayWidget,
            dreams: Dreams,
            views: RemoteViews,
            context: Context,
        ) {
            // With two or more dreams, sorting the index pairs in descending order reverses the
            // list: dreams A, B, C become C, B, A, so the last dream's goals are listed first.
            val dreamList = if (dreams.size <= 1) {
                dreams
            } else {
                dreams.mapIndexed { idx, dream ->
                    Pair(
                        idx,
                        dream
                    )
                }.sortedByDescending { idx -> idx.first }.map { idx -> idx.second }
            }
            // Habits always come before tasks: first all habits of every dream, each dream's
            // sorted by sortOrder, then all tasks in the same dream order.
            val habits = ArrayList<Habit>()
            dreamList.forEach { dream ->
                habits.addAll(dream.habits.sortedBy { habit -> habit.sortOrder })
            }
            val tasks = ArrayList<Task>()
            dreamList.forEach { dream ->
                tasks.addAll(dream.tasks.sortedBy { task -> task.sortOrder })
            }

            // The random type set on this intent below makes it unequal under Intent.filterEquals
            // to an earlier adapter intent with another type, so it is not treated as the same
            // intent as before.
            val intent = Intent(context, TodayRemoteViewsService::class.java)
            val bundle = Bundle()
            // Both lists travel to TodayRemoteViewsService as Serializable arrays inside one
            // bundle stored under INTENT_KEY_BUNDLE.
            bundle.putSerializable(BUNDLE_KEY_HABITS, habits.toTypedArray())
            bundle.putSerializable(BUNDLE_KEY_TASKS, tasks.toTypedArray())

            // 최초 intent, todayRemoteViewsFactory, remoteViews 결합
            views.setRemoteAdapter(
                R.id.today_widget_listview,
                intent.putExtra(INTENT_KEY_BUNDLE, bundle).setType("${Random().nextInt(1000)}")
            )

            val totalNumber = habits.size + tasks.size
            // Example: 3 habits with 1 checked and 2 tasks that are both accomplished give 3
            // checked out of 5 total.
            val checkedNumber = habits.filter { habit -> habit.isChecked }.size +
                    tasks.filter { task -> task.isAccomplished }.size
            views.setTextViewText(
                R.id.today_widget_checked_number_textview,
                checkedNumber.toString()
            )
            views.setTextViewText(
                R.id.today_widget_total_number_textview,
                totalNumber.toString()
            )
            // 비어있을 경우
            if (habits.size + tasks.size == 0) {
                // The list and the empty layout are always switched as a pair, so exactly one of
                // them is visible.
                views.setViewVisibility(R.id.today_widget_listview, View.GONE)
                views.setViewVisibility(R.id.today_widget_empty_layout, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.today_widget_listview, View.VISIBLE)
                views.setViewVisibility(R.id.today_widget_empty_layout, View.GONE)
            }
        }

        // 오늘 표시할 Goal 가져오기
        @RequiresApi(Build.VERSION_CODES.O)
        private fun getData(source: Flow<Dreams>) = source.transform { dreams ->
            val nowTime = LocalDate.now()
            // A dream stays only if filterByDate keeps it, it has at least one habit or task, and
            // its start date is not after today. A start date that converts to null passes,
            // because null != true, while a dream that starts tomorrow is dropped until that day.
            var filteredDreams = Dreams(
                dreams.filterByDate(nowTime)
                    .filter { dream -> dream.habits.size + dream.tasks.size > 0 }
                    .filter { dream ->
                        dream.startDate.toLocalDate()
                            ?.isAfter(nowTime) != true // 드림 시작 날짜가 오늘 이후가 아닌 경우
                    })
            // Goals inside the remaining dreams are filtered for today as a second step, after the
            // dream-level filters.
            filteredDreams = filteredDreams.filterGoalsByDate(nowTime)
            // One filtered value is emitted per upstream emission, and every caller takes only the
            // first.
            emit(filteredDreams)
        }

        // These keys are used by updateWidgetViews to pack the habit and task arrays for
        // TodayRemoteViewsService.
        const val INTENT_KEY_BUNDLE = "bundle"
        const val BUNDLE_KEY_HABITS = "habits"
        const val BUNDLE_KEY_TASKS = "tasks"

        // onReceive reads the clicked row's bundle under INTENT_CLICK_KEY and the item within it
        // under BUNDLE_CLICK_KEY, on broadcasts whose action is ACTION_POST.
        const val INTENT_CLICK_KEY = "click_intent"
        const val BUNDLE_CLICK_KEY = "click_bundle"
        const val ACTION_POST = "actionPost"

        @RequiresApi(Build.VERSION_CODES.O)
        suspend fun reloadListData(widget: TodayWidget, context: Context) {
            // Refreshes every placed instance of this widget from the first value of the filtered
            // flow.
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, TodayWidget::class.java))
            val views = RemoteViews(context.packageName, R.layout.today_widget)
            // Because the predicate returns true, first completes after the first emission, so the
            // repository flow is collected once and then cancelled.
            getData(widget.goalRepository.getLocalUncompletedDreamsFlow()).first { dreams ->
                updateWidgetViews(widget, dreams, views, context)
                manager.updateAppWidget(ids, views)
                // Notifying a data change on the list makes the host ask the remote-views factory
                // for its rows again.
                manager.notifyAppWidgetViewDataChanged(ids, R.id.today_widget_listview)
                true
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        initializeAmplitude(context)
        Log.d("df_wg", "widget onUpdate")
        // This event is logged each time onUpdate runs.
        CalsazoEventManager.logEvent("click_add_widget")
        for (appWidgetId in appWidgetIds) {
            // Each widget ID gets its own RemoteViews. The activity pending intent uses the ID as
            // its request code, so instances do not overwrite each other's intent. The reload and
            // row intents both use code 0 and differ only by action.
            val views = RemoteViews(context.packageName, R.layout.today_widget)

            // 위젯 전체 클릭
            val activityPendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                MainActivity.newIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.widget_container, activityPendingIntent)

            // reload 버튼
            val reloadIntent = Intent(context, TodayWidget::class.java)
            // The reload button broadcasts ACTION_APPWIDGET_UPDATE back to this provider without
            // widget IDs, and onReceive handles it by reloading every instance.
            reloadIntent.action = ACTION_APPWIDGET_UPDATE
            val reloadPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                reloadIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            views.setOnClickPendingIntent(R.id.today_widget_reload_button, reloadPendingIntent)

            // habit, task 크로스 버튼
            val taskClickIntent = Intent(context, TodayWidget::class.java)
            taskClickIntent.action = ACTION_POST
            val clickPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                taskClickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // Row clicks fire this template, which routes them to onReceive as ACTION_POST. It is
            // mutable so that fill-in extras can be added to it.
            views.setPendingIntentTemplate(R.id.today_widget_listview, clickPendingIntent)

            // Data loads asynchronously, so each instance's views are pushed to the manager only
            // once the first filtered value arrives.
            coroutineScope.launch {
                getData(goalRepository.getLocalUncompletedDreamsFlow()).first { dreams ->
                    updateWidgetViews(
                        widget = this@TodayWidget,
                        dreams = dreams,
                        views = views,
                        context = context
                    )
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                    true
                }
            }
        }
    }

    override fun onEnabled(context: Context?) {
        Log.d("df_wg", "widget onEnabled")
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context?) {
        Log.d("df_wg", "widget onDisabled")
        super.onDisabled(context)
    }

    override fun onDeleted(context: Context, ids: IntArray?) {
        Log.d("df_wg", "widget onDeleted")

        super.onDeleted(context, ids)

        // Amplitude is initialized before the delete event is logged, as in onUpdate and
        // onReceive.
        initializeAmplitude(context)
        CalsazoEventManager.logEvent("click_delete_widget")
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("df_wg", "widget onReceive")
        // super.onReceive must come first, because Hilt injects the repositories there and
        // AppWidgetProvider dispatches lifecycle broadcasts to onUpdate, onDeleted and the others
        // from it.
        super.onReceive(context, intent)
        initializeAmplitude(context)

        if (intent.action == ACTION_POST) {
            Log.d("today_widget", "onReceive: ACTION_POST")

            // The clicked item arrives as a Serializable inside a bundle. Android 13 and later use
            // the typed getSerializable, and older versions use a safe cast. A missing bundle or
            // item ends handling here.
            val goalDetail =
                intent.getBundleExtra(INTENT_CLICK_KEY)?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(BUNDLE_CLICK_KEY, GoalItemForWidget::class.java)
                    } else {
                        it.getSerializable(BUNDLE_CLICK_KEY) as? GoalItemForWidget
                    }
                } ?: return

            // A non-empty habitId marks a habit row; otherwise a non-empty taskId marks a task
            // row, and a row with neither is ignored. In either case the new state is the inverse
            // of the shown one, so a checked habit becomes unchecked.
            if (goalDetail.habitId.isNotEmpty()) {
                val habit = goalDetail.habit
                val today = LocalDate.now()
                val checked = !goalDetail.isChecked

                CalsazoEventManager.logEvent("click_cross_out_widget")

                coroutineScope.launch {
                    // The status is recorded for today's date in DateUtil's date-only format, then
                    // the list is reloaded so the rows and counters reflect the write.
                    goalRepository.updateHabitStatus(
                        habit,
                        DailyStatus(
                            today.format(DateUtil.dateOnlyDateNumberFormat),
                            habit.dreamId,
                            habit.habitId,
                            checked
                        )
                    )
                    reloadListData(
                        widget = this@TodayWidget,
                        context = context
                    )
                }
            } else if (goalDetail.taskId.isNotEmpty()) {
                val checked = !goalDetail.isAccomplished
                val task = goalDetail.task
                CalsazoEventManager.logEvent("click_cross_out_widget")
                coroutineScope.launch {
                    // The reload runs only after setTaskAccomplished returns, since both run in
                    // order inside one coroutine.
                    goalRepository.setTaskAccomplished(task, checked)
                    reloadListData(
                        widget = this@TodayWidget,
                        context = context
                    )
                }
            }
        }
        // This is a separate if rather than an else, but one intent cannot match both ACTION_POST
        // and the update action.
        if (intent.action == ACTION_APPWIDGET_UPDATE) {
            Log.d("today_widget", "onReceive: ACTION_APPWIDGET_UPDATE")
            coroutineScope.launch {
                reloadListData(this@TodayWidget, context)
            }
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Log.d("df_wg", "widget onRestored")
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        Log.d("df_wg", "widget onAppWidgetOptionsChanged")
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * Called at the start of onUpdate, onDeleted and onReceive. It picks the debug or release API
     * key from BuildConfig.DEBUG_MODE and enables foreground tracking on the application.
     */
    fun initializeAmplitude(context: Context) {
        val amplitude = Amplitude.getInstance()
        amplitude.y = 1000L
        amplitude.D = true
        amplitude.initialize(context, context.getString(
            if (BuildConfig.DEBUG_MODE) R.string.amplitude_api_key_debug else R.string.amplitude_api_key_release
        ))
        amplitude.enableForegroundTracking(CalsazoApplication.application())
        // The user ID is set later, after getUser returns, and only when that ID is non-zero.
        coroutineScope.launch {
            val user = userRepository.getUser()
            if (user.userId != 0L) {
                amplitude.
                setUserId(user.userId.toString())
            }
        }
    }
}
