package com.calsazo.calsazo.feature.explore.viewmodel;

import kn.a_2;

public final class CurationViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public final Object get() {
    // Must equal CurationViewModel's fully qualified name, so a rename or move breaks the match.
    return "com.calsazo.calsazo.feature.explore.viewmodel.CurationViewModel";
  }

  public static final class InstanceHolder {
    private static final CurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
