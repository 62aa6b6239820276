package com.calsazo.calsazo.feature.dream.view;

import inject.InstanceProvider;

/**
 * Every get() call builds a new adapter; no adapter instance is shared between callers.
 */
public final class DreamFolderOuterHabitRecyclerViewAdapter_Factory implements InstanceProvider {
  @Override
  public final Object get() {
    return new DreamFolderOuterHabitRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory instance, created when InstanceHolder is first loaded.
     */
    private static final DreamFolderOuterHabitRecyclerViewAdapter_Factory INSTANCE = new DreamFolderOuterHabitRecyclerViewAdapter_Factory();
  }
}
