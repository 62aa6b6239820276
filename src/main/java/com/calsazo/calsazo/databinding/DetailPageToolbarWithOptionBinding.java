/*
 * Declares typed access to a toolbar layout with six views: back, more, more2 and lock ImageViews
 * plus text and title TextViews, all passed to the constructor and held as final fields. It has no
 * bindable variables, so text or image changes are made by calling the views directly. bind and
 * the inflate overloads resolve the layout detail_page_toolbar_with_option with the default
 * binding component.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class DetailPageToolbarWithOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView more2Button;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final ImageView lockImageview;

  protected DetailPageToolbarWithOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView more2Button, ImageView moreButton, TextView textButton, TextView titleTextview, ImageView lockImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.more2Button = more2Button;
    this.moreButton = moreButton;
    this.textButton = textButton;
    this.titleTextview = titleTextview;
    this.lockImageview = lockImageview;
  }

  /**
   * Casts the result to this type, so it is meant for a view inflated from
   * detail_page_toolbar_with_option.
   */
  public static DetailPageToolbarWithOptionBinding bind(@NonNull View view) {
    return (DetailPageToolbarWithOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_page_toolbar_with_option);
  }

  @NonNull
  public static DetailPageToolbarWithOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DetailPageToolbarWithOptionBinding>inflateInternal(inflater, R.layout.detail_page_toolbar_with_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, leaving the caller to place getRoot() in a
   * container.
   */
  @NonNull
  public static DetailPageToolbarWithOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DetailPageToolbarWithOptionBinding>inflateInternal(inflater, R.layout.detail_page_toolbar_with_option, null, false, DataBindingUtil.getDefaultComponent());
  }
}
