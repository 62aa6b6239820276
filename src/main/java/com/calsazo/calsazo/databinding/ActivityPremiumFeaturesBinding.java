/*
 * Gives typed access to the views of the premium features layout: a pager, previous and next
 * buttons, a page number label and an included toolbar binding. Callers get an instance from a
 * static factory, either by inflating the layout or by binding a view already inflated from it. A
 * generated subclass then fills the final fields through the protected constructor.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityPremiumFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView nextButton;

  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final ViewPager2 premiumFeaturesViewpager;

  @NonNull
  public final MaterialCardView previousButton;

  @NonNull
  public final DetailPageToolbarBinding toolbar;

  protected ActivityPremiumFeaturesBinding(Object _bindingComponent, View _root, MaterialCardView nextButton, TextView pageNumberText, ViewPager2 premiumFeaturesViewpager, MaterialCardView previousButton, DetailPageToolbarBinding toolbar) {
    // The third argument is the number of observable local fields the base class tracks; one slot
    // is reserved here.
    super(_bindingComponent, _root, 1);
    this.nextButton = nextButton;
    this.pageNumberText = pageNumberText;
    this.premiumFeaturesViewpager = premiumFeaturesViewpager;
    this.previousButton = previousButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller places it, for example with setContentView.
    return ViewDataBinding.<ActivityPremiumFeaturesBinding>inflateInternal(inflater, R.layout.activity_premium_features, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumFeaturesBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_premium_features; the cast assumes the binding created
    // for that layout.
    return (ActivityPremiumFeaturesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_premium_features);
  }

  @NonNull
  public static ActivityPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root at once, and root supplies its
    // layout params.
    return ViewDataBinding.<ActivityPremiumFeaturesBinding>inflateInternal(inflater, R.layout.activity_premium_features, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
