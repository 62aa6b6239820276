/*
 * get() returns the fully qualified name of GoalCreateViewModel as a constant string. The holder
 * class defers creating its single instance until it is first initialised.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class GoalCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

  @Override

  public final Object get() {

    return "com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel";

  }

  public static final class InstanceHolder {

    private static final GoalCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalCreateViewModel_HiltModules_KeyModule_ProvideFactory();

  }

}
