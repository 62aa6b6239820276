package com.calsazo.calsazo.feature.homewidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.homewidget.quote.QuoteWidget
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The system's APPWIDGET_UPDATE makes QuoteWidget show one of the app's bundled
 * quotes, with its author.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class QuoteWidgetJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun theUpdateShowsABundledQuote() {
        val widgets = shadowOf(AppWidgetManager.getInstance(run.app))
        widgets.bindAppWidgetId(3, ComponentName(run.app, QuoteWidget::class.java))

        // Delivered to the provider alone, as the system does (Robolectric's sendBroadcast would
        // also hand it to every other provider whose filter takes APPWIDGET_UPDATE).
        QuoteWidget().onReceive(run.app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(3)))
        val text = { id: Int -> widgets.getViewFor(3)?.findViewById<TextView>(id)?.text?.toString() ?: "" }
        assertTrue(run.idle { text(R.id.quote_dialog_description).isNotEmpty() })

        val quotes = JSONObject(run.app.assets.open("quote.json").reader().readText()).getJSONArray("quotes")
        assertTrue((0 until quotes.length()).map { quotes.getJSONObject(it) }.any {
            it.getString("description") == text(R.id.quote_dialog_description) && it.getString("author") == text(R.id.quote_dialog_author)
        })
    }
}
