/*
 * Gives typed access to the new-post category screen: a toolbar binding, a next button, a notice
 * layout and the list of categories to pick from. The two inflate overloads and bind all resolve
 * through ViewDataBinding with the activity_new_post_category layout id. The fields are final and
 * set once by the constructor.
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

public abstract class ActivityNewPostCategoryBinding extends ViewDataBinding {
  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final FrameLayout feedNewPostCategoryNextButton;

  @NonNull
  public final LinearLayout feedNewPostCategoryNoDreamNoticeLayout;

  @NonNull
  public final RecyclerView feedNewPostCategoryPickerDialogContentRecyclerview;

  protected ActivityNewPostCategoryBinding(Object _bindingComponent, View _root, DetailPageToolbarBinding detailPageToolbar, FrameLayout feedNewPostCategoryNextButton, LinearLayout feedNewPostCategoryNoDreamNoticeLayout, RecyclerView feedNewPostCategoryPickerDialogContentRecyclerview) {
    // Reserves one observable local-field slot.
    super(_bindingComponent, _root, 1);
    this.detailPageToolbar = detailPageToolbar;
    this.feedNewPostCategoryNextButton = feedNewPostCategoryNextButton;
    this.feedNewPostCategoryNoDreamNoticeLayout = feedNewPostCategoryNoDreamNoticeLayout;
    this.feedNewPostCategoryPickerDialogContentRecyclerview = feedNewPostCategoryPickerDialogContentRecyclerview;
  }

  @NonNull
  public static ActivityNewPostCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<ActivityNewPostCategoryBinding>inflateInternal(inflater, R.layout.activity_new_post_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPostCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return ViewDataBinding.<ActivityNewPostCategoryBinding>inflateInternal(inflater, R.layout.activity_new_post_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewPostCategoryBinding bind(@NonNull View view) {
    // The view must be the root of activity_new_post_category.
    return (ActivityNewPostCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_post_category);
  }
}
