/*
 * Binds the explore_curated_dream_list_content layout: an add card, a description text, an image
 * and a reference-count text under a LinearLayout root. Both inflate overloads delegate to bind.
 * bind looks up the four views in the order add card, description, image, reference count and
 * either builds the binding or throws naming the first missing id. The binding only holds
 * references; text, image and click handling are set by the caller.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class ExploreCuratedDreamListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView curatedDreamListAddCardView;

  @NonNull
  public final TextView curatedDreamListDescriptionTextView;

  @NonNull
  public final ImageView curatedDreamListImageView;

  @NonNull
  public final TextView curatedDreamListReferenceCountTextView;

  public ExploreCuratedDreamListContentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView curatedDreamListAddCardView,
      @NonNull TextView curatedDreamListDescriptionTextView,
      @NonNull ImageView curatedDreamListImageView,
      @NonNull TextView curatedDreamListReferenceCountTextView) {
    this.rootView = rootView;
    this.curatedDreamListAddCardView = curatedDreamListAddCardView;
    this.curatedDreamListDescriptionTextView = curatedDreamListDescriptionTextView;
    this.curatedDreamListImageView = curatedDreamListImageView;
    this.curatedDreamListReferenceCountTextView = curatedDreamListReferenceCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCuratedDreamListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCuratedDreamListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a non-null parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.explore_curated_dream_list_content, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCuratedDreamListContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id naming the view that was not
    // found.
    missingId: {
      id = R.id.curated_dream_list_add_card_view;
      MaterialCardView curatedDreamListAddCardView = ViewBindings.findChildViewById(rootView, id);
      if (curatedDreamListAddCardView == null) {
        break missingId;
      }
      id = R.id.curated_dream_list_description_text_view;
      TextView curatedDreamListDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatedDreamListDescriptionTextView == null) {
        break missingId;
      }
      id = R.id.curated_dream_list_image_view;
      ImageView curatedDreamListImageView = ViewBindings.findChildViewById(rootView, id);
      if (curatedDreamListImageView == null) {
        break missingId;
      }
      id = R.id.curated_dream_list_reference_count_text_view;
      TextView curatedDreamListReferenceCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatedDreamListReferenceCountTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ExploreCuratedDreamListContentBinding((LinearLayout) rootView, curatedDreamListAddCardView, curatedDreamListDescriptionTextView, curatedDreamListImageView, curatedDreamListReferenceCountTextView);
    }
    // For example, if the add card and description exist but the image view does not, the message
    // names curated_dream_list_image_view and the reference-count view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
