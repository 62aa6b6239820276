/*
 * Gives typed access to the pet adoption screen: three card buttons, a back button, a Rive
 * animation view, two message text views, a title and a toolbar. inflate and bind resolve through
 * ViewDataBinding with the activity_pet_adopt layout id and cast the result to this type. The
 * fields are final and set once by the constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rive.runtime.kotlin.RiveAnimationView;
import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityPetAdoptBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView adoptButton;

  @NonNull
  public final LinearLayout adoptContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView exploreButton;

  /**
   * A Rive runtime view, so its animation is driven through that library's API and not through
   * Android's drawable animations.
   */
  @NonNull
  public final RiveAnimationView grassAnimationView;

  @NonNull
  public final MaterialCardView laterButton;

  @NonNull
  public final TextView petAdoptMessageFirst;

  @NonNull
  public final TextView petAdoptMessageSecond;

  @NonNull
  public final TextView titleTextview;

  /**
   * A plain ConstraintLayout, not a nested toolbar binding, so the back button and title are
   * direct fields of this class.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  protected ActivityPetAdoptBinding(Object _bindingComponent, View _root, MaterialCardView adoptButton, LinearLayout adoptContainer, ImageView backButton, MaterialCardView exploreButton, RiveAnimationView grassAnimationView, MaterialCardView laterButton, TextView petAdoptMessageFirst, TextView petAdoptMessageSecond, TextView titleTextview, ConstraintLayout toolbar) {
    // 0 observable local-field slots, unlike the other screens' 1, so this binding cannot register
    // any observable field.
    super(_bindingComponent, _root, 0);
    this.adoptButton = adoptButton;
    this.adoptContainer = adoptContainer;
    this.backButton = backButton;
    this.exploreButton = exploreButton;
    this.grassAnimationView = grassAnimationView;
    this.laterButton = laterButton;
    this.petAdoptMessageFirst = petAdoptMessageFirst;
    this.petAdoptMessageSecond = petAdoptMessageSecond;
    this.titleTextview = titleTextview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPetAdoptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityPetAdoptBinding>inflateInternal(inflater, R.layout.activity_pet_adopt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPetAdoptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityPetAdoptBinding>inflateInternal(inflater, R.layout.activity_pet_adopt, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPetAdoptBinding bind(@NonNull View view) {
    // The view must be the root of activity_pet_adopt.
    return (ActivityPetAdoptBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pet_adopt);
  }
}
