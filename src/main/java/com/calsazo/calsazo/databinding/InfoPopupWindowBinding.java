/*
 * Gives typed access to the single TextView of the info popup window layout, built by the data
 * binding library from the layout resource id. A concrete subclass supplies the view through the
 * protected constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class InfoPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTextView;

  /**
   * _localFieldCount goes straight to the base class; the Impl passes 0 because nothing is
   * observed.
   */
  protected InfoPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTextView = infoTextView;
  }

  @NonNull
  public static InfoPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false uses root, when it is non-null, only
    // for layout params.
    return ViewDataBinding.<InfoPopupWindowBinding>inflateInternal(inflater, R.layout.info_popup_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InfoPopupWindowBinding>inflateInternal(inflater, R.layout.info_popup_window, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static InfoPopupWindowBinding bind(@NonNull View view) {
    // The cast assumes that view was inflated from info_popup_window.
    return (InfoPopupWindowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.info_popup_window);
  }
}
