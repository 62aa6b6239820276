package com.calsazo.calsazo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.WidgetTodo

/**
 * Gives the home widget's list the todos that TodayAppWidgetProvider put in the adapter intent.
 */
class TodayWidgetRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // A missing intent, bundle or array falls back to an empty list.
        val todos = intent?.getBundleExtra(TodayAppWidgetProvider.INTENT_KEY_BUNDLE)?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(TodayAppWidgetProvider.INTENT_KEY_BUNDLE, Array<WidgetTodo>::class.java)
            } else {
                // Before API 33 only the untyped getter exists, so the safe cast turns a value of
                // another type into null and then into the empty array.
                @Suppress("DEPRECATION")
                bundle.getSerializable(TodayAppWidgetProvider.INTENT_KEY_BUNDLE) as? Array<WidgetTodo>
            }
        } ?: arrayOf()
        return TodayWidgetRemoteViewsFactory(applicationContext, todos)
    }

    private class TodayWidgetRemoteViewsFactory(
        private val context: Context,
        private val items: Array<WidgetTodo>,
    ) : RemoteViewsFactory {
        override fun onCreate() { }

        override fun onDataSetChanged() { }

        override fun onDestroy() { }

        override fun getCount(): Int = items.size

        override fun getViewAt(position: Int): RemoteViews {
            val rv = RemoteViews(context.packageName, R.layout.today_widget_list_content)
            val todo = items[position]
            // Any routineType other than TASK gets the habit icons.
            val checkedIcon = if (todo.routineType == RoutineType.TASK) R.drawable.ic_task_checked else R.drawable.ic_habit_checked
            val uncheckedIcon = if (todo.routineType == RoutineType.TASK) R.drawable.ic_task_unchecked else R.drawable.ic_habit_unchecked
            rv.setImageViewResource(
                R.id.today_widget_list_content_checkbox,
                if (todo.isAccomplished || (todo.isChecked && !todo.isSkipped)) checkedIcon else uncheckedIcon
            )
            rv.setTextViewText(R.id.today_widget_list_content_textview, todo.description)
            // The checkbox crosses the todo out; the title opens the app.
            rv.setOnClickFillInIntent(
                R.id.today_widget_list_content_checkbox,
                Intent().apply {
                    action = TodayAppWidgetProvider.ACTION_CHECK
                    putExtra(TodayAppWidgetProvider.INTENT_CLICK_KEY, todo.todoId)
                    putExtra(TodayAppWidgetProvider.UPDATING_TODOS_KEY, items)
                }
            )
            rv.setOnClickFillInIntent(
                R.id.today_widget_list_content_textview,
                Intent().apply { action = TodayAppWidgetProvider.ACTION_CLICK_ITEM }
            )
            return rv
        }

        override fun getLoadingView(): RemoteViews = RemoteViews(context.packageName, R.layout.widget_loading)

        override fun getViewTypeCount(): Int = 1

        override fun getItemId(position: Int): Long = items[position].todoId.hashCode().toLong()

        override fun hasStableIds(): Boolean = false
    }
}
