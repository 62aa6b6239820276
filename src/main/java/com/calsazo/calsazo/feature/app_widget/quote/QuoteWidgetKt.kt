/*
 * Writes a quote's author and description into widget views and pushes them to AppWidgetManager,
 * either to one widget id or, by component name, to every instance of the provider.
 */
@file:JvmName("QuoteWidgetKt")

package com.calsazo.calsazo.feature.app_widget.quote

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import com.calsazo.domain.feature.quote.model.Quote
import com.calsazo.calsazo.R

private fun setQuoteView(views: RemoteViews, quote: Quote) {
    views.setTextViewText(R.id.quote_dialog_author, quote.author)
    views.setTextViewText(R.id.quote_dialog_description, quote.description)
}

fun updateAppWidget(
    views: RemoteViews,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    quote: Quote,
) {
    setQuoteView(views, quote)
    appWidgetManager.updateAppWidget(appWidgetId, views)
}

fun updateAppWidget(
    views: RemoteViews,
    appWidgetManager: AppWidgetManager,
    componentName: ComponentName,
    quote: Quote,
) {
    setQuoteView(views, quote)
    // This replaces the whole layout of all instances with these views.
    appWidgetManager.updateAppWidget(componentName, views)
}
