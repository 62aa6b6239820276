/*
 * Declares the goal-creation screen's view handles and a bindable GoalCreateViewModel, leaving
 * setVm and all binding work to a concrete subclass such as ActivityGoalCreateBindingImpl. That
 * subclass fills these fields from the inflated layout, writes the view model's goal data into
 * text and visibility, and routes taps on several views to view-model handlers. The static inflate
 * and bind methods resolve the concrete binding for activity_goal_create through ViewDataBinding
 * with the default component.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityGoalCreateBinding extends ViewDataBinding {
  /**
   * Like the app bar, collapsing toolbar, toolbar frame, scroll view, due and reminder rows and
   * both recycler views, this view is only looked up by id; the binding logic never writes to it.
   */
  @NonNull
  public final ImageView dreamAddThumbnailImageview;

  /**
   * Taps go to the view model's onAddTodoButtonClicked.
   */
  @NonNull
  public final ImageView dreamDetailAddTodoButton;

  @NonNull
  public final AppBarLayout dreamDetailAppbarlayout;

  /**
   * A FrameLayout used as the back tap target; taps go to onBackButtonClicked.
   */
  @NonNull
  public final FrameLayout dreamDetailBackButton;

  /**
   * Shows the category text of the view model's temporary goal.
   */
  @NonNull
  public final TextView dreamDetailCategoryTextView;

  @NonNull
  public final CollapsingToolbarLayout dreamDetailCollapsingtoolbarlayout;

  /**
   * Shows the goal description; dreamDetailTitleTextView is bound to the same description.
   */
  @NonNull
  public final TextView dreamDetailDescriptionTextView;

  @NonNull
  public final ImageView dreamDetailDueImageView;

  @NonNull
  public final LinearLayout dreamDetailDueLayout;

  /**
   * Shows the due date formatted with the pattern MMM dd, yyyy, or the no_due string when there is
   * no date or formatting yields null.
   */
  @NonNull
  public final TextView dreamDetailDueTextView;

  @NonNull
  public final RecyclerView dreamDetailHabitRecyclerview;

  /**
   * Holds the goal image set through BindingAdapters.setGoalImage; taps go to
   * onImageButtonClicked.
   */
  @NonNull
  public final ImageView dreamDetailImageview;

  @NonNull
  public final NestedScrollView dreamDetailNestedScrollView;

  /**
   * This card, the note text and the note title all route taps to onNoteButtonClicked; the card
   * and the title are hidden when the goal is unassigned.
   */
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

  /**
   * Shows the formatted reminder time, or the no_reminder string when formatting yields null.
   */
  @NonNull
  public final TextView dreamDetailReminderTextView;

  /**
   * Hidden for an unassigned goal; otherwise its clickability and background color follow whether
   * a description has been entered.
   */
  @NonNull
  public final MaterialCardView dreamDetailSaveButton;

  /**
   * Taps go to the view model's onEditButtonClicked.
   */
  @NonNull
  public final LinearLayout dreamDetailSettingsLayout;

  @NonNull
  public final RecyclerView dreamDetailTaskRecyclerview;

  @NonNull
  public final TextView dreamDetailTitleTextView;

  /**
   * Taps on the toolbar go to onTopClick.
   */
  @NonNull
  public final Toolbar dreamDetailToolbar;

  @NonNull
  public final ConstraintLayout dreamDetailToolbarFrame;

  @Bindable
  protected GoalCreateViewModel mVm;

  public ActivityGoalCreateBinding(Object _bindingComponent, View _root,
      ImageView dreamAddThumbnailImageview, ImageView dreamDetailAddTodoButton,
      AppBarLayout dreamDetailAppbarlayout, FrameLayout dreamDetailBackButton,
      TextView dreamDetailCategoryTextView,
      CollapsingToolbarLayout dreamDetailCollapsingtoolbarlayout,
      TextView dreamDetailDescriptionTextView, ImageView dreamDetailDueImageView,
      LinearLayout dreamDetailDueLayout, TextView dreamDetailDueTextView,
      RecyclerView dreamDetailHabitRecyclerview, ImageView dreamDetailImageview,
      NestedScrollView dreamDetailNestedScrollView, MaterialCardView dreamDetailNoteCardview,
      TextView dreamDetailNoteTextview, TextView dreamDetailNoteTitle,
      ImageView dreamDetailReminderImageView, LinearLayout dreamDetailReminderLayout,
      TextView dreamDetailReminderTextView, MaterialCardView dreamDetailSaveButton,
      LinearLayout dreamDetailSettingsLayout, RecyclerView dreamDetailTaskRecyclerview,
      TextView dreamDetailTitleTextView, Toolbar dreamDetailToolbar,
      ConstraintLayout dreamDetailToolbarFrame) {
    // Three observer slots: the subclass uses them for the view model's isHabitsExist, tempGoal
    // and isTasksExist flows.
    super(_bindingComponent, _root, 3);
    this.dreamAddThumbnailImageview = dreamAddThumbnailImageview;
    this.dreamDetailAddTodoButton = dreamDetailAddTodoButton;
    this.dreamDetailAppbarlayout = dreamDetailAppbarlayout;
    this.dreamDetailBackButton = dreamDetailBackButton;
    this.dreamDetailCategoryTextView = dreamDetailCategoryTextView;
    this.dreamDetailCollapsingtoolbarlayout = dreamDetailCollapsingtoolbarlayout;
    this.dreamDetailDescriptionTextView = dreamDetailDescriptionTextView;
    this.dreamDetailDueImageView = dreamDetailDueImageView;
    this.dreamDetailDueLayout = dreamDetailDueLayout;
    this.dreamDetailDueTextView = dreamDetailDueTextView;
    this.dreamDetailHabitRecyclerview = dreamDetailHabitRecyclerview;
    this.dreamDetailImageview = dreamDetailImageview;
    this.dreamDetailNestedScrollView = dreamDetailNestedScrollView;
    this.dreamDetailNoteCardview = dreamDetailNoteCardview;
    this.dreamDetailNoteTextview = dreamDetailNoteTextview;
    this.dreamDetailNoteTitle = dreamDetailNoteTitle;
    this.dreamDetailReminderImageView = dreamDetailReminderImageView;
    this.dreamDetailReminderLayout = dreamDetailReminderLayout;
    this.dreamDetailReminderTextView = dreamDetailReminderTextView;
    this.dreamDetailSaveButton = dreamDetailSaveButton;
    this.dreamDetailSettingsLayout = dreamDetailSettingsLayout;
    this.dreamDetailTaskRecyclerview = dreamDetailTaskRecyclerview;
    this.dreamDetailTitleTextView = dreamDetailTitleTextView;
    this.dreamDetailToolbar = dreamDetailToolbar;
    this.dreamDetailToolbarFrame = dreamDetailToolbarFrame;
  }

  public abstract void setVm(@Nullable GoalCreateViewModel vm);

  @NonNull
  public static ActivityGoalCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGoalCreateBinding>inflateInternal(inflater, R.layout.activity_goal_create, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoalCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGoalCreateBinding>inflateInternal(inflater, R.layout.activity_goal_create, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoalCreateBinding bind(@NonNull View view) {
    return (ActivityGoalCreateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goal_create);
  }

  /**
   * Returns the last value given to setVm, or null before that.
   */
  @Nullable
  public GoalCreateViewModel getVm() {
    return mVm;
  }
}
