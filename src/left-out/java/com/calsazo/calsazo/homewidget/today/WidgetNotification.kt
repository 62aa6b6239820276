/*
 * Builds a broadcast that tells TodayAppWidgetProvider to refresh its placed widgets, carrying
 * their ids in the standard ids extra.
 */
package com.calsazo.calsazo.homewidget.today

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

object WidgetNotification {
    private const val WIDGET_REQUEST_CODE = 191001

    @JvmStatic
    fun createAutoUpdatePendingIntent(context: Context): PendingIntent {
        // The ids are read when this runs, so widgets placed later are left out until it is called
        // again.
        val updateIntent = Intent(context, TodayAppWidgetProvider::class.java).setAction(
            "com.calsazo.calsazo.homewidget.AUTO_UPDATE",
        ).putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_IDS,
            AppWidgetManager.getInstance(
                context,
            ).getAppWidgetIds(ComponentName(context, TodayAppWidgetProvider::class.java)),
        )
        // FLAG_CANCEL_CURRENT cancels any earlier match for this request code, so the fresh ids
        // replace stale ones.
        return PendingIntent.getBroadcast(
            context,
            WIDGET_REQUEST_CODE,
            updateIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
