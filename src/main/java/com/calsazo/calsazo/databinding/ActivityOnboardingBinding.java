/*
 * Holds typed references to the onboarding layout's card, image and list, plus an onboarding view
 * model reached through setVm and getVm. Instances come from inflate, with or without a parent, or
 * from bind on a view inflated from that layout, and the view fields are fixed at construction.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel;
import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  public final MaterialCardView onboardingCardview;

  public final ImageView onboardingImageview;

  public final RecyclerView recyclerView;

  protected OnboardingViewModel mVm;

  public ActivityOnboardingBinding(Object _bindingComponent, View _root,
      MaterialCardView onboardingCardview, ImageView onboardingImageview,
      RecyclerView recyclerView) {
    // Reserves a single observer slot for change tracking in the subclass.
    super(_bindingComponent, _root, 1);
    this.onboardingCardview = onboardingCardview;
    this.onboardingImageview = onboardingImageview;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by a subclass; getVm returns whatever it stores in mVm.
   */
  public abstract void setVm(OnboardingViewModel vm);

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout parameters apply; the caller attaches the returned root.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return (ActivityOnboardingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_onboarding);
  }

  /**
   * Null until setVm has stored a view model.
   */
  @Nullable
  public OnboardingViewModel getVm() {
    return mVm;
  }
}
