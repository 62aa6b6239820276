/*
 * Holds typed references to the views of the fragment_feed_for_you_legacy layout. Its root is a
 * SwipeRefreshLayout containing new, trending and editors-pick sections, each with a RecyclerView,
 * a shimmer placeholder and an empty layout. The inflate methods build the view tree and pass its
 * root to bind. bind looks up every required child by id and either builds the binding or throws,
 * naming the first id it could not find. The constructor is private, so bind is the only way to
 * get an instance, and every field is set once and never changes.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentFeedForYouLegacyBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object stored in
   * feedForYouSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout feedEditorsPickEmptyLayout;

  @NonNull
  public final RecyclerView feedEditorsPickRecyclerview;

  @NonNull
  public final ShimmerFrameLayout feedEditorsPickShimmer;

  @NonNull
  public final NestedScrollView feedForYouNestedscrollview;

  /**
   * The same instance as rootView, because the layout's root is the swipe-refresh view itself.
   */
  @NonNull
  public final SwipeRefreshLayout feedForYouSwipeRefreshLayout;

  @NonNull
  public final FrameLayout feedMainFrame;

  @NonNull
  public final FrameLayout feedNewEmptyLayout;

  @NonNull
  public final FrameLayout feedNewFrame;

  @NonNull
  public final LinearLayout feedNewLayout;

  @NonNull
  public final RecyclerView feedNewRecyclerview;

  @NonNull
  public final ShimmerFrameLayout feedNewRecyclerviewShimmer;

  @NonNull
  public final FrameLayout feedTrendingEmptyLayout;

  @NonNull
  public final FrameLayout feedTrendingFrame;

  @NonNull
  public final ConstraintLayout feedTrendingLayout;

  @NonNull
  public final RecyclerView feedTrendingRecyclerview;

  @NonNull
  public final ShimmerFrameLayout feedTrendingRecyclerviewShimmer;

  @NonNull
  public final ImageView feedTrendingTitleArrowImageview;

  @NonNull
  public final TextView feedTrendingTitleTextview;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is null.
   */
  private FragmentFeedForYouLegacyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout feedEditorsPickEmptyLayout,
      @NonNull RecyclerView feedEditorsPickRecyclerview,
      @NonNull ShimmerFrameLayout feedEditorsPickShimmer,
      @NonNull NestedScrollView feedForYouNestedscrollview,
      @NonNull SwipeRefreshLayout feedForYouSwipeRefreshLayout,
      @NonNull FrameLayout feedMainFrame, @NonNull FrameLayout feedNewEmptyLayout,
      @NonNull FrameLayout feedNewFrame, @NonNull LinearLayout feedNewLayout,
      @NonNull RecyclerView feedNewRecyclerview,
      @NonNull ShimmerFrameLayout feedNewRecyclerviewShimmer,
      @NonNull FrameLayout feedTrendingEmptyLayout, @NonNull FrameLayout feedTrendingFrame,
      @NonNull ConstraintLayout feedTrendingLayout,
      @NonNull RecyclerView feedTrendingRecyclerview,
      @NonNull ShimmerFrameLayout feedTrendingRecyclerviewShimmer,
      @NonNull ImageView feedTrendingTitleArrowImageview,
      @NonNull TextView feedTrendingTitleTextview) {
    this.rootView = rootView;
    this.feedEditorsPickEmptyLayout = feedEditorsPickEmptyLayout;
    this.feedEditorsPickRecyclerview = feedEditorsPickRecyclerview;
    this.feedEditorsPickShimmer = feedEditorsPickShimmer;
    this.feedForYouNestedscrollview = feedForYouNestedscrollview;
    this.feedForYouSwipeRefreshLayout = feedForYouSwipeRefreshLayout;
    this.feedMainFrame = feedMainFrame;
    this.feedNewEmptyLayout = feedNewEmptyLayout;
    this.feedNewFrame = feedNewFrame;
    this.feedNewLayout = feedNewLayout;
    this.feedNewRecyclerview = feedNewRecyclerview;
    this.feedNewRecyclerviewShimmer = feedNewRecyclerviewShimmer;
    this.feedTrendingEmptyLayout = feedTrendingEmptyLayout;
    this.feedTrendingFrame = feedTrendingFrame;
    this.feedTrendingLayout = feedTrendingLayout;
    this.feedTrendingRecyclerview = feedTrendingRecyclerview;
    this.feedTrendingRecyclerviewShimmer = feedTrendingRecyclerviewShimmer;
    this.feedTrendingTitleArrowImageview = feedTrendingTitleArrowImageview;
    this.feedTrendingTitleTextview = feedTrendingTitleTextview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedForYouLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedForYouLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_feed_for_you_legacy, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedForYouLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the failing resource id. For example, if feed_new_frame is absent, the six
    // earlier lookups pass and the break leaves id as R.id.feed_new_frame, which the message then
    // names.
    missingId: {
      id = R.id.feed_editors_pick_empty_layout;
      // findChildViewById searches only the descendants of rootView and returns null when nothing
      // matches, which is what triggers the break.
      FrameLayout feedEditorsPickEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickEmptyLayout == null) {
        break missingId;
      }

      id = R.id.feed_editors_pick_recyclerview;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but of another class therefore throws ClassCastException instead of reaching the break.
      RecyclerView feedEditorsPickRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickRecyclerview == null) {
        break missingId;
      }

      id = R.id.feed_editors_pick_shimmer;
      ShimmerFrameLayout feedEditorsPickShimmer = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickShimmer == null) {
        break missingId;
      }

      id = R.id.feed_for_you_nestedscrollview;
      NestedScrollView feedForYouNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (feedForYouNestedscrollview == null) {
        break missingId;
      }

      // A child search cannot find the root itself, so the root is cast instead and needs no id. A
      // root of any other type throws ClassCastException.
      SwipeRefreshLayout feedForYouSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.feed_main_frame;
      FrameLayout feedMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (feedMainFrame == null) {
        break missingId;
      }

      id = R.id.feed_new_empty_layout;
      FrameLayout feedNewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNewEmptyLayout == null) {
        break missingId;
      }

      id = R.id.feed_new_frame;
      FrameLayout feedNewFrame = ViewBindings.findChildViewById(rootView, id);
      if (feedNewFrame == null) {
        break missingId;
      }

      id = R.id.feed_new_layout;
      LinearLayout feedNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNewLayout == null) {
        break missingId;
      }

      id = R.id.feed_new_recyclerview;
      RecyclerView feedNewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewRecyclerview == null) {
        break missingId;
      }

      id = R.id.feed_new_recyclerview_shimmer;
      ShimmerFrameLayout feedNewRecyclerviewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (feedNewRecyclerviewShimmer == null) {
        break missingId;
      }

      id = R.id.feed_trending_empty_layout;
      FrameLayout feedTrendingEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingEmptyLayout == null) {
        break missingId;
      }

      id = R.id.feed_trending_frame;
      FrameLayout feedTrendingFrame = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingFrame == null) {
        break missingId;
      }

      id = R.id.feed_trending_layout;
      ConstraintLayout feedTrendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingLayout == null) {
        break missingId;
      }

      id = R.id.feed_trending_recyclerview;
      RecyclerView feedTrendingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingRecyclerview == null) {
        break missingId;
      }

      id = R.id.feed_trending_recyclerview_shimmer;
      ShimmerFrameLayout feedTrendingRecyclerviewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingRecyclerviewShimmer == null) {
        break missingId;
      }

      id = R.id.feed_trending_title_arrow_imageview;
      ImageView feedTrendingTitleArrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingTitleArrowImageview == null) {
        break missingId;
      }

      id = R.id.feed_trending_title_textview;
      TextView feedTrendingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedTrendingTitleTextview == null) {
        break missingId;
      }

      // Reached only when all 17 child lookups found a view. The root is passed twice, once as
      // rootView and once as the swipe-refresh field.
      return new FragmentFeedForYouLegacyBinding((SwipeRefreshLayout) rootView,
          feedEditorsPickEmptyLayout, feedEditorsPickRecyclerview, feedEditorsPickShimmer,
          feedForYouNestedscrollview, feedForYouSwipeRefreshLayout, feedMainFrame,
          feedNewEmptyLayout, feedNewFrame, feedNewLayout, feedNewRecyclerview,
          feedNewRecyclerviewShimmer, feedTrendingEmptyLayout, feedTrendingFrame,
          feedTrendingLayout, feedTrendingRecyclerview, feedTrendingRecyclerviewShimmer,
          feedTrendingTitleArrowImageview, feedTrendingTitleTextview);
    }
    // The name has the form package:type/entry, for example
    // "com.calsazo.calsazo:id/feed_new_frame".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null. The message carries the resource name resolved
    // just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
