/*
 * Declares the binding for the goal edit bottom sheet. It exposes the description text field and
 * holds the GoalEditBottomSheetViewModel that drives the sheet. Instances come from inflate, which
 * builds R.layout.goal_edit_bottom_sheet, or from bind on a view already built from it.
 * setViewModel is abstract so the subclass can mark the model dirty and schedule a rebind, and
 * getViewModel returns whatever was last set, possibly null.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GoalEditBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText descriptionEdittext;

  @Bindable
  protected GoalEditBottomSheetViewModel mViewModel;

  /**
   * The description field arrives already found by the subclass. _localFieldCount is one in the
   * implementation, for the goal StateFlow it watches.
   */
  protected GoalEditBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText descriptionEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEdittext = descriptionEdittext;
  }

  public abstract void setViewModel(@Nullable GoalEditBottomSheetViewModel viewModel);

  @Nullable
  public GoalEditBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public static GoalEditBottomSheetBinding bind(@NonNull View view) {
    return (GoalEditBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.goal_edit_bottom_sheet);
  }

  @NonNull
  public static GoalEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GoalEditBottomSheetBinding>inflateInternal(inflater, R.layout.goal_edit_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoalEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<GoalEditBottomSheetBinding>inflateInternal(inflater, R.layout.goal_edit_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
