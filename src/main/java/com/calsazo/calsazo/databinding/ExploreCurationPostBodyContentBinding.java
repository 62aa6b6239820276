/*
 * Wraps the explore_curation_post_body_content layout, a LinearLayout root with one image view and
 * one text view, as two public fields. inflate builds the layout and passes the root to bind. bind
 * looks both children up by id and throws, naming the first one it cannot find.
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

public final class ExploreCurationPostBodyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView curationPostImageView;

  @NonNull
  public final TextView curationPostTextView;

  public ExploreCurationPostBodyContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView curationPostImageView, @NonNull TextView curationPostTextView) {
    this.rootView = rootView;
    this.curationPostImageView = curationPostImageView;
    this.curationPostTextView = curationPostTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCurationPostBodyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no params to apply to, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCurationPostBodyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so parent must be non-null when
    // attachToParent is true. The parent still supplies layout params either way.
    View root = inflater.inflate(R.layout.explore_curation_post_body_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCurationPostBodyContentBinding bind(@NonNull View rootView) {
    int id;
    // The image view is checked first, so when both children are absent the message names
    // curation_post_image_view.
    missingId: {
      id = R.id.curation_post_image_view;
      ImageView curationPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostImageView == null) {
        break missingId;
      }
      id = R.id.curation_post_text_view;
      TextView curationPostTextView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostTextView == null) {
        break missingId;
      }

      return new ExploreCurationPostBodyContentBinding((LinearLayout) rootView, curationPostImageView, curationPostTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
