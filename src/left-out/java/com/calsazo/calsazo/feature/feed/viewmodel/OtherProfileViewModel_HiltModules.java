/*
 * Registers OtherProfileViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the instance into a ViewModel map keyed by that string, and KeyModule adds the same string to a
 * set of keys.
 */
package com.calsazo.calsazo.feature.feed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtherProfileViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules and is never
   * instantiated.
   */
  private OtherProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calsazo.calsazo.feature.feed.viewmodel.OtherProfileViewModel")
    public abstract ViewModel binds(OtherProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule, so that the set entry and the map entry
      // name the same view model.
      return "com.calsazo.calsazo.feature.feed.viewmodel.OtherProfileViewModel";
    }
  }
}
