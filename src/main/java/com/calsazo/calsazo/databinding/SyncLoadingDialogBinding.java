/*
 * Holds the sync loading dialog's root ConstraintLayout with its animation view and percentage
 * text view. bind finds both children once, so callers update the text and animation through
 * fields.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.R;

public final class SyncLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView syncLoadingDialogPercentageTextview;

  public SyncLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView syncLoadingDialogPercentageTextview) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.syncLoadingDialogPercentageTextview = syncLoadingDialogPercentageTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first missing view. Because id is assigned before each
    // lookup, the code after this block names that view's resource in the exception.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.sync_loading_dialog_percentage_textview;
      TextView syncLoadingDialogPercentageTextview = ViewBindings.findChildViewById(rootView, id);
      if (syncLoadingDialogPercentageTextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new SyncLoadingDialogBinding((ConstraintLayout) rootView, lottieAnimationView, syncLoadingDialogPercentageTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the name in the package:type/entry form
    // that getResourceName returns. A layout that lost either id therefore fails at bind time
    // rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
