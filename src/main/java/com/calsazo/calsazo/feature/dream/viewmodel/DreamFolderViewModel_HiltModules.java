/*
 * Groups two empty nested classes, BindsModule and KeyModule, holding no members.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

public final class DreamFolderViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
