/*
 * Ties a coordinator layout root to seven required descendants: an app bar layout, a collapsing
 * toolbar layout, two ViewPager2 pagers, a tab layout, a plain divider view and a second, nested
 * coordinator layout. This class has no inflate method, so the only entry from a view is bind,
 * which works on a view inflated elsewhere. bind looks each child up by id in declaration order.
 * It either returns a complete binding or throws a NullPointerException naming the first absent
 * id.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FragmentDiscoverBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout discoverAppbarlayout;

  @NonNull
  public final ViewPager2 discoverBottomViewpager;

  @NonNull
  public final CollapsingToolbarLayout discoverCollapsingtoolbarlayout;

  @NonNull
  public final ViewPager2 discoverPopularRecyclerview;

  @NonNull
  public final TabLayout discoverTablayout;

  @NonNull
  public final View discoverTablayoutDivider;

  /**
   * A coordinator layout found among the root's descendants by its own id, so it is a separate
   * view from rootView.
   */
  @NonNull
  public final CoordinatorLayout dreamDetailCoordinatorlayout;

  public FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout discoverAppbarlayout, @NonNull ViewPager2 discoverBottomViewpager,
      @NonNull CollapsingToolbarLayout discoverCollapsingtoolbarlayout,
      @NonNull ViewPager2 discoverPopularRecyclerview, @NonNull TabLayout discoverTablayout,
      @NonNull View discoverTablayoutDivider,
      @NonNull CoordinatorLayout dreamDetailCoordinatorlayout) {
    this.rootView = rootView;
    this.discoverAppbarlayout = discoverAppbarlayout;
    this.discoverBottomViewpager = discoverBottomViewpager;
    this.discoverCollapsingtoolbarlayout = discoverCollapsingtoolbarlayout;
    this.discoverPopularRecyclerview = discoverPopularRecyclerview;
    this.discoverTablayout = discoverTablayout;
    this.discoverTablayoutDivider = discoverTablayoutDivider;
    this.dreamDetailCoordinatorlayout = dreamDetailCoordinatorlayout;
  }

  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the code after the
    // block reports the first missing child. For example, if only the tab layout were absent, the
    // four earlier lookups succeed and the message names discover_tablayout.
    missingId: {
      id = R.id.discover_appbarlayout;
      AppBarLayout discoverAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverAppbarlayout == null) {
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
      // Typed as plain View, so any view class under this id passes without a cast failure.
      View discoverTablayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoverTablayoutDivider == null) {
        break missingId;
      }
      id = R.id.dream_detail_coordinatorlayout;
      CoordinatorLayout dreamDetailCoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailCoordinatorlayout == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, discoverAppbarlayout, discoverBottomViewpager, discoverCollapsingtoolbarlayout, discoverPopularRecyclerview, discoverTablayout, discoverTablayoutDivider, dreamDetailCoordinatorlayout);
    }
    // Only reached through a break, since a run in which every view is found returns from inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
