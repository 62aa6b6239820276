/*
 * Base receiver that injects the AlarmReceiver subclass through the component that Hilt's
 * BroadcastReceiverComponentManager returns for the incoming context, and does so only on the
 * first onReceive call.
 */
package com.calsazo.calsazo.feature.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_AlarmReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_AlarmReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injects the receiver's dependencies on the first broadcast only.
    if (!injected) {
      synchronized (injectedLock) {
        // The flag is checked again under the lock so two broadcasts arriving together cannot both
        // run the injection.
        if (!injected) {
          ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((AlarmReceiver) this);
          injected = true;
        }
      }
    }
  }
}
