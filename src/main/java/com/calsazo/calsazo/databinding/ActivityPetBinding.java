/*
 * Abstract data-binding base for the activity_pet layout: it exposes twenty-one views as public
 * final fields and the bound PetViewModel, while the subclass supplies setViewModel and the
 * binding logic. The static inflate and bind methods all go through ViewDataBinding with the
 * default binding component and R.layout.activity_pet, so the library picks the concrete class
 * that is built. A caller inflates or binds first, then calls setViewModel; until then
 * getViewModel returns null and the expression-driven views show their null fallbacks.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityPetBinding extends ViewDataBinding {
   public ActivityPetBinding(Object _bindingComponent, View _root, ImageView backButton, LinearProgressIndicator expProgressBar, TextView expTextView, MaterialCardView feedButton, TextView feedButtonTextView, TextView feedCountTextView, TextView feedPointAmountTextView, ImageView feedPointImageView, RiveAnimationView petAnimationView, LinearLayout petContainer, LinearLayout petInfoContainer, FrameLayout petLevelContainer, TextView petLevelTextView, LottieAnimationView petMaxLevelEffectAnimationView, ScrollView petScrollView, LinearLayout pointLayout, ImageView pointSeedDisabledImageView, ImageView pointSeedImageView, TextView pointTextView, TextView titleTextview, ConstraintLayout toolbar) {
      // The 5 passed to ViewDataBinding is the number of observable slots this binding may
      // register; the subclass uses slots 0 to 4 for the five StateFlows it reads from the view
      // model.
      super(_bindingComponent, _root, 5);
      this.backButton = backButton;
      this.expProgressBar = expProgressBar;
      this.expTextView = expTextView;
      this.feedButton = feedButton;
      this.feedButtonTextView = feedButtonTextView;
      this.feedCountTextView = feedCountTextView;
      this.feedPointAmountTextView = feedPointAmountTextView;
      this.feedPointImageView = feedPointImageView;
      this.petAnimationView = petAnimationView;
      this.petContainer = petContainer;
      this.petInfoContainer = petInfoContainer;
      this.petLevelContainer = petLevelContainer;
      this.petLevelTextView = petLevelTextView;
      this.petMaxLevelEffectAnimationView = petMaxLevelEffectAnimationView;
      this.petScrollView = petScrollView;
      this.pointLayout = pointLayout;
      this.pointSeedDisabledImageView = pointSeedDisabledImageView;
      this.pointSeedImageView = pointSeedImageView;
      this.pointTextView = pointTextView;
      this.titleTextview = titleTextview;
      this.toolbar = toolbar;
   }

   /**
    * Implementations store the model in mViewModel and schedule a rebind so every expression is
    * read again from the new model.
    */
   public abstract void setViewModel(PetViewModel viewModel);

   public final ImageView backButton;
   /**
    * Written only by the subclass's setViewModel and read at the start of each executeBindings
    * pass; null until a model is set.
    */
   protected PetViewModel mViewModel;
   public final LinearProgressIndicator expProgressBar;
   public final TextView expTextView;
   public final MaterialCardView feedButton;
   public final TextView feedButtonTextView;
   public final TextView feedCountTextView;
   public final TextView feedPointAmountTextView;
   public final ImageView feedPointImageView;
   public final RiveAnimationView petAnimationView;
   public final LinearLayout petContainer;
   public final LinearLayout petInfoContainer;
   public final FrameLayout petLevelContainer;
   public final TextView petLevelTextView;
   public final LottieAnimationView petMaxLevelEffectAnimationView;
   public final ScrollView petScrollView;
   public final LinearLayout pointLayout;
   public final ImageView pointSeedDisabledImageView;
   public final ImageView pointSeedImageView;
   public final TextView pointTextView;
   public final TextView titleTextview;
   public final ConstraintLayout toolbar;
   public static final int bindingIndex = 0;

  @Nullable
  public PetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_pet under root; attachToRoot decides whether the inflated tree is added to
    // root or root only supplies its layout parameters.
    return ViewDataBinding.<ActivityPetBinding>inflateInternal(inflater, R.layout.activity_pet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ActivityPetBinding>inflateInternal(inflater, R.layout.activity_pet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_pet; the cast relies on the library returning the
   * binding made for that layout.
   */
  public static ActivityPetBinding bind(@NonNull View view) {
    return (ActivityPetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pet);
  }
}
