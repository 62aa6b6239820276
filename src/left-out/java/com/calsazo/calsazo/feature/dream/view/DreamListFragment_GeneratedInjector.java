/*
 * Declares one hook that receives the DreamListFragment instance to inject into.
 */
package com.calsazo.calsazo.feature.dream.view;

public interface DreamListFragment_GeneratedInjector {
  void injectDreamListFragment(DreamListFragment dreamListFragment);
}
