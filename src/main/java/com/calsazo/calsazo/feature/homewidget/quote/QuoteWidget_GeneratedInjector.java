/*
 * Injection hook that Hilt_QuoteWidget calls on its first broadcast.
 */
package com.calsazo.calsazo.feature.homewidget.quote;

public interface QuoteWidget_GeneratedInjector {
  void injectQuoteWidget(QuoteWidget quoteWidget);
}
