/*
 * Declares the binding contract for the settings-v2 screen: final references to its views and
 * included toolbar, plus two nullable view-model variables. A concrete subclass supplies the two
 * setters and the binding logic. Instances come from the inflate overloads or from bind, which all
 * use the activity_settings_v2 layout and the default binding component.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel;
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel;
import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivitySettingsV2Binding extends ViewDataBinding {

    /**
     * Holds whatever was last passed to setLoginViewModel; it stays null until then.
     */
    protected LoginViewModel mLoginViewModel;
    /**
     * Holds the settings view model last passed to setVm; null before the first call.
     */
    protected SettingsViewModel mVm;

    public static final int defaultIndex = 0;
    /**
     * The included toolbar's own binding, exposed so callers can reach its views directly.
     */
    public final DetailPageToolbarBinding detailPageToolbar;
    public final ImageView ivSns;
    public final LinearLayout llVersion;
    public final ImageView settingsAppearanceArrowImageview;
    public final TextView settingsCopyrightButton;
    public final ImageView settingsCouponArrowImageview;
    public final TextView settingsDeveloperButton;
    public final LinearLayout settingsDeveloperLayout;
    public final MaterialCardView settingsLoginButton;
    public final SwitchCompat settingsPrivateAccountSwitch;
    public final ImageView settingsSubscriptionArrowImageview;
    public final TextView tvCurrentVersion;
    public final TextView tvLatestVersion;

    public ActivitySettingsV2Binding(Object _bindingComponent, View _root
        , DetailPageToolbarBinding detailPageToolbar, ImageView ivSns, LinearLayout llVersion,
        ImageView settingsAppearanceArrowImageview, TextView settingsCopyrightButton,
        ImageView settingsCouponArrowImageview, TextView settingsDeveloperButton,
        LinearLayout settingsDeveloperLayout, MaterialCardView settingsLoginButton,
        SwitchCompat settingsPrivateAccountSwitch, ImageView settingsSubscriptionArrowImageview,
        TextView tvCurrentVersion, TextView tvLatestVersion) {
        // 5 is the number of observable local fields the subclass may register for change
        // tracking.
        super(_bindingComponent, _root, 5);
        this.detailPageToolbar = detailPageToolbar;
        this.ivSns = ivSns;
        this.llVersion = llVersion;
        this.settingsAppearanceArrowImageview = settingsAppearanceArrowImageview;
        this.settingsCopyrightButton = settingsCopyrightButton;
        this.settingsCouponArrowImageview = settingsCouponArrowImageview;
        this.settingsDeveloperButton = settingsDeveloperButton;
        this.settingsDeveloperLayout = settingsDeveloperLayout;
        this.settingsLoginButton = settingsLoginButton;
        this.settingsPrivateAccountSwitch = settingsPrivateAccountSwitch;
        this.settingsSubscriptionArrowImageview = settingsSubscriptionArrowImageview;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvLatestVersion = tvLatestVersion;
    }

    /**
     * Implementations store the value and schedule a rebind so expressions that use it are
     * refreshed.
     */
    public abstract void setLoginViewModel(LoginViewModel loginViewModel);

    public abstract void setVm(SettingsViewModel vm);

  @NonNull
  public static ActivitySettingsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_settings_v2 into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingsV2Binding>inflateInternal(inflater, R.layout.activity_settings_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<ActivitySettingsV2Binding>inflateInternal(inflater, R.layout.activity_settings_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsV2Binding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout; the cast relies on the view belonging to
    // activity_settings_v2.
    return (ActivitySettingsV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_v2);
  }

  @Nullable
  public LoginViewModel getLoginViewModel() {
    // Nullable because no value exists until setLoginViewModel has been called.
    return mLoginViewModel;
  }

  @Nullable
  public SettingsViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }
}
