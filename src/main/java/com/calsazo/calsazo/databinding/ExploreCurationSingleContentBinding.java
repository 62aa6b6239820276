/*
 * Gives typed access to the six views of explore_curation_single_content under its LinearLayout
 * root: an image, a MaterialCardView and four text views. Inflating goes through bind, which finds
 * each child by id in a fixed order and builds the holder only when all six are present. A missing
 * view stops the search at once and raises a NullPointerException naming it, so the error points
 * at the layout rather than at a later null field.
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

public final class ExploreCurationSingleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView curationPostImageView;

  @NonNull
  public final MaterialCardView curationPostSingleCardView;

  @NonNull
  public final TextView curationPostSingleDreamDescriptionTextView;

  @NonNull
  public final TextView curationPostSingleReferenceCountTextView;

  @NonNull
  public final TextView curationPostSubtitleTextView;

  @NonNull
  public final TextView curationPostTitleTextView;

  public ExploreCurationSingleContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView curationPostImageView,
      @NonNull MaterialCardView curationPostSingleCardView,
      @NonNull TextView curationPostSingleDreamDescriptionTextView,
      @NonNull TextView curationPostSingleReferenceCountTextView,
      @NonNull TextView curationPostSubtitleTextView,
      @NonNull TextView curationPostTitleTextView) {
    this.rootView = rootView;
    this.curationPostImageView = curationPostImageView;
    this.curationPostSingleCardView = curationPostSingleCardView;
    this.curationPostSingleDreamDescriptionTextView = curationPostSingleDreamDescriptionTextView;
    this.curationPostSingleReferenceCountTextView = curationPostSingleReferenceCountTextView;
    this.curationPostSubtitleTextView = curationPostSubtitleTextView;
    this.curationPostTitleTextView = curationPostTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCurationSingleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCurationSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the add happens here by hand
    // instead of inside the inflater.
    View root = inflater.inflate(R.layout.explore_curation_single_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCurationSingleContentBinding bind(@NonNull View rootView) {
    int id;
    // The break target sits just before the throw, and id keeps the last id tried. If the title
    // view is missing after the other five were found, the message names
    // curation_post_title_text_view.
    missingId: {
      id = R.id.curation_post_image_view;
      ImageView curationPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostImageView == null) {
        break missingId;
      }
      id = R.id.curation_post_single_card_view;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // would fail here with ClassCastException rather than the missing-view error.
      MaterialCardView curationPostSingleCardView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostSingleCardView == null) {
        break missingId;
      }
      id = R.id.curation_post_single_dream_description_text_view;
      TextView curationPostSingleDreamDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostSingleDreamDescriptionTextView == null) {
        break missingId;
      }
      id = R.id.curation_post_single_reference_count_text_view;
      TextView curationPostSingleReferenceCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostSingleReferenceCountTextView == null) {
        break missingId;
      }
      id = R.id.curation_post_subtitle_text_view;
      TextView curationPostSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostSubtitleTextView == null) {
        break missingId;
      }
      id = R.id.curation_post_title_text_view;
      TextView curationPostTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostTitleTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so any other root type throws here after all six lookups
      // have succeeded.
      return new ExploreCurationSingleContentBinding((LinearLayout) rootView, curationPostImageView, curationPostSingleCardView, curationPostSingleDreamDescriptionTextView, curationPostSingleReferenceCountTextView, curationPostSubtitleTextView, curationPostTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
