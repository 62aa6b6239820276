/*
 * Declares how Hilt injects members into a DreamListFragment instance.
 */
package com.calsazo.calsazo.feature.dream.view.list;

public interface DreamListFragment_GeneratedInjector {
  void inject(DreamListFragment dreamListFragment);
}
