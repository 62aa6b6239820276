/*
 * Holds typed references to the four views of the explore_curation_list_content layout: a
 * RecyclerView, an image and two text views under a LinearLayout root. Both inflate overloads end
 * in bind. bind finds each child by id and builds the holder only when all four exist, and throws
 * otherwise. Callers then read the public final fields instead of searching the view tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class ExploreCurationListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView curationPostDreamListRecyclerView;

  @NonNull
  public final ImageView curationPostImageView;

  @NonNull
  public final TextView curationPostSubtitleTextView;

  @NonNull
  public final TextView curationPostTitleTextView;

  public ExploreCurationListContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView curationPostDreamListRecyclerView,
      @NonNull ImageView curationPostImageView,
      @NonNull TextView curationPostSubtitleTextView,
      @NonNull TextView curationPostTitleTextView) {
    this.rootView = rootView;
    this.curationPostDreamListRecyclerView = curationPostDreamListRecyclerView;
    this.curationPostImageView = curationPostImageView;
    this.curationPostSubtitleTextView = curationPostSubtitleTextView;
    this.curationPostTitleTextView = curationPostTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCurationListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_ attributes
    // on the root are not applied and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCurationListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand on the next lines, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.explore_curation_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCurationListContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first id that was not
    // found. For example, if the list is found but the image is not, the exception names
    // curation_post_image_view.
    missingId: {
      id = R.id.curation_post_dream_list_recycler_view;
      RecyclerView curationPostDreamListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostDreamListRecyclerView == null) {
        break missingId;
      }
      id = R.id.curation_post_image_view;
      ImageView curationPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (curationPostImageView == null) {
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

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ExploreCurationListContentBinding((LinearLayout) rootView, curationPostDreamListRecyclerView, curationPostImageView, curationPostSubtitleTextView, curationPostTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
