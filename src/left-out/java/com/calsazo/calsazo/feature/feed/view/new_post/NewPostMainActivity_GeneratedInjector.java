/*
 * Declares the injection entry point for a NewPostMainActivity's fields.
 */
package com.calsazo.calsazo.feature.feed.view.new_post;

public interface NewPostMainActivity_GeneratedInjector {
  void injectNewPostMainActivity(NewPostMainActivity newPostMainActivity);
}
