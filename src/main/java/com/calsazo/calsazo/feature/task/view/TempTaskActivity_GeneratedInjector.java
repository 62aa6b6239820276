/*
 * Declares one no-argument injection method for TempTaskActivity.
 */
package com.calsazo.calsazo.feature.task.view;

public interface TempTaskActivity_GeneratedInjector {
  void injectTempTaskActivity();
}
