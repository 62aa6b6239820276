package com.calsazo.calsazo;

import android.widget.Toast;

import sl.g0_2;

/**
 * The application's toast must be set before this runs.
 */
public final class ToastRunnable implements Runnable {
    @Override
    public final void run() {
        final Toast toast = CalsazoApplication.access$getSToast$cp();
        g0_2.k(toast);
        toast.show();
    }
}
