package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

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
}
