/*
 * Abstract holder for the activity_diary_onboarding layout. It exposes no view fields and no
 * variables; the inflate and bind factories only pass the layout id and the default binding
 * component to ViewDataBinding, which yields the concrete binding for that layout.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class ActivityDiaryOnboardingBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards to ViewDataBinding.
   */
  protected ActivityDiaryOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDiaryOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives the layout its params; attachToRoot decides whether it is added there.
    return ViewDataBinding.<ActivityDiaryOnboardingBinding>inflateInternal(inflater, R.layout.activity_diary_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiaryOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDiaryOnboardingBinding>inflateInternal(inflater, R.layout.activity_diary_onboarding, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDiaryOnboardingBinding bind(@NonNull View view) {
    // The view must have come from activity_diary_onboarding for the cast to succeed.
    return (ActivityDiaryOnboardingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diary_onboarding);
  }
}
