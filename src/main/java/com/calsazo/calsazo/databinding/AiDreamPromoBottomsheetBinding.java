/*
 * Binds a bottom-sheet layout with a ConstraintLayout root, an image, title and subtitle text, and
 * negative and positive cards with their text views. It has only bind(), which takes a root
 * inflated elsewhere and finds the seven children by id in a fixed order. It throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class AiDreamPromoBottomsheetBinding implements ViewBinding {
    @NonNull
    public final ImageView aiDreamPromoBottomsheetImageview;

    @NonNull
    public final TextView aiDreamPromoBottomsheetSubtitleTextview;

    @NonNull
    public final TextView aiDreamPromoBottomsheetTitleTextview;

    @NonNull
    public final TextView alertDialogNegativeTextView;

    @NonNull
    public final TextView alertDialogPositiveTextView;

    @NonNull
    public final MaterialCardView negativeButton;

    @NonNull
    public final MaterialCardView positiveButton;

    /**
     * Public, so a caller holding the views can build the binding directly; no argument is
     * checked.
     */
    public AiDreamPromoBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView aiDreamPromoBottomsheetImageview,
            @NonNull TextView aiDreamPromoBottomsheetSubtitleTextview,
            @NonNull TextView aiDreamPromoBottomsheetTitleTextview,
            @NonNull TextView alertDialogNegativeTextView,
            @NonNull TextView alertDialogPositiveTextView,
            @NonNull MaterialCardView negativeButton, @NonNull MaterialCardView positiveButton) {
        this.rootView = rootView;
        this.aiDreamPromoBottomsheetImageview = aiDreamPromoBottomsheetImageview;
        this.aiDreamPromoBottomsheetSubtitleTextview = aiDreamPromoBottomsheetSubtitleTextview;
        this.aiDreamPromoBottomsheetTitleTextview = aiDreamPromoBottomsheetTitleTextview;
        this.alertDialogNegativeTextView = alertDialogNegativeTextView;
        this.alertDialogPositiveTextView = alertDialogPositiveTextView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    /**
     * Set once in the constructor and returned by getRoot() as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  /**
   * When several views are missing, only the first in lookup order is reported.
   */
  @NonNull
  public static AiDreamPromoBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ai_dream_promo_bottomsheet_imageview;
      ImageView aiDreamPromoBottomsheetImageview = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamPromoBottomsheetImageview == null) {
        break missingId;
      }
      id = R.id.ai_dream_promo_bottomsheet_subtitle_textview;
      TextView aiDreamPromoBottomsheetSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamPromoBottomsheetSubtitleTextview == null) {
        break missingId;
      }
      id = R.id.ai_dream_promo_bottomsheet_title_textview;
      TextView aiDreamPromoBottomsheetTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamPromoBottomsheetTitleTextview == null) {
        break missingId;
      }
      // The text views are looked up before the cards, so a missing card is reported only when the
      // image and all four text views were found.
      id = R.id.alert_dialog_negative_text_view;
      TextView alertDialogNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeTextView == null) {
        break missingId;
      }
      id = R.id.alert_dialog_positive_text_view;
      TextView alertDialogPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveTextView == null) {
        break missingId;
      }
      id = R.id.negative_button;
      MaterialCardView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      id = R.id.positive_button;
      MaterialCardView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout here.
      return new AiDreamPromoBottomsheetBinding((ConstraintLayout) rootView, aiDreamPromoBottomsheetImageview, aiDreamPromoBottomsheetSubtitleTextview, aiDreamPromoBottomsheetTitleTextview, alertDialogNegativeTextView, alertDialogPositiveTextView, negativeButton, positiveButton);
    }
    // getResourceName gives the full resource name, for example the positive button's id if only
    // that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
