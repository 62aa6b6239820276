/*
 * Gives typed access to the follow-on-SNS screen's views: a plain toolbar binding, four tappable
 * containers and the image views inside them. bind and inflate all go through ViewDataBinding with
 * the activity_follow_sns layout id, so any instance they return is a concrete subclass holding
 * that layout's views. The fields are final and set once by the constructor.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityFollowSnsBinding extends ViewDataBinding {
  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final ConstraintLayout calsazoBlogButton;

  /**
   * Unlike the other three tappable entries, which are ConstraintLayouts, this one is a
   * MaterialCardView, so card-specific setters work only here.
   */
  @NonNull
  public final MaterialCardView calsazoComButton;

  @NonNull
  public final ConstraintLayout facebookButton;

  @NonNull
  public final ConstraintLayout instagramButton;

  @NonNull
  public final ImageView ivCalsazo;

  @NonNull
  public final ImageView ivCalsazo02;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivFacebookArrow;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivInstaArrow;

  protected ActivityFollowSnsBinding(Object _bindingComponent, View _root, DetailPageToolbarBinding detailPageToolbar, ConstraintLayout calsazoBlogButton, MaterialCardView calsazoComButton, ConstraintLayout facebookButton, ConstraintLayout instagramButton, ImageView ivCalsazo, ImageView ivCalsazo02, ImageView ivFacebook, ImageView ivFacebookArrow, ImageView ivInsta, ImageView ivInstaArrow) {
    // Reserves one observable local-field slot.
    super(_bindingComponent, _root, 1);
    this.detailPageToolbar = detailPageToolbar;
    this.calsazoBlogButton = calsazoBlogButton;
    this.calsazoComButton = calsazoComButton;
    this.facebookButton = facebookButton;
    this.instagramButton = instagramButton;
    this.ivCalsazo = ivCalsazo;
    this.ivCalsazo02 = ivCalsazo02;
    this.ivFacebook = ivFacebook;
    this.ivFacebookArrow = ivFacebookArrow;
    this.ivInsta = ivInsta;
    this.ivInstaArrow = ivInstaArrow;
  }

  public static ActivityFollowSnsBinding bind(@NonNull View view) {
    // The view must be the root of activity_follow_sns, and the cast assumes the matching binding
    // comes back.
    return (ActivityFollowSnsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_follow_sns);
  }

  @NonNull
  public static ActivityFollowSnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; it is used for layout params and is the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityFollowSnsBinding>inflateInternal(inflater, R.layout.activity_follow_sns, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowSnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityFollowSnsBinding>inflateInternal(inflater, R.layout.activity_follow_sns, null, false, DataBindingUtil.getDefaultComponent());
  }
}
