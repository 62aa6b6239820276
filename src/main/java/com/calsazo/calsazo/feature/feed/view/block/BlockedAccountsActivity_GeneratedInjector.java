/*
 * Declares the single no-argument inject call that Hilt_BlockedAccountsActivity casts its
 * component to.
 */
package com.calsazo.calsazo.feature.feed.view.block;

public interface BlockedAccountsActivity_GeneratedInjector {
  void inject();
}
