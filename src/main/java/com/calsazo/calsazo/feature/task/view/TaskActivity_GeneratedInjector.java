/*
 * Declares one no-argument injection method for TaskActivity.
 */
package com.calsazo.calsazo.feature.task.view;

public interface TaskActivity_GeneratedInjector {
  void injectTaskActivity();
}
