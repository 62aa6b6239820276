/*
 * Shows the application's shared Toast, and throws NullPointerException if no toast has been
 * stored yet.
 */
package com.calsazo.calsazo;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastRunnable implements Runnable {
    @Override
    public final void run() {
        final Toast toast = CalsazoApplication.access$getSToast$cp();
        Intrinsics.checkNotNull(toast);
        toast.show();
    }
}
