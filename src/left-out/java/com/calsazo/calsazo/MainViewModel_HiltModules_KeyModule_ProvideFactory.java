package com.calsazo.calsazo;

import kn.a_2;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
   @Override
   public final Object get() {
      // The key is the fully qualified class name and must match MainViewModel's package and name.
      return "com.calsazo.calsazo.MainViewModel";
   }

   public static final class InstanceHolder {
      private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
