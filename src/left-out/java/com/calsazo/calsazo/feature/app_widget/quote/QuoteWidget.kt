/*
 * Keeps a quote widget showing the first quote from QuoteRepository. onUpdate makes a tap on the
 * inner view send an ACTION_BTN broadcast back to this class, then fills each widget id. onReceive
 * answers that broadcast by refetching and updating every instance through the component name.
 * Both paths fetch inside coroutineScope on the main dispatcher, and neither touches the widget
 * when no quote comes back.
 */
package com.calsazo.calsazo.feature.app_widget.quote

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuoteWidget: Hilt_QuoteWidget() {

    @Inject lateinit var quoteRepository: QuoteRepository

    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later updates and clicks
     * still run.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    companion object {
        const val ACTION_BTN = "ButtonClick"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // With Hilt receivers, injection happens in this call, so quoteRepository must not be read
        // before it.
        super.onReceive(context, intent)

        if (intent.action == ACTION_BTN) {
            coroutineScope.launch {
                val views = RemoteViews(context.packageName, R.layout.quote_widget)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context, QuoteWidget::class.java)

                // An empty result makes first() throw, and returning from launch leaves the
                // widgets showing their previous text.
                val todayQuote = try {
                    getTodayQuote()
                } catch (e: NoSuchElementException) {
                    return@launch
                }

                /* update screen text */
                updateAppWidget(views, appWidgetManager, componentName, todayQuote)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        coroutineScope.launch {
            /* set button action */
            val views = RemoteViews(context.packageName, R.layout.quote_widget)
            val intent = Intent(context, QuoteWidget::class.java).setAction(ACTION_BTN)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every widget,
            // and FLAG_IMMUTABLE stops other apps from changing the intent.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.quote_widget_inner_view, pendingIntent)

            val todayQuote = try {
                getTodayQuote()
            } catch (e: NoSuchElementException) {
                return@launch
            }

            /* update screen text */
            appWidgetIds.forEach { appWidgetId ->
                updateAppWidget(views, appWidgetManager, appWidgetId, todayQuote)
            }
        }
    }

    private suspend fun getTodayQuote(): Quote {
        // first() throws NoSuchElementException on an empty list, and both callers catch it.
        val quotes = quoteRepository.getQuotes(1)
        return quotes.first()
    }
}
