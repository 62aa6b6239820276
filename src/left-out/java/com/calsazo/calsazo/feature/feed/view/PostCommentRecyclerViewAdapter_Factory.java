/*
 * Dagger factory that builds a new PostCommentRecyclerViewAdapter with no arguments on each get
 * call; InstanceHolder keeps one shared factory.
 */
package com.calsazo.calsazo.feature.feed.view;

import dagger.internal.Factory;

public final class PostCommentRecyclerViewAdapter_Factory implements Factory {
  @Override
  public final Object get() {
    return new PostCommentRecyclerViewAdapter();
  }

  public static final class InstanceHolder {
    private static final PostCommentRecyclerViewAdapter_Factory INSTANCE = new PostCommentRecyclerViewAdapter_Factory();
  }
}
