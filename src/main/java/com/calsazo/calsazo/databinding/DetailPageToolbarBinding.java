/*
 * Declares the typed face of a toolbar layout with a back ImageView, a title TextView and two
 * bindable string variables, pageTitle and title. Getters read the protected fields directly,
 * while the setters are abstract so the concrete class can mark a dirty bit and request a rebind.
 * Writing mPageTitle or mTitle without a setter would not update the view. bind and both inflate
 * overloads resolve the layout detail_page_toolbar through the default binding component and cast
 * the result to this type.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class DetailPageToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleTextview;

  @Bindable
  protected String mPageTitle;

  @Bindable
  protected String mTitle;

  protected DetailPageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleTextview = titleTextview;
  }

  public abstract void setPageTitle(@Nullable String pageTitle);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public static DetailPageToolbarBinding bind(@NonNull View view) {
    return (DetailPageToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_page_toolbar);
  }

  @NonNull
  public static DetailPageToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DetailPageToolbarBinding>inflateInternal(inflater, R.layout.detail_page_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself, and layout params on the XML root are not applied.
   */
  @NonNull
  public static DetailPageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DetailPageToolbarBinding>inflateInternal(inflater, R.layout.detail_page_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }
}
