package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel;

public abstract class ActivityDiarySettingsBinding extends ViewDataBinding {
  @Bindable
  protected DiarySettingsViewModel mViewModel;

  protected ActivityDiarySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DiarySettingsViewModel viewModel);

  @Nullable
  public DiarySettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityDiarySettingsBinding bind(@NonNull View view) {
    return (ActivityDiarySettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diary_settings);
  }
}
