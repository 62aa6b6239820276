/*
 * Groups two empty nested classes, BindsModule and KeyModule, with no members.
 */
package com.calsazo.calsazo.feature.point.viewmodel;

public final class PointHistoryViewModel_HiltModules {
  public static abstract class BindsModule {

  }

  public static final class KeyModule {

  }
}
