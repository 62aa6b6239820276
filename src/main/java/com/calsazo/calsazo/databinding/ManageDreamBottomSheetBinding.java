/*
 * Binds the manage dream bottom sheet from a view that has already been inflated. bind finds nine
 * child views under a LinearLayout root in a fixed order and passes them to the public
 * constructor. There is no inflate method here, so the caller supplies the inflated root.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class ManageDreamBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final MaterialCardView manageDreamButtonCardview;

  @NonNull
  public final ImageView manageDreamDeleteImageview;

  @NonNull
  public final TextView manageDreamEmptyTextview;

  @NonNull
  public final ImageView manageDreamPickerImageView;

  @NonNull
  public final TextView manageDreamTextview;

  @NonNull
  public final TextView textView;

  /**
   * Held as a ConstraintLayout found under R.id.toolbar; a view of any other type under that id
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  public ManageDreamBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout linearLayout6,
      @NonNull MaterialCardView manageDreamButtonCardview,
      @NonNull ImageView manageDreamDeleteImageview, @NonNull TextView manageDreamEmptyTextview,
      @NonNull ImageView manageDreamPickerImageView, @NonNull TextView manageDreamTextview,
      @NonNull TextView textView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.linearLayout6 = linearLayout6;
    this.manageDreamButtonCardview = manageDreamButtonCardview;
    this.manageDreamDeleteImageview = manageDreamDeleteImageview;
    this.manageDreamEmptyTextview = manageDreamEmptyTextview;
    this.manageDreamPickerImageView = manageDreamPickerImageView;
    this.manageDreamTextview = manageDreamTextview;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageDreamBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }
      id = R.id.manage_dream_button_cardview;
      MaterialCardView manageDreamButtonCardview = ViewBindings.findChildViewById(rootView, id);
      if (manageDreamButtonCardview == null) {
        break missingId;
      }
      id = R.id.manage_dream_delete_imageview;
      ImageView manageDreamDeleteImageview = ViewBindings.findChildViewById(rootView, id);
      if (manageDreamDeleteImageview == null) {
        break missingId;
      }
      id = R.id.manage_dream_empty_textview;
      TextView manageDreamEmptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (manageDreamEmptyTextview == null) {
        break missingId;
      }
      id = R.id.manage_dream_picker_image_view;
      ImageView manageDreamPickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (manageDreamPickerImageView == null) {
        break missingId;
      }
      id = R.id.manage_dream_textview;
      TextView manageDreamTextview = ViewBindings.findChildViewById(rootView, id);
      if (manageDreamTextview == null) {
        break missingId;
      }
      // R.id.textView is a plain id that other layouts in this package also bind; within this root
      // it must resolve to a TextView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ManageDreamBottomSheetBinding((LinearLayout) rootView, backButton, linearLayout6, manageDreamButtonCardview, manageDreamDeleteImageview, manageDreamEmptyTextview, manageDreamPickerImageView, manageDreamTextview, textView, toolbar);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
