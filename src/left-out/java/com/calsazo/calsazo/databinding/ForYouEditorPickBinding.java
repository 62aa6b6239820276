package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import j5.a_2;

/**
 * View holder for the editor's pick section. It has a RecyclerView and a ShimmerFrameLayout, with
 * feedMainFrame as a separate frame inside the root.
 */
public final class ForYouEditorPickBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView feedEditorsPickRecyclerview;

  @NonNull
  public final ShimmerFrameLayout feedEditorsPickShimmer;

  @NonNull
  public final FrameLayout feedMainFrame;

  /**
   * Arguments are positional. Each has a distinct type, so a swapped order fails to compile.
   */
  public ForYouEditorPickBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feedEditorsPickRecyclerview,
      @NonNull ShimmerFrameLayout feedEditorsPickShimmer,
      @NonNull FrameLayout feedMainFrame) {
    this.rootView = rootView;
    this.feedEditorsPickRecyclerview = feedEditorsPickRecyclerview;
    this.feedEditorsPickShimmer = feedEditorsPickShimmer;
    this.feedMainFrame = feedMainFrame;
  }

  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
