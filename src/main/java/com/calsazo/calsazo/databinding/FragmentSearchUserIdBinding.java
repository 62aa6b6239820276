/*
 * Declares the typed handle for the fragment_search_user_id layout: three views as final fields,
 * plus a bindable SearchPostViewModel slot. The static bind and inflate factories go through
 * ViewDataBinding with the default binding component and cast the result to this type. A concrete
 * subclass, such as FragmentSearchUserIdBindingImpl, does the view mapping and the writes into
 * mViewModel.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSearchUserIdBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  @NonNull
  public final MaterialCardView scrollToTopButton;

  @NonNull
  public final RecyclerView userRecyclerview;

  /**
   * Holds the model given to setViewModel. It stays null until a subclass stores one, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected SearchPostViewModel mViewModel;

  protected FragmentSearchUserIdBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout feedSwipeRefreshLayout, MaterialCardView scrollToTopButton, RecyclerView userRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.scrollToTopButton = scrollToTopButton;
    this.userRecyclerview = userRecyclerview;
  }

  public abstract void setViewModel(@Nullable SearchPostViewModel viewModel);

  @Nullable
  public SearchPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view that is already inflated. The cast throws ClassCastException if the library
   * returns a binding of some other type for this view.
   */
  public static FragmentSearchUserIdBinding bind(@NonNull View view) {
    return (FragmentSearchUserIdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_user_id);
  }

  @NonNull
  public static FragmentSearchUserIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchUserIdBinding>inflateInternal(inflater, R.layout.fragment_search_user_id, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form with no parent and attachToRoot false, so the caller must
   * add the returned root to a container itself.
   */
  @NonNull
  public static FragmentSearchUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchUserIdBinding>inflateInternal(inflater, R.layout.fragment_search_user_id, null, false, DataBindingUtil.getDefaultComponent());
  }
}
