/*
 * get() returns AiDreamViewModel's fully qualified class name. The nested holder builds its single
 * instance only when the holder class is first initialised.
 */
package com.calsazo.calsazo.feature.dream.viewmodel;

import javax.inject.Provider;

public final class AiDreamViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

  @Override

  public final Object get() {

    return "com.calsazo.calsazo.feature.dream.viewmodel.AiDreamViewModel";

  }

  public static final class InstanceHolder {

    private static final AiDreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiDreamViewModel_HiltModules_KeyModule_ProvideFactory();

  }

}
