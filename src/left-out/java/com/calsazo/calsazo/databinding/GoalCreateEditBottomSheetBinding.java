/*
 * Declares the typed base for a data-bound layout that has two view model variables and five child
 * views, all views fixed in final fields at construction. Its static inflate and bind methods go
 * through ViewDataBinding with DataBindingUtil's default component and name the
 * goal_create_edit_bottom_sheet resource, so each instance is tied to that layout. The setters are
 * abstract and left to a subclass. The getters return whatever mVm and mParentVm hold, which is
 * null until something assigns them.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GoalCreateEditBottomSheetBinding extends ViewDataBinding {
  /**
   * NONE is assigned in a static block, so it is not a compile-time constant.
   */
  public static final int NONE;

  public final TextView closeButton;

  public final TextInputEditText descriptionEdittext;

  public final LinearLayout dreamDetailOverviewLayout;

  public final ConstraintLayout dreamDetailTopbarLayout;

  public final TextView textView;

  /**
   * The two view models have different types, so setVm and setParentVm cannot be swapped.
   */
  protected GoalEditBottomSheetViewModel mVm;

  protected GoalCreateViewModel mParentVm;

  static {
    NONE = 0;
  }

  /**
   * Only passes the views on to final fields. Callers that go through inflate or bind receive the
   * default binding component here.
   */
  public GoalCreateEditBottomSheetBinding(Object _bindingComponent, View _root,
      TextView closeButton, TextInputEditText descriptionEdittext,
      LinearLayout dreamDetailOverviewLayout, ConstraintLayout dreamDetailTopbarLayout,
      TextView textView) {
    // The 1 passed here is specific to this layout. The habit and task sheets pass 16 and 6.
    super(_bindingComponent, _root, 1);
    this.closeButton = closeButton;
    this.descriptionEdittext = descriptionEdittext;
    this.dreamDetailOverviewLayout = dreamDetailOverviewLayout;
    this.dreamDetailTopbarLayout = dreamDetailTopbarLayout;
    this.textView = textView;
  }

  public abstract void setVm(GoalEditBottomSheetViewModel vm);

  public abstract void setParentVm(GoalCreateViewModel parentVm);

  /**
   * Returns null until a view model has been assigned, so callers must check before use.
   */
  @Nullable
  public GoalEditBottomSheetViewModel getVm() {
    return mVm;
  }

  @Nullable
  public GoalCreateViewModel getParentVm() {
    return mParentVm;
  }

  /**
   * inflateInternal inflates this layout and returns its binding. root provides layout params even
   * when attachToRoot is false.
   */
  @NonNull
  public static GoalCreateEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GoalCreateEditBottomSheetBinding>inflateInternal(inflater, R.layout.goal_create_edit_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalCreateEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root gets no layout params
    // from a parent and is not attached.
    return ViewDataBinding.<GoalCreateEditBottomSheetBinding>inflateInternal(inflater, R.layout.goal_create_edit_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists rather than inflating one, and casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static GoalCreateEditBottomSheetBinding bind(@NonNull View view) {
    return (GoalCreateEditBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.goal_create_edit_bottom_sheet);
  }
}
