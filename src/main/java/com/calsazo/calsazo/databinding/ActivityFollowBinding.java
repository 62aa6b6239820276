/*
 * Gives typed access to the follow screen's views: a toolbar with options, a tab row, a separator
 * and a ViewPager2. Instances come only from the two inflate overloads, which differ only in
 * parent handling, or from bind on an already inflated activity_follow root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFollowBinding extends ViewDataBinding {
  @NonNull
  public final DetailPageToolbarWithOptionBinding followDetailPageToolbar;

  @NonNull
  public final TabLayout followTabLayout;

  @NonNull
  public final FrameLayout followTabSeperator;

  @NonNull
  public final ViewPager2 followViewPager;

  protected ActivityFollowBinding(Object _bindingComponent, View _root, DetailPageToolbarWithOptionBinding followDetailPageToolbar, TabLayout followTabLayout, FrameLayout followTabSeperator, ViewPager2 followViewPager) {
    // Reserves one observable local-field slot.
    super(_bindingComponent, _root, 1);
    this.followDetailPageToolbar = followDetailPageToolbar;
    this.followTabLayout = followTabLayout;
    this.followTabSeperator = followTabSeperator;
    this.followViewPager = followViewPager;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false gives a view with no layout params from a parent.
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_follow.
    return (ActivityFollowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_follow);
  }
}
