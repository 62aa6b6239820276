/*
 * Runs injection for a backup-and-restore activity as soon as that activity gets its context, by
 * passing the context-available callback on to its inject method.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class BackupAndRestoreContextListener implements OnContextAvailableListener {
    final Hilt_BackupAndRestoreActivity activity;

    public BackupAndRestoreContextListener(BackupAndRestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
