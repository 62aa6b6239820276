/*
 * Holds a typed handle for the goal detail layout: one public final field per view that has an id
 * or a bound expression, a protected view-model slot, and static factories that either inflate the
 * layout or wrap an already inflated view. A concrete subclass receives the located views through
 * the constructor, stores the view model in setVm and schedules the view updates. Callers get an
 * instance from inflate or bind, then hand it a view model through setVm; getVm reads back
 * whatever was last stored, or null.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityGoalDetailBinding extends ViewDataBinding {

    /**
     * The value is set in the static block instead of at the declaration, so it is not a
     * compile-time constant and is not inlined into code that reads it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Has an id but no expression in the layout, so only the field assignment touches it; the
     * subclass fills it from mapped slot 27.
     */
    public final ImageView dreamAddThumbnailImageview;

    /**
     * The subclass drives its visibility, card background colour and click handling from the
     * goal's accomplished and unassigned flags.
     */
    public final MaterialCardView dreamDetailAccomplishButton;

    public final TextView dreamDetailAccomplishButtonTextview;

    public final TextView dreamDetailAccomplishedDateTextview;

    public final LinearLayout dreamDetailAccomplishedLayout;

    public final ImageView dreamDetailAddTodoButton;

    public final AppBarLayout dreamDetailAppbarlayout;

    public final FrameLayout dreamDetailBackButton;

    public final TextView dreamDetailCategoryTextView;

    public final CollapsingToolbarLayout dreamDetailCollapsingtoolbarlayout;

    public final FrameLayout dreamDetailDeleteButton;

    public final TextView dreamDetailDescriptionTextView;

    public final ImageView dreamDetailDueImageView;

    public final LinearLayout dreamDetailDueLayout;

    public final TextView dreamDetailDueTextView;

    /**
     * Neither recycler view has an expression here, so their adapters and items are not set by
     * this binding.
     */
    public final RecyclerView dreamDetailHabitRecyclerview;

    public final ImageView dreamDetailImageview;

    public final NestedScrollView dreamDetailNestedScrollView;

    public final MaterialCardView dreamDetailNoteCardview;

    public final TextView dreamDetailNoteTextview;

    public final TextView dreamDetailNoteTitle;

    public final ImageView dreamDetailReminderImageView;

    public final LinearLayout dreamDetailReminderLayout;

    public final TextView dreamDetailReminderTextView;

    public final LinearLayout dreamDetailSettingsLayout;

    public final FrameLayout dreamDetailShareButton;

    public final RecyclerView dreamDetailTaskRecyclerview;

    public final TextView dreamDetailTitleTextView;

    public final Toolbar dreamDetailToolbar;

    public final ConstraintLayout dreamDetailToolbarFrame;

    /**
     * Written by the subclass's setVm and read by getVm and by every click dispatch. While it is
     * null, clicks do nothing and bound views show default values.
     */
    protected GoalDetailViewModel mVm;

    /**
     * Takes views already located by the subclass, in exactly this parameter order, and keeps
     * them. The 3 passed to the superclass is the number of observable slots; it matches local
     * field ids 0 to 2, which the subclass uses for the goal flow and the two boolean flows.
     */
    public ActivityGoalDetailBinding(Object _bindingComponent, View _root
        , ImageView dreamAddThumbnailImageview
        , MaterialCardView dreamDetailAccomplishButton
        , TextView dreamDetailAccomplishButtonTextview
        , TextView dreamDetailAccomplishedDateTextview
        , LinearLayout dreamDetailAccomplishedLayout
        , ImageView dreamDetailAddTodoButton
        , AppBarLayout dreamDetailAppbarlayout
        , FrameLayout dreamDetailBackButton
        , TextView dreamDetailCategoryTextView
        , CollapsingToolbarLayout dreamDetailCollapsingtoolbarlayout
        , FrameLayout dreamDetailDeleteButton
        , TextView dreamDetailDescriptionTextView
        , ImageView dreamDetailDueImageView
        , LinearLayout dreamDetailDueLayout
        , TextView dreamDetailDueTextView
        , RecyclerView dreamDetailHabitRecyclerview
        , ImageView dreamDetailImageview
        , NestedScrollView dreamDetailNestedScrollView
        , MaterialCardView dreamDetailNoteCardview
        , TextView dreamDetailNoteTextview
        , TextView dreamDetailNoteTitle
        , ImageView dreamDetailReminderImageView
        , LinearLayout dreamDetailReminderLayout
        , TextView dreamDetailReminderTextView
        , LinearLayout dreamDetailSettingsLayout
        , FrameLayout dreamDetailShareButton
        , RecyclerView dreamDetailTaskRecyclerview
        , TextView dreamDetailTitleTextView
        , Toolbar dreamDetailToolbar
        , ConstraintLayout dreamDetailToolbarFrame
    ) {
        super(_bindingComponent, _root, 3);
        this.dreamAddThumbnailImageview = dreamAddThumbnailImageview;
        this.dreamDetailAccomplishButton = dreamDetailAccomplishButton;
        this.dreamDetailAccomplishButtonTextview = dreamDetailAccomplishButtonTextview;
        this.dreamDetailAccomplishedDateTextview = dreamDetailAccomplishedDateTextview;
        this.dreamDetailAccomplishedLayout = dreamDetailAccomplishedLayout;
        this.dreamDetailAddTodoButton = dreamDetailAddTodoButton;
        this.dreamDetailAppbarlayout = dreamDetailAppbarlayout;
        this.dreamDetailBackButton = dreamDetailBackButton;
        this.dreamDetailCategoryTextView = dreamDetailCategoryTextView;
        this.dreamDetailCollapsingtoolbarlayout = dreamDetailCollapsingtoolbarlayout;
        this.dreamDetailDeleteButton = dreamDetailDeleteButton;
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
        this.dreamDetailSettingsLayout = dreamDetailSettingsLayout;
        this.dreamDetailShareButton = dreamDetailShareButton;
        this.dreamDetailTaskRecyclerview = dreamDetailTaskRecyclerview;
        this.dreamDetailTitleTextView = dreamDetailTitleTextView;
        this.dreamDetailToolbar = dreamDetailToolbar;
        this.dreamDetailToolbarFrame = dreamDetailToolbarFrame;
    }

    /**
     * The implementation must store the model and mark the bindings dirty, so the next update pass
     * re-reads every value from the new model.
     */
    public abstract void setVm(GoalDetailViewModel vm);

  /**
   * When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
   * params. inflateInternal finds the views and builds the concrete binding through the default
   * binding component.
   */
  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGoalDetailBinding>inflateInternal(inflater, R.layout.activity_goal_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root view is detached and has no parent layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGoalDetailBinding>inflateInternal(inflater, R.layout.activity_goal_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_goal_detail, because the lookup is keyed on that layout id
   * before the result is cast to this type.
   */
  public static ActivityGoalDetailBinding bind(@NonNull View view) {
    return (ActivityGoalDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goal_detail);
  }

  /**
   * Returns the last model given to setVm, or null before the first call.
   */
  @Nullable
  public GoalDetailViewModel getVm() {
    return mVm;
  }
}
