/*
 * Declares the inject entry point for NotificationActivity, which takes the activity instance as
 * its argument.
 */
package com.calsazo.calsazo.feature.notification.view;

public interface NotificationActivity_GeneratedInjector {
    void inject(NotificationActivity notificationActivity);
}
