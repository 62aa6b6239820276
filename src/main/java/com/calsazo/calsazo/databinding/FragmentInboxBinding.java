/*
 * Gives typed access to the views of the fragment_inbox layout. These are a MotionLayout, the
 * inbox list with its empty view, the title, the menu, pet and add buttons, and a point display
 * built from a text view, two seed images and a Lottie animation. Instances come from inflating
 * the layout or binding an existing view through the data-binding runtime with the default
 * component. The class declares no variables or observed fields, so callers fill the views
 * themselves.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.R;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inboxAddButton;

  @NonNull
  public final ConstraintLayout inboxAddButtonContainer;

  @NonNull
  public final LinearLayout inboxEmptyView;

  @NonNull
  public final Guideline inboxGuideline;

  @NonNull
  public final MotionLayout inboxMainLayout;

  @NonNull
  public final AppCompatImageView inboxMenuButton;

  @NonNull
  public final AppCompatImageView inboxPetButton;

  @NonNull
  public final RecyclerView inboxRecyclerview;

  @NonNull
  public final TextView inboxTitle;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final LottieAnimationView pointLottieView;

  @NonNull
  public final ImageView pointSeedDisabledImageView;

  @NonNull
  public final ImageView pointSeedImageView;

  @NonNull
  public final TextView pointTextView;

  protected FragmentInboxBinding(Object _bindingComponent, View _root, ImageView inboxAddButton, ConstraintLayout inboxAddButtonContainer, LinearLayout inboxEmptyView, Guideline inboxGuideline, MotionLayout inboxMainLayout, AppCompatImageView inboxMenuButton, AppCompatImageView inboxPetButton, RecyclerView inboxRecyclerview, TextView inboxTitle, LinearLayout pointLayout, LottieAnimationView pointLottieView, ImageView pointSeedDisabledImageView, ImageView pointSeedImageView, TextView pointTextView) {
    // The zero is the local field count, so no field change can trigger a rebind for this layout.
    super(_bindingComponent, _root, 0);
    this.inboxAddButton = inboxAddButton;
    this.inboxAddButtonContainer = inboxAddButtonContainer;
    this.inboxEmptyView = inboxEmptyView;
    this.inboxGuideline = inboxGuideline;
    this.inboxMainLayout = inboxMainLayout;
    this.inboxMenuButton = inboxMenuButton;
    this.inboxPetButton = inboxPetButton;
    this.inboxRecyclerview = inboxRecyclerview;
    this.inboxTitle = inboxTitle;
    this.pointLayout = pointLayout;
    this.pointLottieView = pointLottieView;
    this.pointSeedDisabledImageView = pointSeedDisabledImageView;
    this.pointSeedImageView = pointSeedImageView;
    this.pointTextView = pointTextView;
  }

  public static FragmentInboxBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_inbox and casts the binding that the runtime
    // returns for it.
    return (FragmentInboxBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inbox);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout parameters without receiving the view.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, DataBindingUtil.getDefaultComponent());
  }
}
