/*
 * Injection hook that Hilt_ClappedByPopupDialog casts its component to and calls once.
 */
package com.calsazo.calsazo.feature.feed.dialog;

public interface ClappedByPopupDialog_GeneratedInjector {
  void injectClappedByPopupDialog(ClappedByPopupDialog clappedByPopupDialog);
}
