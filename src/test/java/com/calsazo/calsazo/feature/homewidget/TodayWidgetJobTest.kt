package com.calsazo.calsazo.feature.homewidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.SchemeActivity
import com.calsazo.calsazo.TodayAppWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Issue 13, job 6: the system's APPWIDGET_UPDATE makes TodayAppWidgetProvider fill the widget
 * from today's todos, and a tap on the widget opens the app through SchemeActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TodayWidgetJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun theUpdateFillsTheWidgetAndATapOpensTheApp() {
        run.signUp()
        val provider = ComponentName(run.app, TodayAppWidgetProvider::class.java)
        val widgets = shadowOf(AppWidgetManager.getInstance(run.app))
        widgets.bindAppWidgetId(7, provider)

        // Delivered to the provider alone, as the system does (Robolectric's sendBroadcast would
        // also hand it to QuoteWidget, whose filter takes APPWIDGET_UPDATE too).
        TodayAppWidgetProvider().onReceive(run.app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        assertTrue(run.idle { widgets.getViewFor(7) != null })
        val view = widgets.getViewFor(7)
        assertEquals("0", view.findViewById<TextView>(R.id.today_widget_total_number_textview).text.toString())

        view.findViewById<android.view.View>(R.id.widget_container).performClick()
        var next: Intent? = null
        assertTrue(run.idle { next = shadowOf(run.app).nextStartedActivity; next != null })
        assertEquals(SchemeActivity::class.java.name, next!!.component!!.className)
    }
}
