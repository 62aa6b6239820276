/*
 * Injection entry point called once from Hilt_QuoteDialog's onAttach.
 */
package com.calsazo.calsazo.feature.quote.dialog;

public interface QuoteDialog_GeneratedInjector {
  void inject();
}
