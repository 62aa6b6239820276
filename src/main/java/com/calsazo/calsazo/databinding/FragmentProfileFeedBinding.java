/*
 * Finds the seven required child views of a profile-feed layout rooted in a LinearLayout and keeps
 * them in final fields. These are the list, the shimmer placeholder, the refresh text, and the
 * empty, failed, private and sign-up layouts. The static bind method looks each one up in order
 * and either returns a fully populated binding or throws, so an instance from bind never holds a
 * null view. getRoot returns the root given at construction.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentProfileFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileFeedEmptyPostsLayout;

  @NonNull
  public final LinearLayout profileFeedLoadingFailedLayout;

  @NonNull
  public final LinearLayout profileFeedPrivateLayout;

  @NonNull
  public final RecyclerView profileFeedRecyclerview;

  @NonNull
  public final TextView profileFeedRefreshTextview;

  @NonNull
  public final ShimmerFrameLayout profileFeedShimmer;

  @NonNull
  public final LinearLayout profileFeedSignupLayout;

  public FragmentProfileFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileFeedEmptyPostsLayout,
      @NonNull LinearLayout profileFeedLoadingFailedLayout,
      @NonNull LinearLayout profileFeedPrivateLayout,
      @NonNull RecyclerView profileFeedRecyclerview,
      @NonNull TextView profileFeedRefreshTextview,
      @NonNull ShimmerFrameLayout profileFeedShimmer,
      @NonNull LinearLayout profileFeedSignupLayout) {
    this.rootView = rootView;
    this.profileFeedEmptyPostsLayout = profileFeedEmptyPostsLayout;
    this.profileFeedLoadingFailedLayout = profileFeedLoadingFailedLayout;
    this.profileFeedPrivateLayout = profileFeedPrivateLayout;
    this.profileFeedRecyclerview = profileFeedRecyclerview;
    this.profileFeedRefreshTextview = profileFeedRefreshTextview;
    this.profileFeedShimmer = profileFeedShimmer;
    this.profileFeedSignupLayout = profileFeedSignupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id before searching. When a view is missing, id names the first one not found
   * and the lookups after it are skipped.
   */
  @NonNull
  public static FragmentProfileFeedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps to the error path below, so only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.profile_feed_empty_posts_layout;
      LinearLayout profileFeedEmptyPostsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFeedEmptyPostsLayout == null) {
        break missingId;
      }
      id = R.id.profile_feed_loading_failed_layout;
      LinearLayout profileFeedLoadingFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFeedLoadingFailedLayout == null) {
        break missingId;
      }
      id = R.id.profile_feed_private_layout;
      LinearLayout profileFeedPrivateLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFeedPrivateLayout == null) {
        break missingId;
      }
      id = R.id.profile_feed_recyclerview;
      RecyclerView profileFeedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (profileFeedRecyclerview == null) {
        break missingId;
      }
      id = R.id.profile_feed_refresh_textview;
      TextView profileFeedRefreshTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileFeedRefreshTextview == null) {
        break missingId;
      }
      id = R.id.profile_feed_shimmer;
      ShimmerFrameLayout profileFeedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (profileFeedShimmer == null) {
        break missingId;
      }
      id = R.id.profile_feed_signup_layout;
      LinearLayout profileFeedSignupLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFeedSignupLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentProfileFeedBinding((LinearLayout) rootView, profileFeedEmptyPostsLayout, profileFeedLoadingFailedLayout, profileFeedPrivateLayout, profileFeedRecyclerview, profileFeedRefreshTextview, profileFeedShimmer, profileFeedSignupLayout);
    }
    // getResourceName gives the package:type/entry form; a missing shimmer, for example, produces
    // a message ending in profile_feed_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
