/*
 * Builds the today widget's list factory from habits and tasks passed as serialized arrays in the
 * intent's "bundle" extra, turning both into GoalItemForWidget rows with habits placed before
 * tasks.
 */
package com.calsazo.calsazo.feature.app_widget.today

import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViewsService
import com.calsazo.domain.global.model.Habit
import com.calsazo.domain.global.model.Task

class TodayRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        val bundle = intent?.getBundleExtra("bundle")
        // A missing intent, bundle or key gives an empty array, so the factory still gets a list.
        val habits = bundle?.let {
            // API 33 and newer use the typed getSerializable overload; older versions fall back to
            // the untyped call and a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("habits", Array<Habit>::class.java)
            } else {
                it.getSerializable("habits") as? Array<Habit>
            }
        } ?: emptyArray()

        val tasks = bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("tasks", Array<Task>::class.java)
            } else {
                it.getSerializable("tasks") as? Array<Task>
            }
        } ?: emptyArray()

        val goalsForWidget = habits.map { GoalItemForWidget.fromHabit(it) } + tasks.map { GoalItemForWidget.fromTask(it) }

        Log.d("today_widget", "onGetViewFactory: $goalsForWidget")
        return TodayRemoteViewsFactory(
            this.applicationContext,
            goalsForWidget.toList()
        )
    }
}
