package com.calsazo.calsazo.databinding;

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

  protected DetailPageToolbarWithOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView more2Button, ImageView moreButton, TextView textButton, TextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.more2Button = more2Button;
    this.moreButton = moreButton;
    this.textButton = textButton;
    this.titleTextview = titleTextview;
  }

  public static DetailPageToolbarWithOptionBinding bind(@NonNull View view) {
    return (DetailPageToolbarWithOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.detail_page_toolbar_with_option);
  }
}
