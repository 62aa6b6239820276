package com.calsazo.calsazo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root and feedNewLayout are both LinearLayouts but are separate views.
 */
public final class ForYouNewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedNewLayout;

  public ForYouNewTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedNewLayout) {
    // Keep this order; both parameters share a type, so swapping them compiles silently.
    this.rootView = rootView;
    this.feedNewLayout = feedNewLayout;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
