/*
 * Abstract data-binding holder for the activity_my_dream_share layout. It exposes the included
 * toolbar's binding and a view-model slot, and its static factories inflate or bind the layout
 * through DataBindingUtil's default component. ActivityMyDreamShareBindingImpl takes the toolbar
 * from slot 1 of the mapped bindings array and sets the toolbar's title whenever a full rebind is
 * pending.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel;

public abstract class ActivityMyDreamShareBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Binding of the included detail_page_toolbar layout; the subclass registers it as a contained
   * binding so that it rebinds along with this one.
   */
  public final DetailPageToolbarBinding toolbar;

  /**
   * There is no typed setter for this field on this class; only setVariable() with BR.viewModel
   * fills it.
   */
  protected MyDreamShareViewModel mViewModel;

  public ActivityMyDreamShareBinding(Object _bindingComponent, View _root,
      DetailPageToolbarBinding toolbar) {
    // The 1 matches the one local field id, 0, that the subclass's onFieldChange() handles for the toolbar.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyDreamShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyDreamShareBinding>inflateInternal(inflater, R.layout.activity_my_dream_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDreamShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMyDreamShareBinding>inflateInternal(inflater, R.layout.activity_my_dream_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyDreamShareBinding bind(@NonNull View view) {
    return (ActivityMyDreamShareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_dream_share);
  }
}
