/*
 * Hands the collection widget its list factory by reading an array of goal items from the intent's
 * "bundle" extra and passing it, as a list, with the application context to
 * TodayRemoteViewsFactory.
 */
package com.calsazo.calsazo.homewidget.today

import android.content.Intent
import android.os.Build
import android.widget.RemoteViewsService
import com.calsazo.calsazo.feature.settings.dialog.SerializableBundleUtils

class TodayRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // A missing intent, bundle or array, or a non-array value on older releases, leaves the
        // list empty.
        val goalsArr = intent?.let {
            val bundle = it.getBundleExtra("bundle")
            bundle?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SerializableBundleUtils.getGoalItemsForWidget(bundle) as Array<GoalItemForWidget>?
                } else {
                    bundle.getSerializable("bundle") as? Array<GoalItemForWidget>
                }
            }
        } ?: arrayOf()
        val goals = goalsArr.toList()
        return TodayRemoteViewsFactory(applicationContext, goals)
    }
}
