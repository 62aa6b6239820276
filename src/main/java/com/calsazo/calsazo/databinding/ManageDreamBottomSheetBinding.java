package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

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

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Arguments follow the field names in alphabetical order after the root. Several share a type:
   * three ImageViews, three TextViews, and a LinearLayout like the root. A swapped pair therefore
   * compiles silently.
   */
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
}
