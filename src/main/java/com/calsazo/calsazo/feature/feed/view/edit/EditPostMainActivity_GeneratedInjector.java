package com.calsazo.calsazo.feature.feed.view.edit;

/**
 * Cast target for the object returned by generatedComponent() in Hilt_EditPostMainActivity.inject().
 */
public interface EditPostMainActivity_GeneratedInjector {
  void injectEditPostMainActivity();
}
