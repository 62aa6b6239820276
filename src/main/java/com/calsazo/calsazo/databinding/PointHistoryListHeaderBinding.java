/*
 * Binds the header of a point history list: a LinearLayout root holding an info LinearLayout, a
 * TextView for the point total and an ImageView. inflate builds it from point_history_list_header
 * and delegates to bind. bind fetches the three children by id and throws with the first missing
 * id's name if any lookup fails.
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

/**
 * infoLayout is typed as LinearLayout, so the view carrying info_layout must be one; a view of
 * another type fails with ClassCastException when the lookup result is assigned.
 */
public final class PointHistoryListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView pointTotalTextView;

  @NonNull
  public final ImageView seedImageView;

  public PointHistoryListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLayout,
      @NonNull TextView pointTotalTextView,
      @NonNull ImageView seedImageView) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.pointTotalTextView = pointTotalTextView;
    this.seedImageView = seedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the header with no parent, so a caller must add getRoot to a container itself.
   */
  @NonNull
  public static PointHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHistoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the header the parent's layout params, while
    // leaving the addView decision to attachToParent.
    View root = inflater.inflate(R.layout.point_history_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is info_layout, point_total_text_view, then seed_image_view; the first null
      // ends the block with id naming that view.
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.point_total_text_view;
      TextView pointTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTotalTextView == null) {
        break missingId;
      }
      id = R.id.seed_image_view;
      ImageView seedImageView = ViewBindings.findChildViewById(rootView, id);
      if (seedImageView == null) {
        break missingId;
      }

      // Reached only when all three children exist and the root is a LinearLayout.
      return new PointHistoryListHeaderBinding((LinearLayout) rootView, infoLayout, pointTotalTextView, seedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
