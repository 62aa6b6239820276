package com.calsazo.calsazo.feature.dream.view.list;

/**
 * Hilt_DreamListEditActivity casts the result of generatedComponent() to this type.
 */
public interface DreamListEditActivity_GeneratedInjector {
  void inject();
}
