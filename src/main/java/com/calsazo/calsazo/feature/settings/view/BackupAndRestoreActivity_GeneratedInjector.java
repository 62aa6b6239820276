/*
 * Declares one no-argument injection method for BackupAndRestoreActivity.
 */
package com.calsazo.calsazo.feature.settings.view;

public interface BackupAndRestoreActivity_GeneratedInjector {
  void injectBackupAndRestoreActivity();
}
