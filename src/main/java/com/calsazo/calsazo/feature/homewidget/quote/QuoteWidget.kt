/*
 * Drives a home-screen widget that shows the quote the repository returns for priority 1. onUpdate
 * builds the layout, makes a tap on the inner view broadcast ACTION_BTN back to this provider,
 * loads the quote and pushes it to each widget id. onReceive catches that broadcast and reloads
 * the quote into every instance of the provider. Both paths run their repository call in one
 * coroutine scope shared by the provider instance.
 */
package com.calsazo.calsazo.feature.homewidget.quote

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.calsazo.domain.feature.quote.model.Quote
import com.calsazo.domain.feature.quote.repository.QuoteRepository
import com.calsazo.calsazo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implementation of App Widget functionality.
 */
@AndroidEntryPoint(AppWidgetProvider::class)
class QuoteWidget : Hilt_QuoteWidget() {

    companion object {
        const val ACTION_BTN = "ButtonClick"
    }

    private val job = Job()
    /**
     * The scope has no dispatcher, so its coroutines run on Dispatchers.Default.
     */
    private val coroutineScope = CoroutineScope(job)

    @Inject
    lateinit var quoteRepository: QuoteRepository
    private suspend fun getTodayQuote(): Quote {
        return quoteRepository.getQuoteByPriority(1)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive comes first because the Hilt base injects quoteRepository there, and
        // AppWidgetProvider routes update broadcasts to onUpdate.
        super.onReceive(context, intent)
        if (intent.action == ACTION_BTN) {
            coroutineScope.launch {
                val views = RemoteViews(context.packageName, R.layout.quote_widget)
                val manager = AppWidgetManager.getInstance(context)
                // A ComponentName rather than a list of ids updates every placed instance of this
                // provider at once.
                val appWidgetComponent = ComponentName(context, QuoteWidget::class.java)
                val quote = getTodayQuote()

                views.setTextViewText(R.id.quote_dialog_author, quote.author)
                views.setTextViewText(R.id.quote_dialog_description, quote.description)

                manager.updateAppWidget(appWidgetComponent, views)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        coroutineScope.launch {
            val views = RemoteViews(context.packageName, R.layout.quote_widget)
            val intent = Intent(context, QuoteWidget::class.java).setAction(ACTION_BTN)
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setOnClickPendingIntent(R.id.quote_widget_inner_view, pendingIntent)

            // The quote is loaded once before the loop, so every widget id gets the same text.
            val quote = getTodayQuote()

            // Instruct the widget manager to update the widget
            for (appWidgetId in appWidgetIds) {
                // set text in views and update them
                views.setTextViewText(R.id.quote_dialog_author, quote.author)
                views.setTextViewText(R.id.quote_dialog_description, quote.description)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }
}
