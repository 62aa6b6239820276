/*
 * Serves the rows of the today widget's list from a fixed list of items. onDataSetChanged does
 * nothing, so a new list comes only when the provider binds a new adapter intent. Each row shows a
 * title and a checkbox icon. It also carries fill-in intents that the provider's template turns
 * into ACTION_CHECK or ACTION_CLICK_ITEM broadcasts.
 */
package com.calsazo.calsazo.homewidget.today

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.calsazo.R

class TodayRemoteViewsFactory(
    private val context: Context,
    private val items: List<GoalItemForWidget>
) : RemoteViewsService.RemoteViewsFactory {
    override fun onCreate() { }

    override fun onDataSetChanged() { }

    override fun onDestroy() { }

    override fun getCount(): Int = items.size

    override fun getViewAt(position: Int): RemoteViews {
        val rv = RemoteViews(
            context.packageName,
            R.layout.today_widget_list_content
        )
        val goal = items[position]

        // valueOf throws if routineType() is not the name of a RoutineType constant. Tasks use
        // isChecked, and DAYS or FREQUENCY habits use isHabitChecked. Any other type keeps the
        // layout's default image.
        when(RoutineType.valueOf(goal.routineType())) {
            RoutineType.TASK -> {
                if (goal.isChecked()) {
                    rv.setImageViewResource(
                        R.id.today_widget_list_content_checkbox,
                        R.drawable.ic_task_checked
                    )
                } else {
                    rv.setImageViewResource(
                        R.id.today_widget_list_content_checkbox,
                        R.drawable.ic_task_unchecked
                    )
                }
            }
            RoutineType.DAYS, RoutineType.FREQUENCY -> {
                if (goal.isHabitChecked()) {
                    rv.setImageViewResource(
                        R.id.today_widget_list_content_checkbox,
                        R.drawable.ic_habit_checked
                    )
                } else {
                    rv.setImageViewResource(
                        R.id.today_widget_list_content_checkbox,
                        R.drawable.ic_habit_unchecked
                    )
                }
            }
            else -> Unit
        }
        rv.setTextViewText(R.id.today_widget_list_content_textview, goal.title())
        // The checkbox sends ACTION_CHECK, which toggles the item, while the title sends
        // ACTION_CLICK_ITEM, which opens the app. Both carry the whole item as a serializable
        // extra.
        rv.setOnClickFillInIntent(
            R.id.today_widget_list_content_checkbox,
            Intent(context, TodayAppWidgetProvider::class.java).apply {
                putExtra(TodayAppWidgetProvider.INTENT_CLICK_KEY, goal)
                action = TodayAppWidgetProvider.ACTION_CHECK
            }
        )
        rv.setOnClickFillInIntent(
            R.id.today_widget_list_content_textview,
            Intent(context, TodayAppWidgetProvider::class.java).apply {
                putExtra(TodayAppWidgetProvider.INTENT_CLICK_KEY, goal)
                action = TodayAppWidgetProvider.ACTION_CLICK_ITEM
            }
        )

        return rv
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.widget_loading)
    }

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long {
        // The id is hashed to fit the Long the adapter expects. hasStableIds reports false.
        return items[position].id().hashCode().toLong()
    }

    override fun hasStableIds(): Boolean = false
}
