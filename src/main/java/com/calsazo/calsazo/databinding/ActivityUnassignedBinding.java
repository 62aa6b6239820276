/*
 * Binding base for the unassigned layout. It exposes a TabLayout, a ViewPager2 and the included
 * toolbar's binding, and it declares no bindable variables, so views are driven directly from
 * code.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUnassignedBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DetailPageToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityUnassignedBinding(Object _bindingComponent, View _root, TabLayout tabLayout, DetailPageToolbarBinding toolbar, ViewPager2 viewPager) {
    // A local field count of 1 is reserved for the subclass even though no variable is declared
    // here.
    super(_bindingComponent, _root, 1);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates activity_unassigned with the default binding component; attachToRoot decides whether
   * the root joins root.
   */
  @NonNull
  public static ActivityUnassignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityUnassignedBinding>inflateInternal(inflater, R.layout.activity_unassigned, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnassignedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityUnassignedBinding>inflateInternal(inflater, R.layout.activity_unassigned, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing activity_unassigned view, casting the shared result to this type.
   */
  public static ActivityUnassignedBinding bind(@NonNull View view) {
    return (ActivityUnassignedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_unassigned);
  }
}
