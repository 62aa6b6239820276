/*
 * get() returns GoalEditBottomSheetViewModel's fully qualified class name as a fixed string. The
 * nested holder builds its single instance only once the holder class is initialised.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class GoalEditBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

  @Override

  public final Object get() {

    return "com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel";

  }

  public static final class InstanceHolder {

    private static final GoalEditBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalEditBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

  }

}
