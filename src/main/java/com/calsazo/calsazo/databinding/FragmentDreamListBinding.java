package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the dream list screen's views. Every field is final and set only in the constructor, so a
 * binding never switches to other views later.
 */
public final class FragmentDreamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView dreamListAddButton;

  @NonNull
  public final RecyclerView dreamListRecyclerview;

  @NonNull
  public final ImageView dreamListSortEditButton;

  @NonNull
  public final SwipeRefreshLayout dreamListSwipeRefreshLayout;

  @NonNull
  public final TextView dreamListTitleTextview;

  @NonNull
  public final ConstraintLayout dreamListToolbar;

  @NonNull
  public final ImageView dreamUnassignedTodoButton;

  @NonNull
  public final LinearLayout onboardingDreamListExplainLayout;

  /**
   * Parameters follow the field order. NonNull is only an annotation, so a null passed here is
   * stored as is and fails only when that field is first used.
   */
  public FragmentDreamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView dreamListAddButton, @NonNull RecyclerView dreamListRecyclerview,
      @NonNull ImageView dreamListSortEditButton,
      @NonNull SwipeRefreshLayout dreamListSwipeRefreshLayout,
      @NonNull TextView dreamListTitleTextview, @NonNull ConstraintLayout dreamListToolbar,
      @NonNull ImageView dreamUnassignedTodoButton,
      @NonNull LinearLayout onboardingDreamListExplainLayout) {
    this.rootView = rootView;
    this.dreamListAddButton = dreamListAddButton;
    this.dreamListRecyclerview = dreamListRecyclerview;
    this.dreamListSortEditButton = dreamListSortEditButton;
    this.dreamListSwipeRefreshLayout = dreamListSwipeRefreshLayout;
    this.dreamListTitleTextview = dreamListTitleTextview;
    this.dreamListToolbar = dreamListToolbar;
    this.dreamUnassignedTodoButton = dreamUnassignedTodoButton;
    this.onboardingDreamListExplainLayout = onboardingDreamListExplainLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
