/*
 * Typed binding for discover_popular_viewpager_content: a LinearLayout root holding a category
 * text, a description text, an image and a users-started text. inflate creates the tree and calls
 * bind. bind finds the four children by id in that order and either builds the binding or throws,
 * naming the first id it could not find.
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

public final class DiscoverPopularViewpagerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discoverPopularCategoryTextview;

  @NonNull
  public final TextView discoverPopularDescription;

  @NonNull
  public final ImageView discoverPopularImageview;

  @NonNull
  public final TextView discoverPopularUsersStarted;

  /**
   * Stores the found views. bind is what guarantees each one is non-null.
   */
  public DiscoverPopularViewpagerContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discoverPopularCategoryTextview,
      @NonNull TextView discoverPopularDescription,
      @NonNull ImageView discoverPopularImageview,
      @NonNull TextView discoverPopularUsersStarted) {
    this.rootView = rootView;
    this.discoverPopularCategoryTextview = discoverPopularCategoryTextview;
    this.discoverPopularDescription = discoverPopularDescription;
    this.discoverPopularImageview = discoverPopularImageview;
    this.discoverPopularUsersStarted = discoverPopularUsersStarted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverPopularViewpagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPopularViewpagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching
    // happens at addView, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.discover_popular_viewpager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverPopularViewpagerContentBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. For a missing image, for example, the category and
    // description are found, id is discover_popular_imageview at the break, and users-started is
    // never looked up.
    int id;
    missingId: {
      id = R.id.discover_popular_category_textview;
      TextView discoverPopularCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverPopularCategoryTextview == null) {
        break missingId;
      }
      id = R.id.discover_popular_description;
      TextView discoverPopularDescription = ViewBindings.findChildViewById(rootView, id);
      if (discoverPopularDescription == null) {
        break missingId;
      }
      id = R.id.discover_popular_imageview;
      ImageView discoverPopularImageview = ViewBindings.findChildViewById(rootView, id);
      if (discoverPopularImageview == null) {
        break missingId;
      }
      id = R.id.discover_popular_users_started;
      TextView discoverPopularUsersStarted = ViewBindings.findChildViewById(rootView, id);
      if (discoverPopularUsersStarted == null) {
        break missingId;
      }

      // All four children were found; the root must be a LinearLayout for this cast to succeed.
      return new DiscoverPopularViewpagerContentBinding((LinearLayout) rootView, discoverPopularCategoryTextview, discoverPopularDescription, discoverPopularImageview, discoverPopularUsersStarted);
    }
    // The message names the resource of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
