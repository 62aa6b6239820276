/*
 * Registers PostByBoardTypeViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map of ViewModel keyed by its class name string. KeyModule adds that same string to
 * a set of strings. The two strings are identical and have to stay that way so the set entry and
 * the map key refer to the same binding.
 */
package com.calsazo.calsazo.feature.feed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostByBoardTypeViewModel_HiltModules {
  private PostByBoardTypeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry. Its key must equal the string that
     * KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.calsazo.calsazo.feature.feed.viewmodel.PostByBoardTypeViewModel")
    public abstract ViewModel binds(PostByBoardTypeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the string set. Changing it without changing the map key above would
     * leave the two out of step.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calsazo.calsazo.feature.feed.viewmodel.PostByBoardTypeViewModel";
    }
  }
}
