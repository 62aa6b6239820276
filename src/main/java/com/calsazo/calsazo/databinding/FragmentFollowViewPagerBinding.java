/*
 * View binding for a layout whose root is a ConstraintLayout containing a RecyclerView and an
 * empty-state LinearLayout with an image and a text view. bind finds each child by ID and fails
 * with the name of the first one missing. It passes the views to a constructor whose parameter
 * order differs from the field order.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class FragmentFollowViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout followViewPagerEmptyView;

  @NonNull
  public final ImageView followViewPagerEmptyViewImageView;

  @NonNull
  public final TextView followViewPagerEmptyViewTextView;

  @NonNull
  public final RecyclerView followViewPagerRecyclerView;

  /**
   * The image view comes first and the root fourth, so arguments matched by position against the
   * field list would go into the wrong fields.
   */
  public FragmentFollowViewPagerBinding(@NonNull ImageView followViewPagerEmptyViewImageView,
      @NonNull LinearLayout followViewPagerEmptyView,
      @NonNull TextView followViewPagerEmptyViewTextView,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView followViewPagerRecyclerView) {
    this.rootView = rootView;
    this.followViewPagerEmptyView = followViewPagerEmptyView;
    this.followViewPagerEmptyViewImageView = followViewPagerEmptyViewImageView;
    this.followViewPagerEmptyViewTextView = followViewPagerEmptyViewTextView;
    this.followViewPagerRecyclerView = followViewPagerRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowViewPagerBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run from the empty-state container through its image and text to the RecyclerView,
      // and the first one that is missing ends the search.
      id = R.id.follow_view_pager_empty_view;
      LinearLayout followViewPagerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (followViewPagerEmptyView == null) {
        break missingId;
      }

      id = R.id.follow_view_pager_empty_view_image_view;
      ImageView followViewPagerEmptyViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (followViewPagerEmptyViewImageView == null) {
        break missingId;
      }

      id = R.id.follow_view_pager_empty_view_text_view;
      TextView followViewPagerEmptyViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (followViewPagerEmptyViewTextView == null) {
        break missingId;
      }

      id = R.id.follow_view_pager_recycler_view;
      RecyclerView followViewPagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followViewPagerRecyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, not the lookup order. The root is cast to
      // ConstraintLayout here, and a root of another type throws ClassCastException.
      return new FragmentFollowViewPagerBinding(followViewPagerEmptyViewImageView,
          followViewPagerEmptyView, followViewPagerEmptyViewTextView,
          (ConstraintLayout) rootView, followViewPagerRecyclerView);
    }
    // Turns the ID recorded at the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
