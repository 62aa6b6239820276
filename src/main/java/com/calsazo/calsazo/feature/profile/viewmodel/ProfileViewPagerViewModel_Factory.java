/*
 * Returns a new ProfileViewPagerViewModel on each get() call and needs no dependencies.
 * InstanceHolder keeps one factory instance, created on first class initialization.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import javax.inject.Provider;

public final class ProfileViewPagerViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new ProfileViewPagerViewModel();
  }

  public static final class InstanceHolder {
    private static final ProfileViewPagerViewModel_Factory INSTANCE = new ProfileViewPagerViewModel_Factory();
  }
}
