/*
 * Registers ProfilePostViewModel with Hilt in two parts. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule puts the view model into a ViewModel map
 * under that same string.
 */
package com.calsazo.calsazo.feature.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfilePostViewModel_HiltModules {
  private ProfilePostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calsazo.calsazo.feature.profile.viewmodel.ProfilePostViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, so that the set entry and the
     * map entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.calsazo.calsazo.feature.profile.viewmodel.ProfilePostViewModel")
    public abstract ViewModel binds(ProfilePostViewModel vm);
  }
}
