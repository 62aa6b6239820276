/*
 * Builds DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter instances with no arguments.
 * create() always hands back one shared factory object, while every get() or newInstance() call
 * returns a new adapter.
 */
package com.calsazo.calsazo.feature.dream.view;

import dagger.internal.Factory;

public final class DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter_Factory implements Factory<DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter> {
  @Override
  public DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter get() {
    // Delegates to newInstance, so two calls never return the same adapter.
    return newInstance();
  }

  public static DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter newInstance() {
    return new DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter();
  }

  /**
   * Class initialisation rules make INSTANCE exist only once the holder is first used, on the
   * first create().
   */
  private static final class InstanceHolder {
    private static final DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter_Factory INSTANCE = new DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter_Factory();
  }
}
