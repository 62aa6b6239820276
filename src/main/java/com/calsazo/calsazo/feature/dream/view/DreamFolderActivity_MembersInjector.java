/*
 * Holds two Provider references, one per folder adapter, and declares no methods.
 */
package com.calsazo.calsazo.feature.dream.view;

import javax.inject.Provider;

public final class DreamFolderActivity_MembersInjector {
  private Provider dreamFolderHabitAdapterProvider;

  private Provider dreamFolderTaskAdapterProvider;
}
