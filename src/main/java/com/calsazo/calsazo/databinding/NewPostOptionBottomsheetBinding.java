package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NewPostOptionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat feedNewPostOptionBottomsheetCheckbox;

  @NonNull
  public final ImageView feedNewPostOptionBottomsheetLockImageview;

  @NonNull
  public final ConstraintLayout feedNewPostOptionBottomsheetPrivatePostButton;

  /**
   * The field named checkbox is a SwitchCompat. The private-post button is a ConstraintLayout like
   * the root, so swapping those two arguments still compiles.
   */
  public NewPostOptionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat feedNewPostOptionBottomsheetCheckbox,
      @NonNull ImageView feedNewPostOptionBottomsheetLockImageview,
      @NonNull ConstraintLayout feedNewPostOptionBottomsheetPrivatePostButton) {
    this.rootView = rootView;
    this.feedNewPostOptionBottomsheetCheckbox = feedNewPostOptionBottomsheetCheckbox;
    this.feedNewPostOptionBottomsheetLockImageview = feedNewPostOptionBottomsheetLockImageview;
    this.feedNewPostOptionBottomsheetPrivatePostButton = feedNewPostOptionBottomsheetPrivatePostButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
