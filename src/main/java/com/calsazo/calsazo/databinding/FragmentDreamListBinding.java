/*
 * Holds typed references to the views of a screen whose root is a ConstraintLayout: a card, two
 * image views, a text view, a RecyclerView, a SwipeRefreshLayout, an inner ConstraintLayout and a
 * LinearLayout. The static bind method looks each one up by ID in a fixed order and builds the
 * binding only when all eight are found. The first lookup that comes back null ends the search,
 * and that view is reported by its resource name in a NullPointerException. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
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

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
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

  @NonNull
  public static FragmentDreamListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // Each step sets id before its lookup and breaks on null. For example, if the RecyclerView is
    // absent, the block exits with id equal to R.id.dream_list_recyclerview, and the six checks
    // after it never run.
    missingId: {
      id = R.id.dream_list_add_button;
      // findChildViewById searches the views under rootView and yields null rather than throwing
      // when nothing matches, which is what makes the break-on-null pattern work.
      MaterialCardView dreamListAddButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamListAddButton == null) {
        break missingId;
      }
      id = R.id.dream_list_recyclerview;
      RecyclerView dreamListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dreamListRecyclerview == null) {
        break missingId;
      }
      id = R.id.dream_list_sort_edit_button;
      ImageView dreamListSortEditButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamListSortEditButton == null) {
        break missingId;
      }
      id = R.id.dream_list_swipe_refresh_layout;
      SwipeRefreshLayout dreamListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamListSwipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.dream_list_title_textview;
      TextView dreamListTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamListTitleTextview == null) {
        break missingId;
      }
      id = R.id.dream_list_toolbar;
      ConstraintLayout dreamListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dreamListToolbar == null) {
        break missingId;
      }
      id = R.id.dream_unassigned_todo_button;
      ImageView dreamUnassignedTodoButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamUnassignedTodoButton == null) {
        break missingId;
      }
      id = R.id.onboarding_dream_list_explain_layout;
      LinearLayout onboardingDreamListExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDreamListExplainLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout here,
      // so a root of another type throws ClassCastException rather than a missing-view error.
      return new FragmentDreamListBinding((ConstraintLayout) rootView, dreamListAddButton, dreamListRecyclerview, dreamListSortEditButton, dreamListSwipeRefreshLayout, dreamListTitleTextview, dreamListToolbar, dreamUnassignedTodoButton, onboardingDreamListExplainLayout);
    }
    // Turns the failing numeric ID back into its resource name, in Android's package:type/entry
    // form, so the message names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
