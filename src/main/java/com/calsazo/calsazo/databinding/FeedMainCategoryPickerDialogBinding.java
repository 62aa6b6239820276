package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the feed category picker dialog: seven child views under a ConstraintLayout root,
 * including two separate close ImageViews and a RecyclerView inside a MaterialCardView field.
 */
public final class FeedMainCategoryPickerDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedMainCategoryPickerDialogCloseImageview;

  @NonNull
  public final MaterialCardView feedMainCategoryPickerDialogContentCardview;

  @NonNull
  public final ImageView feedMainCategoryPickerDialogContentCloseArrowImageview;

  @NonNull
  public final RecyclerView feedMainCategoryPickerDialogContentRecyclerview;

  @NonNull
  public final ImageView feedMainCategoryPickerDialogFireImageview;

  @NonNull
  public final TextView feedMainCategoryPickerDialogSubtitleTextview;

  @NonNull
  public final TextView feedMainCategoryPickerDialogTitleTextview;

  /**
   * The views are passed by position, and four of them share the ImageView or TextView type.
   * Swapping two of these still compiles, so keep the order in step with the callers.
   */
  public FeedMainCategoryPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedMainCategoryPickerDialogCloseImageview,
      @NonNull MaterialCardView feedMainCategoryPickerDialogContentCardview,
      @NonNull ImageView feedMainCategoryPickerDialogContentCloseArrowImageview,
      @NonNull RecyclerView feedMainCategoryPickerDialogContentRecyclerview,
      @NonNull ImageView feedMainCategoryPickerDialogFireImageview,
      @NonNull TextView feedMainCategoryPickerDialogSubtitleTextview,
      @NonNull TextView feedMainCategoryPickerDialogTitleTextview) {
    this.rootView = rootView;
    this.feedMainCategoryPickerDialogCloseImageview = feedMainCategoryPickerDialogCloseImageview;
    this.feedMainCategoryPickerDialogContentCardview = feedMainCategoryPickerDialogContentCardview;
    this.feedMainCategoryPickerDialogContentCloseArrowImageview = feedMainCategoryPickerDialogContentCloseArrowImageview;
    this.feedMainCategoryPickerDialogContentRecyclerview = feedMainCategoryPickerDialogContentRecyclerview;
    this.feedMainCategoryPickerDialogFireImageview = feedMainCategoryPickerDialogFireImageview;
    this.feedMainCategoryPickerDialogSubtitleTextview = feedMainCategoryPickerDialogSubtitleTextview;
    this.feedMainCategoryPickerDialogTitleTextview = feedMainCategoryPickerDialogTitleTextview;
  }

  /**
   * Returns the root stored at construction; the binding holds no other state.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
