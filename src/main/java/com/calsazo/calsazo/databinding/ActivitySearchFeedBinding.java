/*
 * Abstract binding for the feed search screen. It exposes the search text field, the clear and
 * back buttons, the recent-search list with its container and delete-all text, a TabLayout and a
 * ViewPager2, and holds a SearchPostViewModel in mVm. Static factories inflate
 * activity_search_feed or wrap an existing view through the default binding component, while a
 * concrete subclass fills the fields and implements setVm.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivitySearchFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAllRecentSearch;

  @NonNull
  public final ImageView feedBackButton;

  @NonNull
  public final ImageView feedSearchClearButton;

  @NonNull
  public final TextInputEditText feedSearchEditText;

  @NonNull
  public final LinearLayout recentSearchLayout;

  @NonNull
  public final RecyclerView recentSearchRecyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Holds the search view model the layout's expressions read. It stays null until setVm stores
   * one, and getVm returns it as is.
   */
  @Bindable
  protected SearchPostViewModel mVm;

  public ActivitySearchFeedBinding(Object _bindingComponent, View _root,
      TextView deleteAllRecentSearch, ImageView feedBackButton, ImageView feedSearchClearButton,
      TextInputEditText feedSearchEditText, LinearLayout recentSearchLayout,
      RecyclerView recentSearchRecyclerview, TabLayout tabLayout, ViewPager2 viewpager) {
    // Reserves two local observable slots for the subclass's change tracking.
    super(_bindingComponent, _root, 2);
    this.deleteAllRecentSearch = deleteAllRecentSearch;
    this.feedBackButton = feedBackButton;
    this.feedSearchClearButton = feedSearchClearButton;
    this.feedSearchEditText = feedSearchEditText;
    this.recentSearchLayout = recentSearchLayout;
    this.recentSearchRecyclerview = recentSearchRecyclerview;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so that the concrete binding can record the change and request a rebind.
   */
  public abstract void setVm(@Nullable SearchPostViewModel vm);

  @Nullable
  public SearchPostViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<ActivitySearchFeedBinding>inflateInternal(inflater, R.layout.activity_search_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivitySearchFeedBinding>inflateInternal(inflater, R.layout.activity_search_feed, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchFeedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_search_feed, with the layout id selecting the
    // binding class.
    return (ActivitySearchFeedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_feed);
  }
}
