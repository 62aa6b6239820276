/*
 * A provider with no dependencies that returns a new NotificationRecyclerViewAdapter on each get()
 * call.
 */
package com.calsazo.calsazo.feature.notification.view;

import javax.inject.Provider;

public final class NotificationRecyclerViewAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new NotificationRecyclerViewAdapter();
  }

  /**
   * Keeps one shared factory instance, since the factory has no state.
   */
  public static final class InstanceHolder {
    private static final NotificationRecyclerViewAdapter_Factory INSTANCE = new NotificationRecyclerViewAdapter_Factory();
  }
}
