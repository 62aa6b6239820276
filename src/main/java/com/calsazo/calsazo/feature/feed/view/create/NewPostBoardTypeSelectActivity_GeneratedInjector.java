/*
 * Single no-argument inject call reached by casting Hilt_NewPostBoardTypeSelectActivity's
 * component.
 */
package com.calsazo.calsazo.feature.feed.view.create;

public interface NewPostBoardTypeSelectActivity_GeneratedInjector {
  void inject();
}
