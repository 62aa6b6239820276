/*
 * Gives typed access to the privacy settings layout: a backup card, a private account switch and
 * an included toolbar binding. Instances come from the static factories, which either inflate the
 * layout or bind a view already inflated from it, and a generated subclass supplies the views
 * through the protected constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView backupButton;

  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final SwitchCompat settingsPrivateAccountSwitch;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, MaterialCardView backupButton, DetailPageToolbarBinding detailPageToolbar, SwitchCompat settingsPrivateAccountSwitch) {
    // One observable local field slot is reserved in the base class.
    super(_bindingComponent, _root, 1);
    this.backupButton = backupButton;
    this.detailPageToolbar = detailPageToolbar;
    this.settingsPrivateAccountSwitch = settingsPrivateAccountSwitch;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it supplies the layout params; the view is attached only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    // Only valid for a view inflated from activity_privacy.
    return (ActivityPrivacyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privacy);
  }
}
