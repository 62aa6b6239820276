package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

import d.b_2;

/**
 * Forwards the context callback to the activity's inject(), which ignores repeat calls.
 */
class BackupAndRestoreContextListener implements b_2 {
    final Hilt_BackupAndRestoreActivity activity;

    public BackupAndRestoreContextListener(BackupAndRestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
