/*
 * Holds direct references to the views of the activity_discover layout, rooted at a
 * CoordinatorLayout. inflate expands the layout and bind looks up each required child by id,
 * returning the holder only when all eight are found. No variables, observers or dirty state are
 * involved: the holder is built once and its fields never change. A missing view fails fast with
 * an exception naming its resource id.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDiscoverBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout discoverAppbarlayout;

  @NonNull
  public final FrameLayout discoverBackButton;

  @NonNull
  public final ViewPager2 discoverBottomViewpager;

  @NonNull
  public final CollapsingToolbarLayout discoverCollapsingtoolbarlayout;

  /**
   * Typed as ViewPager2 despite its name; code using it must treat it as a pager.
   */
  @NonNull
  public final ViewPager2 discoverPopularRecyclerview;

  @NonNull
  public final TabLayout discoverTablayout;

  @NonNull
  public final View discoverTablayoutDivider;

  @NonNull
  public final Toolbar discoverToolbar;

  public ActivityDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout discoverAppbarlayout, @NonNull FrameLayout discoverBackButton,
      @NonNull ViewPager2 discoverBottomViewpager,
      @NonNull CollapsingToolbarLayout discoverCollapsingtoolbarlayout,
      @NonNull ViewPager2 discoverPopularRecyclerview, @NonNull TabLayout discoverTablayout,
      @NonNull View discoverTablayoutDivider, @NonNull Toolbar discoverToolbar) {
    this.rootView = rootView;
    this.discoverAppbarlayout = discoverAppbarlayout;
    this.discoverBackButton = discoverBackButton;
    this.discoverBottomViewpager = discoverBottomViewpager;
    this.discoverCollapsingtoolbarlayout = discoverCollapsingtoolbarlayout;
    this.discoverPopularRecyclerview = discoverPopularRecyclerview;
    this.discoverTablayout = discoverTablayout;
    this.discoverTablayoutDivider = discoverTablayoutDivider;
    this.discoverToolbar = discoverToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params but the view is added only by the step below.
    View root = inflater.inflate(R.layout.activity_discover, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // bind runs on the new root either way, so a layout missing any required id fails at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found;
    // for example, if the app bar is found but the back button is not, it holds
    // R.id.discover_back_button.
    missingId: {
      id = R.id.discover_appbarlayout;
      // findChildViewById searches below rootView, not rootView itself.
      AppBarLayout discoverAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverAppbarlayout == null) {
        break missingId;
      }
      id = R.id.discover_back_button;
      FrameLayout discoverBackButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverBackButton == null) {
        break missingId;
      }
      id = R.id.discover_bottom_viewpager;
      ViewPager2 discoverBottomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomViewpager == null) {
        break missingId;
      }
      id = R.id.discover_collapsingtoolbarlayout;
      CollapsingToolbarLayout discoverCollapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverCollapsingtoolbarlayout == null) {
        break missingId;
      }
      id = R.id.discover_popular_recyclerview;
      ViewPager2 discoverPopularRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (discoverPopularRecyclerview == null) {
        break missingId;
      }
      id = R.id.discover_tablayout;
      TabLayout discoverTablayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverTablayout == null) {
        break missingId;
      }
      id = R.id.discover_tablayout_divider;
      View discoverTablayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoverTablayoutDivider == null) {
        break missingId;
      }
      id = R.id.discover_toolbar;
      Toolbar discoverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityDiscoverBinding((CoordinatorLayout) rootView, discoverAppbarlayout, discoverBackButton, discoverBottomViewpager, discoverCollapsingtoolbarlayout, discoverPopularRecyclerview, discoverTablayout, discoverTablayoutDivider, discoverToolbar);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
