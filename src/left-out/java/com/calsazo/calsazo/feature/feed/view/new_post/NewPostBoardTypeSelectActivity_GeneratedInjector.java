/*
 * Declares the injection entry point for a NewPostBoardTypeSelectActivity's fields.
 */
package com.calsazo.calsazo.feature.feed.view.new_post;

public interface NewPostBoardTypeSelectActivity_GeneratedInjector {
  void injectNewPostBoardTypeSelectActivity(
      NewPostBoardTypeSelectActivity newPostBoardTypeSelectActivity);
}
