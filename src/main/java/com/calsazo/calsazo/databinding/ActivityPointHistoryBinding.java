/*
 * Abstract data-binding base for the activity_point_history layout, exposing the loading
 * animation, list container, RecyclerView, swipe-refresh layout and the nested toolbar binding as
 * public final fields. The inflate and bind factories all go through ViewDataBinding with the
 * default component and R.layout.activity_point_history, while the concrete subclass does the
 * binding work.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityPointHistoryBinding extends ViewDataBinding {
   public ActivityPointHistoryBinding(Object _bindingComponent, View _root,
       LottieAnimationView loadingAnimationView, FrameLayout pointHistoryContainer, RecyclerView pointHistoryRecyclerView,
       SwipeRefreshLayout pointHistorySwipeRefreshLayout, DetailPageToolbarBinding toolbar) {
      // One observable slot is reserved; the subclass uses it for the included toolbar binding so
      // toolbar changes reach this binding.
      super(_bindingComponent, _root, 1);
      this.loadingAnimationView = loadingAnimationView;
      this.pointHistoryContainer = pointHistoryContainer;
      this.pointHistoryRecyclerView = pointHistoryRecyclerView;
      this.pointHistorySwipeRefreshLayout = pointHistorySwipeRefreshLayout;
      this.toolbar = toolbar;
   }

   public final LottieAnimationView loadingAnimationView;
   public final FrameLayout pointHistoryContainer;
   public final RecyclerView pointHistoryRecyclerView;
   public final SwipeRefreshLayout pointHistorySwipeRefreshLayout;
   /**
    * A nested binding object for the included toolbar layout rather than a view.
    */
   public final DetailPageToolbarBinding toolbar;
   public static final int bindingIndex = 0;

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPointHistoryBinding>inflateInternal(inflater, R.layout.activity_point_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_point_history; the cast relies on the library
    // returning this layout's binding.
    return (ActivityPointHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_point_history);
  }
}
