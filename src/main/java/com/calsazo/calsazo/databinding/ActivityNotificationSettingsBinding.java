/*
 * Holds typed references to the views of the notification settings layout, along with a morning
 * and an evening view model. An instance comes from inflating the layout, with or without a
 * parent, or from binding a view already inflated from it. Every view field is final and assigned
 * once in the constructor. The two view models start null and change only through the abstract
 * setters, which a subclass implements to store them and schedule a rebind; the getters return
 * whatever was last stored.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.settings.viewmodel.SettingsEveningViewModel;
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsMorningViewModel;
import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
/**
 * Abstract because the view-model setters and the binding logic live in a subclass, which is what
 * inflate and bind hand back for this layout.
 */
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout rather than a View, so reach the toolbar's
   * views through this object's own fields.
   */
  public final DetailPageToolbarBinding detailPageToolbar;

  public final MaterialCardView eveningReminderButtonCardview;

  public final TextView eveningReminderInfoTextview;

  public final TextView eveningReminderTextview;

  /**
   * The container that holds the included toolbar; the subclass clears its tag and maps the
   * toolbar include inside it.
   */
  public final LinearLayout main;

  public final MaterialCardView morningReminderButtonCardview;

  public final TextView morningReminderInfoTextview;

  public final TextView morningReminderTextview;

  public final CardView notificationOffedLayout;

  public final CardView notificationTurnOnCardview;

  public final ImageView settingsEveningReminderDeleteImageButton;

  public final TextView settingsEveningReminderEmptyview;

  public final SwitchCompat settingsEveningReminderSwitch;

  public final ImageView settingsEveningReminderTimeImageview;

  public final LinearLayout settingsEveningReminderTimeLayout;

  public final TextView settingsEveningReminderTimeTextview;

  public final SwitchCompat settingsFollowChatClapCommentNotificationSwitch;

  public final ImageView settingsMorningReminderDeleteImageButton;

  public final TextView settingsMorningReminderEmptyview;

  public final SwitchCompat settingsMorningReminderSwitch;

  public final ImageView settingsMorningReminderTimeImageview;

  public final LinearLayout settingsMorningReminderTimeLayout;

  public final TextView settingsMorningReminderTimeTextview;

  public final SwitchCompat settingsNewFeedNotificationSwitch;

  public final SwitchCompat settingsReminderNotificationSwitch;

  /**
   * Written by the subclass's setEveningViewModel and read when bindings run; stays null until a
   * setter stores a value, and null is a legal value afterwards too.
   */
  protected SettingsEveningViewModel mEveningViewModel;

  /**
   * Same contract as mEveningViewModel, but for the morning reminder, through setMorningViewModel
   * and getMorningViewModel.
   */
  protected SettingsMorningViewModel mMorningViewModel;

  public ActivityNotificationSettingsBinding(Object _bindingComponent, View _root,
      DetailPageToolbarBinding detailPageToolbar,
      MaterialCardView eveningReminderButtonCardview, TextView eveningReminderInfoTextview,
      TextView eveningReminderTextview, LinearLayout main, MaterialCardView morningReminderButtonCardview,
      TextView morningReminderInfoTextview, TextView morningReminderTextview,
      CardView notificationOffedLayout, CardView notificationTurnOnCardview,
      ImageView settingsEveningReminderDeleteImageButton, TextView settingsEveningReminderEmptyview,
      SwitchCompat settingsEveningReminderSwitch, ImageView settingsEveningReminderTimeImageview,
      LinearLayout settingsEveningReminderTimeLayout, TextView settingsEveningReminderTimeTextview,
      SwitchCompat settingsFollowChatClapCommentNotificationSwitch,
      ImageView settingsMorningReminderDeleteImageButton, TextView settingsMorningReminderEmptyview,
      SwitchCompat settingsMorningReminderSwitch, ImageView settingsMorningReminderTimeImageview,
      LinearLayout settingsMorningReminderTimeLayout, TextView settingsMorningReminderTimeTextview,
      SwitchCompat settingsNewFeedNotificationSwitch,
      SwitchCompat settingsReminderNotificationSwitch) {
    // The 7 is the number of observer slots that the subclass may register for change tracking;
    // every slot index it uses must be below this count.
    super(_bindingComponent, _root, 7);
    this.detailPageToolbar = detailPageToolbar;
    this.eveningReminderButtonCardview = eveningReminderButtonCardview;
    this.eveningReminderInfoTextview = eveningReminderInfoTextview;
    this.eveningReminderTextview = eveningReminderTextview;
    this.main = main;
    this.morningReminderButtonCardview = morningReminderButtonCardview;
    this.morningReminderInfoTextview = morningReminderInfoTextview;
    this.morningReminderTextview = morningReminderTextview;
    this.notificationOffedLayout = notificationOffedLayout;
    this.notificationTurnOnCardview = notificationTurnOnCardview;
    this.settingsEveningReminderDeleteImageButton = settingsEveningReminderDeleteImageButton;
    this.settingsEveningReminderEmptyview = settingsEveningReminderEmptyview;
    this.settingsEveningReminderSwitch = settingsEveningReminderSwitch;
    this.settingsEveningReminderTimeImageview = settingsEveningReminderTimeImageview;
    this.settingsEveningReminderTimeLayout = settingsEveningReminderTimeLayout;
    this.settingsEveningReminderTimeTextview = settingsEveningReminderTimeTextview;
    this.settingsFollowChatClapCommentNotificationSwitch = settingsFollowChatClapCommentNotificationSwitch;
    this.settingsMorningReminderDeleteImageButton = settingsMorningReminderDeleteImageButton;
    this.settingsMorningReminderEmptyview = settingsMorningReminderEmptyview;
    this.settingsMorningReminderSwitch = settingsMorningReminderSwitch;
    this.settingsMorningReminderTimeImageview = settingsMorningReminderTimeImageview;
    this.settingsMorningReminderTimeLayout = settingsMorningReminderTimeLayout;
    this.settingsMorningReminderTimeTextview = settingsMorningReminderTimeTextview;
    this.settingsNewFeedNotificationSwitch = settingsNewFeedNotificationSwitch;
    this.settingsReminderNotificationSwitch = settingsReminderNotificationSwitch;
  }

  /**
   * Implementations must store the value in mEveningViewModel so that getEveningViewModel and the
   * bindings see it. No null check is made, so null clears the view model.
   */
  public abstract void setEveningViewModel(SettingsEveningViewModel eveningViewModel);

  /**
   * Counterpart of setEveningViewModel that stores into mMorningViewModel.
   */
  public abstract void setMorningViewModel(SettingsMorningViewModel morningViewModel);

  /**
   * Null until setMorningViewModel has run, or after it was called with null.
   */
  @Nullable
  public SettingsMorningViewModel getMorningViewModel() {
    return mMorningViewModel;
  }

  @Nullable
  public SettingsEveningViewModel getEveningViewModel() {
    return mEveningViewModel;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout parameters are applied; the caller attaches the
    // returned root view, usually as the activity content.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_notification_settings layout, because the layout id
   * passed here selects which binding class wraps it.
   */
  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    return (ActivityNotificationSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification_settings);
  }
}
