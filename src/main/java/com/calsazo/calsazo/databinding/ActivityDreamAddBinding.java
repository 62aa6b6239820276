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

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dream add screen. Its fields are not final, so any of them can be reassigned
 * after creation. Code that keeps a view reference may then hold a different view than the binding
 * does.
 */
public final class ActivityDreamAddBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @NonNull
  public AppBarLayout dreamAddAppbarlayout;

  @NonNull
  public FrameLayout dreamAddBackButton;

  @NonNull
  public TextView dreamAddCategoryTextView;

  @NonNull
  public CollapsingToolbarLayout dreamAddCollapsingtoolbarlayout;

  @NonNull
  public TextView dreamAddDescriptionTextView;

  @NonNull
  public FrameLayout dreamAddFinishButton;

  @NonNull
  public TextView dreamAddFinishButtonTextview;

  @NonNull
  public MaterialCardView dreamAddHabitAddButton;

  @NonNull
  public RecyclerView dreamAddHabitRecyclerview;

  @NonNull
  public ImageView dreamAddImageview;

  @NonNull
  public NestedScrollView dreamAddNestedScrollView;

  @NonNull
  public MaterialCardView dreamAddNoteCardview;

  @NonNull
  public TextView dreamAddNoteTextview;

  @NonNull
  public TextView dreamAddNoteTitle;

  @NonNull
  public MaterialCardView dreamAddTaskAddButton;

  @NonNull
  public RecyclerView dreamAddTaskRecyclerview;

  @NonNull
  public ImageView dreamAddThumbnailImageview;

  @NonNull
  public TextView dreamAddTitleTextView;

  @NonNull
  public Toolbar dreamAddToolbar;

  @NonNull
  public ConstraintLayout dreamAddToolbarFrame;

  @NonNull
  public LinearLayout dreamAddSettingsLayout;

  /**
   * The reminder and due rows each come as a layout, an icon and a label. Keep the three in step
   * when changing either row.
   */
  @NonNull
  public LinearLayout dreamAddReminderLayout;

  @NonNull
  public ImageView dreamAddReminderImageView;

  @NonNull
  public TextView dreamAddReminderTextView;

  @NonNull
  public LinearLayout dreamAddDueLayout;

  @NonNull
  public ImageView dreamAddDueImageView;

  @NonNull
  public TextView dreamAddDueTextView;

  @NonNull
  public LinearLayout dreamAddAccomplishedLayout;

  @NonNull
  public TextView dreamAddAccomplishedDateTextview;

  /**
   * Returns whatever rootView holds at call time, so reassigning rootView changes what this
   * returns.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
