/*
 * Provider whose get returns a new DreamFolderOuterHabitRecyclerViewAdapter each call, so no two
 * callers share an adapter.
 */
package com.calsazo.calsazo.feature.dream.view;

import javax.inject.Provider;

public final class DreamFolderOuterHabitRecyclerViewAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new DreamFolderOuterHabitRecyclerViewAdapter();
  }

  /**
   * Keeps one shared factory in a static field, created when this nested class is first
   * initialized.
   */
  public static final class InstanceHolder {
    private static final DreamFolderOuterHabitRecyclerViewAdapter_Factory INSTANCE = new DreamFolderOuterHabitRecyclerViewAdapter_Factory();
  }
}
