package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.premium.viewmodel.ManageSubscriptionViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the manage-subscription screen to two view models. Each is set through its own setter,
 * which the subclass implements.
 */
public abstract class ActivityManageSubscriptionBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  protected BillingViewModel mBillingVm;

  protected ManageSubscriptionViewModel mVm;

  public final LinearLayout premiumBenefitsHeader;

  public final ViewPager2 premiumInfoViewpager;

  public final MaterialCardView subscribeContinueButton;

  public final DetailPageToolbarBinding toolbar;

  public ActivityManageSubscriptionBinding(Object _bindingComponent, View _root,
      LinearLayout premiumBenefitsHeader, ViewPager2 premiumInfoViewpager,
      MaterialCardView subscribeContinueButton, DetailPageToolbarBinding toolbar) {
    // Reserves 10 observed slots for the subclass.
    super(_root, 10, _bindingComponent);
    this.premiumBenefitsHeader = premiumBenefitsHeader;
    this.premiumInfoViewpager = premiumInfoViewpager;
    this.subscribeContinueButton = subscribeContinueButton;
    this.toolbar = toolbar;
  }

  public abstract void setBillingViewModel(BillingViewModel billingViewModel);

  public abstract void setManageSubscriptionViewModel(
      ManageSubscriptionViewModel manageSubscriptionViewModel);
}
