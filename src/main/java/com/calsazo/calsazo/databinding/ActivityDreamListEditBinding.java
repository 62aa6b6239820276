/*
 * Abstract holder for the activity_dream_list_edit layout, exposing an included toolbar binding, a
 * delete button and its label, an empty-state container, a RecyclerView and a select or clear-all
 * TextView as final fields. The static inflate and bind methods pass the layout id and the default
 * binding component to ViewDataBinding, which returns the concrete binding for this layout. No
 * bindable variables are declared.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;

public abstract class ActivityDreamListEditBinding extends ViewDataBinding {
  /**
   * The included toolbar is exposed as its own binding object; its views are reached through that
   * object's fields.
   */
  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final FrameLayout dreamListEditDeleteButton;

  @NonNull
  public final TextView dreamListEditDeleteTextview;

  @NonNull
  public final LinearLayout dreamListEditEmptyView;

  @NonNull
  public final RecyclerView dreamListEditRecyclerview;

  @NonNull
  public final TextView dreamListEditSelectClearAllButton;

  /**
   * Unlike the other abstract bindings here, the local field count is fixed at 0 rather than taken
   * from the subclass.
   */
  protected ActivityDreamListEditBinding(Object _bindingComponent, View _root, DetailPageToolbarBinding detailPageToolbar, FrameLayout dreamListEditDeleteButton, TextView dreamListEditDeleteTextview, LinearLayout dreamListEditEmptyView, RecyclerView dreamListEditRecyclerview, TextView dreamListEditSelectClearAllButton) {
    super(_bindingComponent, _root, 0);
    this.detailPageToolbar = detailPageToolbar;
    this.dreamListEditDeleteButton = dreamListEditDeleteButton;
    this.dreamListEditDeleteTextview = dreamListEditDeleteTextview;
    this.dreamListEditEmptyView = dreamListEditEmptyView;
    this.dreamListEditRecyclerview = dreamListEditRecyclerview;
    this.dreamListEditSelectClearAllButton = dreamListEditSelectClearAllButton;
  }

  @NonNull
  public static ActivityDreamListEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<ActivityDreamListEditBinding>inflateInternal(inflater, R.layout.activity_dream_list_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDreamListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDreamListEditBinding>inflateInternal(inflater, R.layout.activity_dream_list_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDreamListEditBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_dream_list_edit or the cast fails.
    return (ActivityDreamListEditBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dream_list_edit);
  }
}
