/*
 * Exposes the activity_bookmarked_quotes layout as typed fields, a RecyclerView of bookmarked
 * quotes and the included toolbar binding, plus a bindable BookmarkedQuotesViewModel. The static
 * inflate and bind methods hand off to ViewDataBinding with the default component, which creates
 * the concrete subclass. The subclass supplies setViewModel, and getViewModel returns whatever
 * that setter stored.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.quote.viewmodel.BookmarkedQuotesViewModel;

public abstract class ActivityBookmarkedQuotesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookmarkedQuotesRecyclerView;

  @NonNull
  public final DetailPageToolbarBinding toolbar;

  /**
   * Only the subclass setter writes this field, and it is null until a model arrives.
   */
  @Bindable
  protected BookmarkedQuotesViewModel mViewModel;

  protected ActivityBookmarkedQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bookmarkedQuotesRecyclerView, DetailPageToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkedQuotesRecyclerView = bookmarkedQuotesRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation must store the model, raise a dirty flag and request a rebind.
   */
  public abstract void setViewModel(@Nullable BookmarkedQuotesViewModel viewModel);

  @Nullable
  public BookmarkedQuotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookmarkedQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only lends layout parameters unless attachToRoot is true, in which case the
    // inflated root is added to it.
    return ViewDataBinding.<ActivityBookmarkedQuotesBinding>inflateInternal(inflater, R.layout.activity_bookmarked_quotes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookmarkedQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBookmarkedQuotesBinding>inflateInternal(inflater, R.layout.activity_bookmarked_quotes, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookmarkedQuotesBinding bind(@NonNull View view) {
    return (ActivityBookmarkedQuotesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bookmarked_quotes);
  }
}
