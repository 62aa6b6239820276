package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import j5.a_2;

/**
 * Binding for the discover detail screen. Every view reference is final and set once in the
 * constructor, so each field always points at the same view for the life of the binding.
 */
public final class ActivityDiscoverDetailBinding implements a_2 {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The app bar, collapsing toolbar, image and toolbar views make up the collapsing header above
   * the scrolling content.
   */
  @NonNull
  public final AppBarLayout discoverDetailAppbarlayout;

  @NonNull
  public final FrameLayout discoverDetailBackButton;

  @NonNull
  public final TextView discoverDetailCategoryTextview;

  @NonNull
  public final CollapsingToolbarLayout discoverDetailCollapsingtoolbarlayout;

  @NonNull
  public final TextView discoverDetailDescriptionTextview;

  @NonNull
  public final TextView discoverDetailEncourageMessageTextview;

  @NonNull
  public final TextView discoverDetailHabitExplanationTextview;

  @NonNull
  public final RecyclerView discoverDetailHabitRecyclerview;

  @NonNull
  public final TextView discoverDetailHabitTitleTextview;

  @NonNull
  public final ImageView discoverDetailImageview;

  @NonNull
  public final LinearLayout discoverDetailNestedLinearlayout;

  @NonNull
  public final NestedScrollView discoverDetailNestedScrollView;

  @NonNull
  public final TextView discoverDetailNoteTextview;

  @NonNull
  public final TextView discoverDetailNoteTitleTextview;

  @NonNull
  public final FrameLayout discoverDetailStartDreamButton;

  @NonNull
  public final TextView discoverDetailTaskExplanationTextview;

  @NonNull
  public final RecyclerView discoverDetailTaskRecyclerview;

  @NonNull
  public final TextView discoverDetailTaskTitleTextview;

  @NonNull
  public final TextView discoverDetailTitleTextView;

  @NonNull
  public final Toolbar discoverDetailToolbar;

  @NonNull
  public final ConstraintLayout discoverDetailToolbarFrame;

  /**
   * The habit, note and task tabs each come as a card with its own label. Keep each card paired
   * with its label when adding or removing a tab.
   */
  @NonNull
  public final MaterialCardView dreamDetailHabitTabCardview;

  @NonNull
  public final TextView dreamDetailHabitTabTextview;

  @NonNull
  public final MaterialCardView dreamDetailNoteTabCardview;

  @NonNull
  public final TextView dreamDetailNoteTabTextview;

  @NonNull
  public final LinearLayout dreamDetailTablayout;

  @NonNull
  public final MaterialCardView dreamDetailTaskTabCardview;

  @NonNull
  public final TextView dreamDetailTaskTabTextview;

  /**
   * The creator row is a layout that holds a name label and a profile image.
   */
  @NonNull
  public final LinearLayout originCreatorLayout;

  @NonNull
  public final TextView originCreatorNameTextview;

  @NonNull
  public final ShapeableImageView originCreatorProfileImageview;

  /**
   * Views are taken by position, not by name. Many parameters share a type (TextView, FrameLayout,
   * MaterialCardView), so swapping two of them still compiles but silently wires the wrong view to
   * a field.
   */
  public ActivityDiscoverDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout discoverDetailAppbarlayout, @NonNull FrameLayout discoverDetailBackButton,
      @NonNull TextView discoverDetailCategoryTextview,
      @NonNull CollapsingToolbarLayout discoverDetailCollapsingtoolbarlayout,
      @NonNull TextView discoverDetailDescriptionTextview,
      @NonNull TextView discoverDetailEncourageMessageTextview,
      @NonNull TextView discoverDetailHabitExplanationTextview,
      @NonNull RecyclerView discoverDetailHabitRecyclerview,
      @NonNull TextView discoverDetailHabitTitleTextview, @NonNull ImageView discoverDetailImageview,
      @NonNull LinearLayout discoverDetailNestedLinearlayout,
      @NonNull NestedScrollView discoverDetailNestedScrollView,
      @NonNull TextView discoverDetailNoteTextview, @NonNull TextView discoverDetailNoteTitleTextview,
      @NonNull FrameLayout discoverDetailStartDreamButton,
      @NonNull TextView discoverDetailTaskExplanationTextview,
      @NonNull RecyclerView discoverDetailTaskRecyclerview,
      @NonNull TextView discoverDetailTaskTitleTextview,
      @NonNull TextView discoverDetailTitleTextView, @NonNull Toolbar discoverDetailToolbar,
      @NonNull ConstraintLayout discoverDetailToolbarFrame,
      @NonNull MaterialCardView dreamDetailHabitTabCardview,
      @NonNull TextView dreamDetailHabitTabTextview,
      @NonNull MaterialCardView dreamDetailNoteTabCardview,
      @NonNull TextView dreamDetailNoteTabTextview, @NonNull LinearLayout dreamDetailTablayout,
      @NonNull MaterialCardView dreamDetailTaskTabCardview,
      @NonNull TextView dreamDetailTaskTabTextview, @NonNull LinearLayout originCreatorLayout,
      @NonNull TextView originCreatorNameTextview,
      @NonNull ShapeableImageView originCreatorProfileImageview) {
    // The root is kept private. It is reachable only through getRoot() and b(), which both return
    // this same instance.
    this.rootView = rootView;
    this.discoverDetailAppbarlayout = discoverDetailAppbarlayout;
    this.discoverDetailBackButton = discoverDetailBackButton;
    this.discoverDetailCategoryTextview = discoverDetailCategoryTextview;
    this.discoverDetailCollapsingtoolbarlayout = discoverDetailCollapsingtoolbarlayout;
    this.discoverDetailDescriptionTextview = discoverDetailDescriptionTextview;
    this.discoverDetailEncourageMessageTextview = discoverDetailEncourageMessageTextview;
    this.discoverDetailHabitExplanationTextview = discoverDetailHabitExplanationTextview;
    this.discoverDetailHabitRecyclerview = discoverDetailHabitRecyclerview;
    this.discoverDetailHabitTitleTextview = discoverDetailHabitTitleTextview;
    this.discoverDetailImageview = discoverDetailImageview;
    this.discoverDetailNestedLinearlayout = discoverDetailNestedLinearlayout;
    this.discoverDetailNestedScrollView = discoverDetailNestedScrollView;
    this.discoverDetailNoteTextview = discoverDetailNoteTextview;
    this.discoverDetailNoteTitleTextview = discoverDetailNoteTitleTextview;
    this.discoverDetailStartDreamButton = discoverDetailStartDreamButton;
    this.discoverDetailTaskExplanationTextview = discoverDetailTaskExplanationTextview;
    this.discoverDetailTaskRecyclerview = discoverDetailTaskRecyclerview;
    this.discoverDetailTaskTitleTextview = discoverDetailTaskTitleTextview;
    this.discoverDetailTitleTextView = discoverDetailTitleTextView;
    this.discoverDetailToolbar = discoverDetailToolbar;
    this.discoverDetailToolbarFrame = discoverDetailToolbarFrame;
    this.dreamDetailHabitTabCardview = dreamDetailHabitTabCardview;
    this.dreamDetailHabitTabTextview = dreamDetailHabitTabTextview;
    this.dreamDetailNoteTabCardview = dreamDetailNoteTabCardview;
    this.dreamDetailNoteTabTextview = dreamDetailNoteTabTextview;
    this.dreamDetailTablayout = dreamDetailTablayout;
    this.dreamDetailTaskTabCardview = dreamDetailTaskTabCardview;
    this.dreamDetailTaskTabTextview = dreamDetailTaskTabTextview;
    this.originCreatorLayout = originCreatorLayout;
    this.originCreatorNameTextview = originCreatorNameTextview;
    this.originCreatorProfileImageview = originCreatorProfileImageview;
  }

  /**
   * Typed accessor for the root. Callers get the CoordinatorLayout without casting.
   */
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot(), typed as a plain View.
   */
  @Override
  public final View b() {
    return rootView;
  }
}
