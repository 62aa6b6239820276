/*
 * Binds the for_you_editor_pick layout: a LinearLayout root with a RecyclerView, a shimmer frame
 * and a FrameLayout. inflate builds the tree and calls bind, which finds each child by id in order
 * and throws with the first absent id's resource name. The binding only holds references; showing
 * the shimmer or filling the list is left to callers.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class ForYouEditorPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as found; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView feedEditorsPickRecyclerview;

  @NonNull
  public final ShimmerFrameLayout feedEditorsPickShimmer;

  @NonNull
  public final FrameLayout feedMainFrame;

  public ForYouEditorPickBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feedEditorsPickRecyclerview,
      @NonNull ShimmerFrameLayout feedEditorsPickShimmer,
      @NonNull FrameLayout feedMainFrame) {
    this.rootView = rootView;
    this.feedEditorsPickRecyclerview = feedEditorsPickRecyclerview;
    this.feedEditorsPickShimmer = feedEditorsPickShimmer;
    this.feedMainFrame = feedMainFrame;
  }

  /**
   * Same object as getRoot, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForYouEditorPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouEditorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching happens below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.for_you_editor_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouEditorPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_editors_pick_recyclerview;
      RecyclerView feedEditorsPickRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickRecyclerview == null) {
        break missingId;
      }
      id = R.id.feed_editors_pick_shimmer;
      ShimmerFrameLayout feedEditorsPickShimmer = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickShimmer == null) {
        break missingId;
      }
      id = R.id.feed_main_frame;
      FrameLayout feedMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (feedMainFrame == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all three children are found; the arguments are in
      // constructor order.
      return new ForYouEditorPickBinding((LinearLayout) rootView, feedEditorsPickRecyclerview, feedEditorsPickShimmer, feedMainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
