package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import j5.a_2;

/**
 * There is no getRoot() here. b() returns rootView, which is a different LinearLayout from
 * dreamFolderFilterLayout.
 */
public final class FilterLayoutBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dreamFolderFilterLayout;

  @NonNull
  public final ImageView filterArrowImageview;

  @NonNull
  public final TextView filterTextview;

  /**
   * Arguments are positional. rootView and dreamFolderFilterLayout are both LinearLayout, so
   * swapping them still compiles.
   */
  public FilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dreamFolderFilterLayout, @NonNull ImageView filterArrowImageview,
      @NonNull TextView filterTextview) {
    this.rootView = rootView;
    this.dreamFolderFilterLayout = dreamFolderFilterLayout;
    this.filterArrowImageview = filterArrowImageview;
    this.filterTextview = filterTextview;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
