/*
 * get() returns SelectGoalViewModel's fully qualified class name unchanged on every call. The
 * holder class creates its one instance lazily, when that class is first initialised.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class SelectGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

  @Override

  public final Object get() {

    return "com.calsazo.calsazo.feature.dream.viewmodel.SelectGoalViewModel";

  }

  public static final class InstanceHolder {

    private static final SelectGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGoalViewModel_HiltModules_KeyModule_ProvideFactory();

  }

}
