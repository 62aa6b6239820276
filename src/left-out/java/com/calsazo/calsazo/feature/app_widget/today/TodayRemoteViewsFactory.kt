/*
 * Renders the today widget's list rows from a goal list fixed at construction. getCount and
 * getViewAt index straight into that list, and each row's checkbox carries a fill-in intent
 * holding the whole item, so a tap hands it to TodayWidget. onDataSetChanged only logs and reloads
 * nothing, so new data needs a new factory.
 */
package com.calsazo.calsazo.feature.app_widget.today

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.calsazo.calsazo.R

class TodayRemoteViewsFactory(private val context: Context, private val items: List<GoalItemForWidget>)
    : RemoteViewsService.RemoteViewsFactory {

    override fun onCreate() {}

    override fun onDataSetChanged() {
        Log.d("today_widget", "==================onDataSetChanged==================")
        // The logged checked value follows the same rule as the row image: isChecked for habits,
        // isAccomplished for tasks.
        for (goal in items) {
            if (goal.isHabit) {
                Log.d("today_widget", "[habit]")
            } else {
                Log.d("today_widget", "[task]")
            }
            Log.d("today_widget", "description: ${goal.description}")
            if (goal.isHabit) {
                Log.d("today_widget", "checked: ${goal.isChecked}")
            } else {
                Log.d("today_widget", "checked: ${goal.isAccomplished}")
            }
            Log.d("today_widget", "--------------------------------------------------")

        }
        Log.d("today_widget", "===================================================")
    }

    override fun onDestroy() {}

    override fun getCount(): Int {
        return items.size
    }

    /**
     * With three items, i runs from 0 to 2, matching getCount.
     */
    override fun getViewAt(i: Int): RemoteViews {
        val view = RemoteViews(context.packageName, R.layout.today_widget_list_content)
        val item = items[i]

        // Habits and tasks use different unchecked images but share the same checked image.
        if (item.isHabit) {
            if (item.isChecked) { // 체크된 상태면 체크 이미지
                view.setImageViewResource(R.id.today_widget_list_content_checkbox, R.mipmap.today_checkbox_checked)
            } else { // 체크 안된 상태면 체크박스
                view.setImageViewResource(R.id.today_widget_list_content_checkbox, R.drawable.habit_checkbox)
            }
        } else {
            if (item.isAccomplished) {
                view.setImageViewResource(R.id.today_widget_list_content_checkbox, R.mipmap.today_checkbox_checked)
            } else {
                view.setImageViewResource(R.id.today_widget_list_content_checkbox, R.drawable.task_checkbox)
            }
        }

        view.setTextViewText(R.id.today_widget_list_content_textview, item.description)

        // A fill-in intent only takes effect when the list has a pending intent template; its
        // extras are merged in when the checkbox is tapped.
        val fillInIntent = Intent(context, TodayWidget::class.java)
        val clickBundle = Bundle()
        // The item sits under "click_bundle" inside a Bundle under "click_intent", which works
        // because GoalItemForWidget is Serializable.
        clickBundle.putSerializable("click_bundle", item)
        fillInIntent.putExtra("click_intent", clickBundle)
        view.setOnClickFillInIntent(R.id.today_widget_list_content_checkbox, fillInIntent)

        return view
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.widget_loading)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun hasStableIds(): Boolean {
        return false
    }
}
