/*
 * Provider whose get returns a new DreamFolderOuterTaskRecyclerViewAdapter each call, so no two
 * callers share an adapter.
 */
package com.calsazo.calsazo.feature.dream.view;

import javax.inject.Provider;

public final class DreamFolderOuterTaskRecyclerViewAdapter_Factory implements Provider {
  @Override
  public final Object get() {
    return new DreamFolderOuterTaskRecyclerViewAdapter();
  }

  /**
   * Keeps one shared factory in a static field, created when this nested class is first
   * initialized.
   */
  public static final class InstanceHolder {
    private static final DreamFolderOuterTaskRecyclerViewAdapter_Factory INSTANCE = new DreamFolderOuterTaskRecyclerViewAdapter_Factory();
  }
}
