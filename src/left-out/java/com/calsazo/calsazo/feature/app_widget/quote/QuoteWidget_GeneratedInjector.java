/*
 * Declares the injection entry point for a QuoteWidget's fields.
 */
package com.calsazo.calsazo.feature.app_widget.quote;

public interface QuoteWidget_GeneratedInjector {
  void injectQuoteWidget(QuoteWidget quoteWidget);
}
