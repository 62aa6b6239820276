/*
 * Binds a dialog layout whose root is a constraint layout to its seven required child views: three
 * image views, a material card view, a recycler view and two text views. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already built view to bind. Both
 * paths end in bind, which looks up every child by id and calls the constructor only when all are
 * found. A missing child raises a NullPointerException naming its resource, so a returned binding
 * has every field set.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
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

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent layout parameters and is
   * left unattached.
   */
  @NonNull
  public static FeedMainCategoryPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMainCategoryPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, even when attachToParent is true, so that the new root rather
    // than parent is returned and passed to bind.
    View root = inflater.inflate(R.layout.feed_main_category_picker_dialog, parent, false);
    // Attaching is done by hand after inflation. Parent must be non-null whenever attachToParent
    // is true, because otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FeedMainCategoryPickerDialogBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and set id before each one, so when two views are missing only
    // the earlier one is reported.
    int id;
    missingId: {
      id = R.id.feed_main_category_picker_dialog_close_imageview;
      // findChildViewById infers its return type from the variable, so a view of the wrong class
      // under this id fails with ClassCastException here rather than with the missing-view error.
      ImageView feedMainCategoryPickerDialogCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerDialogCloseImageview == null) {
        break missingId;
      }
      id = R.id.feed_main_category_picker_dialog_content_cardview;
      MaterialCardView feedMainCategoryPickerDialogContentCardview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerDialogContentCardview == null) {
        break missingId;
      }
      id = R.id.feed_main_category_picker_dialog_content_close_arrow_imageview;
      ImageView feedMainCategoryPickerDialogContentCloseArrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerDialogContentCloseArrowImageview == null) {
        break missingId;
      }
      id = R.id.feed_main_category_picker_dialog_content_recyclerview;
      RecyclerView feedMainCategoryPickerDialogContentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerDialogContentRecyclerview == null) {
        break missingId;
      }
      id = R.id.feed_main_category_picker_dialog_fire_imageview;
      ImageView feedMainCategoryPickerDialogFireImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerDialogFireImageview == null) {
        break missingId;
      }
      id = R.id.feed_main_category_picker_dialog_subtitle_textview;
      TextView feedMainCategoryPickerDialogSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerDialogSubtitleTextview == null) {
        break missingId;
      }
      id = R.id.feed_main_category_picker_dialog_title_textview;
      TextView feedMainCategoryPickerDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerDialogTitleTextview == null) {
        break missingId;
      }

      return new FeedMainCategoryPickerDialogBinding((ConstraintLayout) rootView, feedMainCategoryPickerDialogCloseImageview, feedMainCategoryPickerDialogContentCardview, feedMainCategoryPickerDialogContentCloseArrowImageview, feedMainCategoryPickerDialogContentRecyclerview, feedMainCategoryPickerDialogFireImageview, feedMainCategoryPickerDialogSubtitleTextview, feedMainCategoryPickerDialogTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
