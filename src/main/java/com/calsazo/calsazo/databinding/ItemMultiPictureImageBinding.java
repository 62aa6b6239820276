package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root and its one image view.
 */
public final class ItemMultiPictureImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pictureImageView;

  public ItemMultiPictureImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pictureImageView) {
    this.rootView = rootView;
    this.pictureImageView = pictureImageView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }
}
