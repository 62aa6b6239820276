/*
 * Declares the one method through which a component injects dependencies into an
 * OtherProfileProgressFragment instance.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile;

public interface OtherProfileProgressFragment_GeneratedInjector {
  void injectOtherProfileProgressFragment(
      OtherProfileProgressFragment otherProfileProgressFragment);
}
