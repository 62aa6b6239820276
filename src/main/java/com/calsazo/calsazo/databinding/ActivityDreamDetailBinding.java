/*
 * Holds direct, typed references to the views of the dream detail screen, so callers reach each
 * view through a field instead of looking it up. The constructor hands in every reference once,
 * and each is stored in a final field, so the set of views stays fixed for the object's life.
 * getRoot returns the CoordinatorLayout that a caller attaches or sets as content. The class only
 * stores references; it neither inflates views nor binds data to them.
 */
package com.calsazo.calsazo.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDreamDetailBinding implements ViewBinding {
  /**
   * Outermost view of the screen, kept private and exposed only through getRoot so that it stays
   * apart from the public child fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView dreamAddThumbnailImageview;

  /**
   * The card's label is held separately in dreamDetailAccomplishButtonTextview, so the text and
   * the card can be updated independently.
   */
  @NonNull
  public final MaterialCardView dreamDetailAccomplishButton;

  @NonNull
  public final TextView dreamDetailAccomplishButtonTextview;

  @NonNull
  public final TextView dreamDetailAccomplishedDateTextview;

  @NonNull
  public final LinearLayout dreamDetailAccomplishedLayout;

  @NonNull
  public final AppBarLayout dreamDetailAppbarlayout;

  @NonNull
  public final FrameLayout dreamDetailBackButton;

  @NonNull
  public final TextView dreamDetailCategoryTextView;

  /**
   * Held apart from dreamDetailAppbarlayout and dreamDetailToolbar, so each of these header pieces
   * can be reached on its own.
   */
  @NonNull
  public final CollapsingToolbarLayout dreamDetailCollapsingtoolbarlayout;

  @NonNull
  public final FrameLayout dreamDetailDeleteButton;

  @NonNull
  public final TextView dreamDetailDescriptionTextView;

  @NonNull
  public final ImageView dreamDetailDueImageView;

  @NonNull
  public final LinearLayout dreamDetailDueLayout;

  @NonNull
  public final TextView dreamDetailDueTextView;

  @NonNull
  public final MaterialCardView dreamDetailHabitAddButton;

  /**
   * Only the view is held here, so the caller must attach any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dreamDetailHabitRecyclerview;

  @NonNull
  public final ImageView dreamDetailImageview;

  @NonNull
  public final NestedScrollView dreamDetailNestedScrollView;

  @NonNull
  public final MaterialCardView dreamDetailNoteCardview;

  @NonNull
  public final TextView dreamDetailNoteTextview;

  @NonNull
  public final TextView dreamDetailNoteTitle;

  @NonNull
  public final ImageView dreamDetailReminderImageView;

  @NonNull
  public final LinearLayout dreamDetailReminderLayout;

  @NonNull
  public final TextView dreamDetailReminderTextView;

  @NonNull
  public final LinearLayout dreamDetailSettingsLayout;

  @NonNull
  public final FrameLayout dreamDetailShareButton;

  @NonNull
  public final MaterialCardView dreamDetailTaskAddButton;

  /**
   * A second RecyclerView for tasks, independent of dreamDetailHabitRecyclerview; each list needs
   * its own adapter.
   */
  @NonNull
  public final RecyclerView dreamDetailTaskRecyclerview;

  @NonNull
  public final TextView dreamDetailTitleTextView;

  @NonNull
  public final Toolbar dreamDetailToolbar;

  @NonNull
  public final ConstraintLayout dreamDetailToolbarFrame;

  public ActivityDreamDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView dreamAddThumbnailImageview,
      @NonNull MaterialCardView dreamDetailAccomplishButton,
      @NonNull TextView dreamDetailAccomplishButtonTextview,
      @NonNull TextView dreamDetailAccomplishedDateTextview,
      @NonNull LinearLayout dreamDetailAccomplishedLayout,
      @NonNull AppBarLayout dreamDetailAppbarlayout, @NonNull FrameLayout dreamDetailBackButton,
      @NonNull TextView dreamDetailCategoryTextView,
      @NonNull CollapsingToolbarLayout dreamDetailCollapsingtoolbarlayout,
      @NonNull FrameLayout dreamDetailDeleteButton, @NonNull TextView dreamDetailDescriptionTextView,
      @NonNull ImageView dreamDetailDueImageView, @NonNull LinearLayout dreamDetailDueLayout,
      @NonNull TextView dreamDetailDueTextView, @NonNull MaterialCardView dreamDetailHabitAddButton,
      @NonNull RecyclerView dreamDetailHabitRecyclerview, @NonNull ImageView dreamDetailImageview,
      @NonNull NestedScrollView dreamDetailNestedScrollView,
      @NonNull MaterialCardView dreamDetailNoteCardview, @NonNull TextView dreamDetailNoteTextview,
      @NonNull TextView dreamDetailNoteTitle, @NonNull ImageView dreamDetailReminderImageView,
      @NonNull LinearLayout dreamDetailReminderLayout, @NonNull TextView dreamDetailReminderTextView,
      @NonNull LinearLayout dreamDetailSettingsLayout,
      @NonNull FrameLayout dreamDetailShareButton,
      @NonNull MaterialCardView dreamDetailTaskAddButton,
      @NonNull RecyclerView dreamDetailTaskRecyclerview, @NonNull TextView dreamDetailTitleTextView,
      @NonNull Toolbar dreamDetailToolbar, @NonNull ConstraintLayout dreamDetailToolbarFrame) {
    // When adding a view, add the field, the parameter and this assignment together; every field
    // is final, so leaving one unassigned will not compile.
    this.rootView = rootView;
    this.dreamAddThumbnailImageview = dreamAddThumbnailImageview;
    this.dreamDetailAccomplishButton = dreamDetailAccomplishButton;
    this.dreamDetailAccomplishButtonTextview = dreamDetailAccomplishButtonTextview;
    this.dreamDetailAccomplishedDateTextview = dreamDetailAccomplishedDateTextview;
    this.dreamDetailAccomplishedLayout = dreamDetailAccomplishedLayout;
    this.dreamDetailAppbarlayout = dreamDetailAppbarlayout;
    this.dreamDetailBackButton = dreamDetailBackButton;
    this.dreamDetailCategoryTextView = dreamDetailCategoryTextView;
    this.dreamDetailCollapsingtoolbarlayout = dreamDetailCollapsingtoolbarlayout;
    this.dreamDetailDeleteButton = dreamDetailDeleteButton;
    this.dreamDetailDescriptionTextView = dreamDetailDescriptionTextView;
    this.dreamDetailDueImageView = dreamDetailDueImageView;
    this.dreamDetailDueLayout = dreamDetailDueLayout;
    this.dreamDetailDueTextView = dreamDetailDueTextView;
    this.dreamDetailHabitAddButton = dreamDetailHabitAddButton;
    this.dreamDetailHabitRecyclerview = dreamDetailHabitRecyclerview;
    this.dreamDetailImageview = dreamDetailImageview;
    this.dreamDetailNestedScrollView = dreamDetailNestedScrollView;
    this.dreamDetailNoteCardview = dreamDetailNoteCardview;
    this.dreamDetailNoteTextview = dreamDetailNoteTextview;
    this.dreamDetailNoteTitle = dreamDetailNoteTitle;
    this.dreamDetailReminderImageView = dreamDetailReminderImageView;
    this.dreamDetailReminderLayout = dreamDetailReminderLayout;
    this.dreamDetailReminderTextView = dreamDetailReminderTextView;
    this.dreamDetailSettingsLayout = dreamDetailSettingsLayout;
    this.dreamDetailShareButton = dreamDetailShareButton;
    this.dreamDetailTaskAddButton = dreamDetailTaskAddButton;
    this.dreamDetailTaskRecyclerview = dreamDetailTaskRecyclerview;
    this.dreamDetailTitleTextView = dreamDetailTitleTextView;
    this.dreamDetailToolbar = dreamDetailToolbar;
    this.dreamDetailToolbarFrame = dreamDetailToolbarFrame;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers get the
   * concrete layout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
