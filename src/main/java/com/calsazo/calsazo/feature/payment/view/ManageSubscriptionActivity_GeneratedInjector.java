/*
 * Declares one no-argument injection method for ManageSubscriptionActivity.
 */
package com.calsazo.calsazo.feature.payment.view;

public interface ManageSubscriptionActivity_GeneratedInjector {
  void injectManageSubscriptionActivity();
}
