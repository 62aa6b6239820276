/*
 * Provider whose get() always returns MainViewModel's fully qualified class name as a string key.
 * InstanceHolder keeps a single shared instance, created when that holder class loads.
 */
package com.calsazo.calsazo;

import javax.inject.Provider;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
   @Override
   public final Object get() {
      return "com.calsazo.calsazo.MainViewModel";
   }

   public static final class InstanceHolder {
      private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
