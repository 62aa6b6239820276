/*
 * get() yields GoalDetailViewModel's fully qualified class name, the same string on every call.
 * InstanceHolder creates its one instance lazily, on first initialisation of that class.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class GoalDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

  @Override

  public final Object get() {

    return "com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel";

  }

  public static final class InstanceHolder {

    private static final GoalDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalDetailViewModel_HiltModules_KeyModule_ProvideFactory();

  }

}
