/*
 * Declares the one method through which a component injects dependencies into an
 * OtherProfileActivity.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile;

public interface OtherProfileActivity_GeneratedInjector {
  void injectOtherProfileActivity(OtherProfileActivity otherProfileActivity);
}
