package com.calsazo.calsazo.feature.premium.view;

/**
 * Takes no arguments; injectOnce casts the result of generatedComponent() to this type.
 */
public interface ManageSubscriptionActivity_GeneratedInjector {
  void injectManageSubscriptionActivity();
}
