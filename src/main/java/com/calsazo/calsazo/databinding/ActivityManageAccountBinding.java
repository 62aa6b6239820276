/*
 * Holds typed references to the activity_manage_account views for the data binding library, plus
 * the LoginViewModel bound to them. The views are account cards and buttons, an email row, four
 * text links for policies and guidelines, and an included toolbar binding. Instances come from the
 * inflate methods or from bind. ActivityManageAccountBindingImpl stores the views, implements
 * setLoginViewModel and sets the account views' visibility from the model's login state.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public abstract class ActivityManageAccountBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  /**
   * Set through setLoginViewModel; it stays null until then, and getLoginViewModel returns it as
   * is.
   */
  protected LoginViewModel mLoginViewModel;

  public final MaterialCardView deleteAccountButton;

  /**
   * This is the binding of the included toolbar layout, whose title
   * ActivityManageAccountBindingImpl sets.
   */
  public final DetailPageToolbarBinding detailPageToolbar;

  public final MaterialCardView emailCardview;

  public final TextView emailTextview;

  public final TextView emailTitleTextview;

  public final MaterialCardView logoutButton;

  public final TextView settingsCommunityGuidelineButton;

  public final TextView settingsCookiePolicyButton;

  public final MaterialCardView settingsLoginButton;

  public final TextView settingsPrivacyPolicyButton;

  public final TextView settingsTermsOfUseButton;

  public ActivityManageAccountBinding(Object _bindingComponent, View _root,
      MaterialCardView deleteAccountButton,
      DetailPageToolbarBinding detailPageToolbar, MaterialCardView emailCardview,
      TextView emailTextview, TextView emailTitleTextview, MaterialCardView logoutButton,
      TextView settingsCommunityGuidelineButton, TextView settingsCookiePolicyButton,
      MaterialCardView settingsLoginButton, TextView settingsPrivacyPolicyButton,
      TextView settingsTermsOfUseButton) {
    // There are two observed slots: ActivityManageAccountBindingImpl uses slot 0 for the toolbar
    // and slot 1 for the login state flow.
    super(_bindingComponent, _root, 2);
    this.deleteAccountButton = deleteAccountButton;
    this.detailPageToolbar = detailPageToolbar;
    this.emailCardview = emailCardview;
    this.emailTextview = emailTextview;
    this.emailTitleTextview = emailTitleTextview;
    this.logoutButton = logoutButton;
    this.settingsCommunityGuidelineButton = settingsCommunityGuidelineButton;
    this.settingsCookiePolicyButton = settingsCookiePolicyButton;
    this.settingsLoginButton = settingsLoginButton;
    this.settingsPrivacyPolicyButton = settingsPrivacyPolicyButton;
    this.settingsTermsOfUseButton = settingsTermsOfUseButton;
  }

  public abstract void setLoginViewModel(LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_manage_account with the default binding component; attachToRoot decides
    // whether the new view is added under root.
    return ViewDataBinding.<ActivityManageAccountBinding>inflateInternal(inflater, R.layout.activity_manage_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return ViewDataBinding.<ActivityManageAccountBinding>inflateInternal(inflater, R.layout.activity_manage_account, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManageAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_manage_account; the cast assumes the view came
    // from that layout.
    return (ActivityManageAccountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manage_account);
  }
}
