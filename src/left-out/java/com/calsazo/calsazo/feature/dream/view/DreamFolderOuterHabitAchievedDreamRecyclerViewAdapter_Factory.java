/*
 * Builds DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter instances with no arguments. One
 * shared factory object is returned by create(), but each get() or newInstance() call constructs a
 * fresh adapter.
 */
package com.calsazo.calsazo.feature.dream.view;

import dagger.internal.Factory;

public final class DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter_Factory implements Factory<DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter> {
  @Override
  public DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter get() {
    // Delegates to newInstance, so adapters are never shared between calls through this factory.
    return newInstance();
  }

  public static DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter newInstance() {
    return new DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter();
  }

  /**
   * The JVM sets up INSTANCE only when the holder is first touched, that is, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter_Factory INSTANCE = new DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter_Factory();
  }
}
