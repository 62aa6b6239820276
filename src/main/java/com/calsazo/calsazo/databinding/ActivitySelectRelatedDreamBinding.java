/*
 * Gives typed access to the related dream selection layout: a toolbar binding with an option, a
 * completion button frame, an empty state view and the list. The static factories inflate the
 * layout or bind a view from it. A generated subclass passes the concrete views through the
 * protected constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;

public abstract class ActivitySelectRelatedDreamBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding, so its views are reached through this field rather than
   * directly.
   */
  @NonNull
  public final DetailPageToolbarWithOptionBinding detailPageToolbar;

  @NonNull
  public final FrameLayout selectRelatedDreamCompleteButton;

  @NonNull
  public final LinearLayout selectRelatedDreamEmptyView;

  @NonNull
  public final RecyclerView selectRelatedDreamRecyclerview;

  protected ActivitySelectRelatedDreamBinding(Object _bindingComponent, View _root, DetailPageToolbarWithOptionBinding detailPageToolbar, FrameLayout selectRelatedDreamCompleteButton, LinearLayout selectRelatedDreamEmptyView, RecyclerView selectRelatedDreamRecyclerview) {
    // Reserves one observable local field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.detailPageToolbar = detailPageToolbar;
    this.selectRelatedDreamCompleteButton = selectRelatedDreamCompleteButton;
    this.selectRelatedDreamEmptyView = selectRelatedDreamEmptyView;
    this.selectRelatedDreamRecyclerview = selectRelatedDreamRecyclerview;
  }

  @NonNull
  public static ActivitySelectRelatedDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the inflated view joins root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySelectRelatedDreamBinding>inflateInternal(inflater, R.layout.activity_select_related_dream, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectRelatedDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<ActivitySelectRelatedDreamBinding>inflateInternal(inflater, R.layout.activity_select_related_dream, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectRelatedDreamBinding bind(@NonNull View view) {
    // Only views inflated from activity_select_related_dream match this binding.
    return (ActivitySelectRelatedDreamBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_related_dream);
  }
}
