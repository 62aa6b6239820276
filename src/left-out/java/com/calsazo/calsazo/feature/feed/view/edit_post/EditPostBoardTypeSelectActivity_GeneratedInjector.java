/*
 * Declares the injection entry point for an EditPostBoardTypeSelectActivity's fields.
 */
package com.calsazo.calsazo.feature.feed.view.edit_post;

public interface EditPostBoardTypeSelectActivity_GeneratedInjector {
  void injectEditPostBoardTypeSelectActivity(
      EditPostBoardTypeSelectActivity editPostBoardTypeSelectActivity);
}
