/*
 * Holds typed references to the activity_manage_subscription views for the data binding library.
 * The views are a benefits header, a ViewPager2 for premium info, a continue card and an included
 * toolbar binding. Two variables are bound to them: a BillingViewModel and a
 * ManageSubscriptionViewModel. Instances come from the inflate methods or from bind, and a
 * subclass implements the two setters.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.premium.viewmodel.ManageSubscriptionViewModel;
import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityManageSubscriptionBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  /**
   * Both view models stay null until their setters run, and the getters return them as is.
   */
  protected BillingViewModel mBillingVm;

  protected ManageSubscriptionViewModel mVm;

  public final LinearLayout premiumBenefitsHeader;

  public final ViewPager2 premiumInfoViewpager;

  public final MaterialCardView subscribeContinueButton;

  public final DetailPageToolbarBinding toolbar;

  public ActivityManageSubscriptionBinding(Object _bindingComponent, View _root,
      LinearLayout premiumBenefitsHeader, ViewPager2 premiumInfoViewpager,
      MaterialCardView subscribeContinueButton, DetailPageToolbarBinding toolbar) {
    // Reserves ten slots for observed values, each tracking one observable the bindings read.
    super(_bindingComponent, _root, 10);
    this.premiumBenefitsHeader = premiumBenefitsHeader;
    this.premiumInfoViewpager = premiumInfoViewpager;
    this.subscribeContinueButton = subscribeContinueButton;
    this.toolbar = toolbar;
  }

  /**
   * Both setters accept null, in which case the matching getter returns null.
   */
  public abstract void setBillingVm(@Nullable BillingViewModel billingVm);

  public abstract void setVm(@Nullable ManageSubscriptionViewModel vm);

  @Nullable
  public ManageSubscriptionViewModel getVm() {
    return mVm;
  }

  @Nullable
  public BillingViewModel getBillingVm() {
    return mBillingVm;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_manage_subscription with the default binding component; attachToRoot
    // decides whether the new view is added under root.
    return ViewDataBinding.<ActivityManageSubscriptionBinding>inflateInternal(inflater, R.layout.activity_manage_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return ViewDataBinding.<ActivityManageSubscriptionBinding>inflateInternal(inflater, R.layout.activity_manage_subscription, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManageSubscriptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_manage_subscription; the cast assumes the view
    // came from that layout.
    return (ActivityManageSubscriptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manage_subscription);
  }
}
