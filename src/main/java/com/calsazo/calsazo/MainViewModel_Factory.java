/*
 * Provider that builds a new MainViewModel on each get() call. InstanceHolder keeps one shared
 * factory, created when the holder class loads.
 */
package com.calsazo.calsazo;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Provider {
   @Override
   public final Object get() {
      return new MainViewModel();
   }

   public static final class InstanceHolder {
      private static final MainViewModel_Factory INSTANCE = new MainViewModel_Factory();
   }
}
