/*
 * View binding for a layout whose root is a FrameLayout holding a RecyclerView and a
 * SwipeRefreshLayout. The inflate methods build the view tree from R.layout.fragment_feed_for_you
 * and pass it to bind. bind looks up both children by ID and throws, naming the first missing one,
 * if either is absent.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FragmentFeedForYouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView forYouHomeRecyclerview;

  @NonNull
  public final SwipeRefreshLayout forYouHomeSwipeRefreshLayout;

  public FragmentFeedForYouBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView forYouHomeRecyclerview,
      @NonNull SwipeRefreshLayout forYouHomeSwipeRefreshLayout) {
    this.rootView = rootView;
    this.forYouHomeRecyclerview = forYouHomeRecyclerview;
    this.forYouHomeSwipeRefreshLayout = forYouHomeSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is always the layout's own root view; with true, inflate would
    // return the parent instead. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_feed_for_you, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedForYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both views are missing the error names the
      // RecyclerView.
      id = R.id.for_you_home_recyclerview;
      RecyclerView forYouHomeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (forYouHomeRecyclerview == null) {
        break missingId;
      }
      id = R.id.for_you_home_swipe_refresh_layout;
      SwipeRefreshLayout forYouHomeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (forYouHomeSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentFeedForYouBinding((FrameLayout) rootView, forYouHomeRecyclerview, forYouHomeSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
