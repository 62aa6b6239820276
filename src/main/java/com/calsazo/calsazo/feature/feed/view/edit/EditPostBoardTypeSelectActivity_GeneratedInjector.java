package com.calsazo.calsazo.feature.feed.view.edit;

/**
 * Cast target for the object returned by generatedComponent() in Hilt_EditPostBoardTypeSelectActivity.inject().
 */
public interface EditPostBoardTypeSelectActivity_GeneratedInjector {
  void injectEditPostBoardTypeSelectActivity();
}
