/*
 * Holds a LinearLayout root and two TextViews, one for a count of posts and one for a count of
 * claps; there is no bind or inflate, so whoever constructs it must locate the views and pass them
 * in.
 */
package com.calsazo.calsazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProfileNumberOfPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileNumberOfClapsTextview;

  @NonNull
  public final TextView profileNumberOfPostsTextview;

  public ProfileNumberOfPostsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileNumberOfClapsTextview, @NonNull TextView profileNumberOfPostsTextview) {
    this.rootView = rootView;
    this.profileNumberOfClapsTextview = profileNumberOfClapsTextview;
    this.profileNumberOfPostsTextview = profileNumberOfPostsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
