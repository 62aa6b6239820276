/*
 * Holds typed references to the views of the activity_settings layout and provides the static
 * entry points that produce a binding for it. Each public final field is assigned once in the
 * protected constructor and never changes, so it points at the same view for the life of the
 * binding. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand
 * R.layout.activity_settings to ViewDataBinding.inflateInternal. The bind overloads take the same
 * route for a view that is already inflated. Because the class is abstract, instances come from a
 * subclass that supplies every view to the constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Extends ViewDataBinding, so dirty tracking and the rebind request come from the base class, and
 * a subclass decides what a rebind does.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, while restoreButton and most other menu entries are TextView, so code
   * that handles these entries together cannot treat them as one view type.
   */
  @NonNull
  public final LinearLayout backupButton;

  @NonNull
  public final TextView blogButton;

  @NonNull
  public final TextView communityGuidelinesButton;

  @NonNull
  public final TextView copyrightButton;

  @NonNull
  public final MaterialCardView eveningReminderButtonCardview;

  @NonNull
  public final TextView eveningReminderInfoTextview;

  @NonNull
  public final TextView eveningReminderTextview;

  @NonNull
  public final TextView facebookButton;

  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final TextView helpAndSupportButton;

  @NonNull
  public final TextView instagramButton;

  @NonNull
  public final MaterialCardView morningReminderButtonCardview;

  @NonNull
  public final TextView morningReminderInfoTextview;

  @NonNull
  public final TextView morningReminderTextview;

  @NonNull
  public final TextView privacypolicyButton;

  @NonNull
  public final TextView rate5starsButton;

  @NonNull
  public final TextView recommendButton;

  @NonNull
  public final TextView restoreButton;

  /**
   * Filled from the root slot of the bindings array, so it is the same view the binding was made
   * for, not a child of it.
   */
  @NonNull
  public final ConstraintLayout settingActivity;

  @NonNull
  public final LinearLayout settingsAccountLinearlayout;

  @NonNull
  public final TextView settingsAccountTextview;

  @NonNull
  public final ImageButton settingsBackButton;

  @NonNull
  public final ImageButton settingsEveningReminderDeleteImageButton;

  @NonNull
  public final TextView settingsEveningReminderEmptyview;

  /**
   * Each reminder has its own switch, time text and delete button, and the morning fields mirror
   * these evening ones one for one.
   */
  @NonNull
  public final SwitchMaterial settingsEveningReminderSwitch;

  @NonNull
  public final TextView settingsEveningReminderTimeTextview;

  @NonNull
  public final TextView settingsLoginButton;

  @NonNull
  public final ConstraintLayout settingsLoginLayout;

  @NonNull
  public final TextView settingsLogoutButton;

  @NonNull
  public final ConstraintLayout settingsLogoutLayout;

  @NonNull
  public final ImageButton settingsMorningReminderDeleteImageButton;

  @NonNull
  public final TextView settingsMorningReminderEmptyview;

  @NonNull
  public final SwitchMaterial settingsMorningReminderSwitch;

  @NonNull
  public final TextView settingsMorningReminderTimeTextview;

  @NonNull
  public final MaterialCardView settingsPremiumButton;

  @NonNull
  public final TextView settingsPremiumSubtitleTextview;

  @NonNull
  public final TextView settingsPremiumTitleTextview;

  @NonNull
  public final SwitchMaterial settingsPrivateAccountSwitch;

  @NonNull
  public final TextView settingsPrivateAccountTitleTextview;

  @NonNull
  public final ConstraintLayout settingsPrivateAccountView;

  @NonNull
  public final TextView settingsTitleTextview;

  @NonNull
  public final TextView suggestFeatureButton;

  @NonNull
  public final TextView termsofuseButton;

  /**
   * The order of the view parameters must match the order in which a subclass passes its views.
   * Swapping two arguments of the same type, such as two TextView entries, still compiles but
   * binds each field to the other view. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backupButton, TextView blogButton, TextView communityGuidelinesButton,
      TextView copyrightButton, MaterialCardView eveningReminderButtonCardview,
      TextView eveningReminderInfoTextview, TextView eveningReminderTextview,
      TextView facebookButton, TextView feedbackButton, TextView helpAndSupportButton,
      TextView instagramButton, MaterialCardView morningReminderButtonCardview,
      TextView morningReminderInfoTextview, TextView morningReminderTextview,
      TextView privacypolicyButton, TextView rate5starsButton, TextView recommendButton,
      TextView restoreButton, ConstraintLayout settingActivity,
      LinearLayout settingsAccountLinearlayout, TextView settingsAccountTextview,
      ImageButton settingsBackButton, ImageButton settingsEveningReminderDeleteImageButton,
      TextView settingsEveningReminderEmptyview, SwitchMaterial settingsEveningReminderSwitch,
      TextView settingsEveningReminderTimeTextview, TextView settingsLoginButton,
      ConstraintLayout settingsLoginLayout, TextView settingsLogoutButton,
      ConstraintLayout settingsLogoutLayout, ImageButton settingsMorningReminderDeleteImageButton,
      TextView settingsMorningReminderEmptyview, SwitchMaterial settingsMorningReminderSwitch,
      TextView settingsMorningReminderTimeTextview, MaterialCardView settingsPremiumButton,
      TextView settingsPremiumSubtitleTextview, TextView settingsPremiumTitleTextview,
      SwitchMaterial settingsPrivateAccountSwitch, TextView settingsPrivateAccountTitleTextview,
      ConstraintLayout settingsPrivateAccountView, TextView settingsTitleTextview,
      TextView suggestFeatureButton, TextView termsofuseButton) {
    // The base constructor must run first, and the view fields are assigned only after it returns,
    // so the base constructor cannot see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backupButton = backupButton;
    this.blogButton = blogButton;
    this.communityGuidelinesButton = communityGuidelinesButton;
    this.copyrightButton = copyrightButton;
    this.eveningReminderButtonCardview = eveningReminderButtonCardview;
    this.eveningReminderInfoTextview = eveningReminderInfoTextview;
    this.eveningReminderTextview = eveningReminderTextview;
    this.facebookButton = facebookButton;
    this.feedbackButton = feedbackButton;
    this.helpAndSupportButton = helpAndSupportButton;
    this.instagramButton = instagramButton;
    this.morningReminderButtonCardview = morningReminderButtonCardview;
    this.morningReminderInfoTextview = morningReminderInfoTextview;
    this.morningReminderTextview = morningReminderTextview;
    this.privacypolicyButton = privacypolicyButton;
    this.rate5starsButton = rate5starsButton;
    this.recommendButton = recommendButton;
    this.restoreButton = restoreButton;
    this.settingActivity = settingActivity;
    this.settingsAccountLinearlayout = settingsAccountLinearlayout;
    this.settingsAccountTextview = settingsAccountTextview;
    this.settingsBackButton = settingsBackButton;
    this.settingsEveningReminderDeleteImageButton = settingsEveningReminderDeleteImageButton;
    this.settingsEveningReminderEmptyview = settingsEveningReminderEmptyview;
    this.settingsEveningReminderSwitch = settingsEveningReminderSwitch;
    this.settingsEveningReminderTimeTextview = settingsEveningReminderTimeTextview;
    this.settingsLoginButton = settingsLoginButton;
    this.settingsLoginLayout = settingsLoginLayout;
    this.settingsLogoutButton = settingsLogoutButton;
    this.settingsLogoutLayout = settingsLogoutLayout;
    this.settingsMorningReminderDeleteImageButton = settingsMorningReminderDeleteImageButton;
    this.settingsMorningReminderEmptyview = settingsMorningReminderEmptyview;
    this.settingsMorningReminderSwitch = settingsMorningReminderSwitch;
    this.settingsMorningReminderTimeTextview = settingsMorningReminderTimeTextview;
    this.settingsPremiumButton = settingsPremiumButton;
    this.settingsPremiumSubtitleTextview = settingsPremiumSubtitleTextview;
    this.settingsPremiumTitleTextview = settingsPremiumTitleTextview;
    this.settingsPrivateAccountSwitch = settingsPrivateAccountSwitch;
    this.settingsPrivateAccountTitleTextview = settingsPrivateAccountTitleTextview;
    this.settingsPrivateAccountView = settingsPrivateAccountView;
    this.settingsTitleTextview = settingsTitleTextview;
    this.suggestFeatureButton = suggestFeatureButton;
    this.termsofuseButton = termsofuseButton;
  }

  /**
   * Inflates with no parent and without attaching, using the default component. The resulting root
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, and only then is the
   * inflated view added to it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument deprecated overload. Both pass
   * R.layout.activity_settings to inflateInternal, and the explicit type argument types its result
   * as this binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument overload called with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view must be the root
   * of an activity_settings layout.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning, for R.layout.activity_settings, a binding
    // of this type.
    return (ActivitySettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_settings);
  }
}
