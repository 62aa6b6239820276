/*
 * Gives typed access to the ringtone selection layout: a back image, a title label and the list of
 * ringtones. The static factories inflate that layout or bind an existing view from it. The
 * concrete view references are passed in by a generated subclass.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;

public abstract class ActivityRingtoneSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final RecyclerView ringtoneSelectList;

  /**
   * The parameter order differs from the other bindings here: root comes first and the binding
   * component last. Zero local fields are reserved, so nothing on this layout is observed.
   */
  protected ActivityRingtoneSelectBinding(View _root, ImageView backButton, TextView titleTextview, RecyclerView ringtoneSelectList, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleTextview = titleTextview;
    this.ringtoneSelectList = ringtoneSelectList;
  }

  @NonNull
  public static ActivityRingtoneSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates and, if attachToRoot is true, adds the result to root.
    return ViewDataBinding.<ActivityRingtoneSelectBinding>inflateInternal(inflater, R.layout.activity_ringtone_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRingtoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add its root to a window or container.
    return ViewDataBinding.<ActivityRingtoneSelectBinding>inflateInternal(inflater, R.layout.activity_ringtone_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRingtoneSelectBinding bind(@NonNull View view) {
    // The view must come from activity_ringtone_select for the cast to hold.
    return (ActivityRingtoneSelectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ringtone_select);
  }
}
