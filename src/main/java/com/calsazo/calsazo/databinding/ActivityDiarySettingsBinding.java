/*
 * Abstract holder for the activity_diary_settings layout, which exposes no view fields but carries
 * one bindable variable, a DiarySettingsViewModel. Subclasses implement setViewModel to store it
 * and schedule a rebind, and getViewModel reads it back. The static bind and inflate methods pass
 * the layout id and the default binding component to ViewDataBinding to get the concrete binding.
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
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel;

public abstract class ActivityDiarySettingsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; the subclass reads this field when handling clicks.
   */
  @Bindable
  protected DiarySettingsViewModel mViewModel;

  protected ActivityDiarySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it changed and request a rebind.
   */
  public abstract void setViewModel(@Nullable DiarySettingsViewModel viewModel);

  @Nullable
  public DiarySettingsViewModel getViewModel() {
    // Returns the stored model without copying; may be null.
    return mViewModel;
  }

  public static ActivityDiarySettingsBinding bind(@NonNull View view) {
    // The view must come from activity_diary_settings for the cast to hold.
    return (ActivityDiarySettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diary_settings);
  }

  @NonNull
  public static ActivityDiarySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root the view takes its layout params there; attachToRoot decides whether it
    // is added.
    return ViewDataBinding.<ActivityDiarySettingsBinding>inflateInternal(inflater, R.layout.activity_diary_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiarySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDiarySettingsBinding>inflateInternal(inflater, R.layout.activity_diary_settings, null, false, DataBindingUtil.getDefaultComponent());
  }
}
