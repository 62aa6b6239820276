/*
 * Gives typed access to the discover image selection layout: an included toolbar binding, a
 * completion button frame and the image grid or list. Callers either inflate the layout through a
 * static factory or bind a view already inflated from it. The generated subclass fills the final
 * fields through the protected constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;

public abstract class ActivitySelectDiscoverImageBinding extends ViewDataBinding {
  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final FrameLayout selectDiscoverImageCompleteButton;

  @NonNull
  public final RecyclerView selectDiscoverImageRecyclerview;

  protected ActivitySelectDiscoverImageBinding(Object _bindingComponent, View _root, DetailPageToolbarBinding detailPageToolbar, FrameLayout selectDiscoverImageCompleteButton, RecyclerView selectDiscoverImageRecyclerview) {
    // Reserves one observable local field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.detailPageToolbar = detailPageToolbar;
    this.selectDiscoverImageCompleteButton = selectDiscoverImageCompleteButton;
    this.selectDiscoverImageRecyclerview = selectDiscoverImageRecyclerview;
  }

  @NonNull
  public static ActivitySelectDiscoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return ViewDataBinding.<ActivitySelectDiscoverImageBinding>inflateInternal(inflater, R.layout.activity_select_discover_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectDiscoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is left detached; the caller is expected to place it.
    return ViewDataBinding.<ActivitySelectDiscoverImageBinding>inflateInternal(inflater, R.layout.activity_select_discover_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectDiscoverImageBinding bind(@NonNull View view) {
    // Binds an existing view, which must have been inflated from activity_select_discover_image.
    return (ActivitySelectDiscoverImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_discover_image);
  }
}
