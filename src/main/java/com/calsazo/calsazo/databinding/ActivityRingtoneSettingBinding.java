/*
 * Abstract binding for the ringtone settings layout. It exposes five sound TextViews and the
 * included toolbar binding as public fields, and holds the RingtoneSettingActivity whose methods
 * the click expressions call. Static factories inflate activity_ringtone_setting or wrap an
 * existing view through the default binding component, while a concrete subclass fills the fields
 * and implements setActivity.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity;

public abstract class ActivityRingtoneSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkSound;

  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final TextView eveningSound;

  @NonNull
  public final TextView habitSound;

  @NonNull
  public final TextView morningSound;

  @NonNull
  public final TextView taskSound;

  /**
   * The click handlers read this at click time and do nothing while it is null.
   */
  @Bindable
  protected RingtoneSettingActivity mActivity;

  public ActivityRingtoneSettingBinding(Object _bindingComponent, View _root,
      TextView checkSound, DetailPageToolbarBinding detailPageToolbar,
      TextView eveningSound, TextView habitSound, TextView morningSound, TextView taskSound) {
    // Reserves one local observable slot, which the subclass uses for the included toolbar
    // (onFieldChange case 0).
    super(_bindingComponent, _root, 1);
    this.checkSound = checkSound;
    this.detailPageToolbar = detailPageToolbar;
    this.eveningSound = eveningSound;
    this.habitSound = habitSound;
    this.morningSound = morningSound;
    this.taskSound = taskSound;
  }

  /**
   * Abstract so that the concrete binding can store the activity and request a rebind.
   */
  public abstract void setActivity(@Nullable RingtoneSettingActivity activity);

  @NonNull
  public static ActivityRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityRingtoneSettingBinding>inflateInternal(inflater, R.layout.activity_ringtone_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityRingtoneSettingBinding>inflateInternal(inflater, R.layout.activity_ringtone_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRingtoneSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return (ActivityRingtoneSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ringtone_setting);
  }

  @Nullable
  public RingtoneSettingActivity getActivity() {
    return mActivity;
  }
}
