package com.calsazo.calsazo.feature.dream.view;

import inject.InstanceProvider;

/**
 * Holds the providers for the habit and task adapters of DreamFolderActivity.
 */
public final class DreamFolderActivity_MembersInjector {
  private InstanceProvider dreamFolderHabitAdapterProvider;

  private InstanceProvider dreamFolderTaskAdapterProvider;
}
