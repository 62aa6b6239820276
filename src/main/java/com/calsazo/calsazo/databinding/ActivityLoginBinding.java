/*
 * Holds typed references to the views of the activity_login layout for the Android data binding
 * library. These are the title, subtitle and signup notice text, the Google and Facebook cards
 * with their labels, a toggle text, a row layout and an included toolbar binding. Callers get an
 * instance from one of the static inflate methods, or from bind on a view that is already
 * inflated. ActivityLoginBindingImpl fills the fields and runs the binding passes.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final TextView authProcessToggle;

  public final LinearLayout linearLayout3;

  public final MaterialCardView loginPageFacebookButton;

  public final TextView loginPageFacebookTextview;

  public final MaterialCardView loginPageGoogleButton;

  public final TextView loginPageGoogleTextview;

  public final TextView loginPageSignupNotice;

  public final TextView loginPageSubtitleTextview;

  public final TextView loginPageTitleTextview;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so its own
   * binding pass runs from this one.
   */
  public final DetailPageToolbarBinding toolbar;

  public ActivityLoginBinding(Object _bindingComponent, View _root, TextView authProcessToggle,
      LinearLayout linearLayout3, MaterialCardView loginPageFacebookButton,
      TextView loginPageFacebookTextview, MaterialCardView loginPageGoogleButton,
      TextView loginPageGoogleTextview, TextView loginPageSignupNotice,
      TextView loginPageSubtitleTextview, TextView loginPageTitleTextview,
      DetailPageToolbarBinding toolbar) {
    // There is one observed slot, which ActivityLoginBindingImpl uses for the included toolbar at
    // slot 0.
    super(_bindingComponent, _root, 1);
    this.authProcessToggle = authProcessToggle;
    this.linearLayout3 = linearLayout3;
    this.loginPageFacebookButton = loginPageFacebookButton;
    this.loginPageFacebookTextview = loginPageFacebookTextview;
    this.loginPageGoogleButton = loginPageGoogleButton;
    this.loginPageGoogleTextview = loginPageGoogleTextview;
    this.loginPageSignupNotice = loginPageSignupNotice;
    this.loginPageSubtitleTextview = loginPageSubtitleTextview;
    this.loginPageTitleTextview = loginPageTitleTextview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_login under root with the default binding component; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_login; the cast assumes the view came from that
    // layout.
    return (ActivityLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
