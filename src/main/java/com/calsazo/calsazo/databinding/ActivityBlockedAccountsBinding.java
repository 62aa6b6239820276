/*
 * Exposes the activity_blocked_accounts layout as typed fields, a RecyclerView and the included
 * toolbar's binding, plus one bindable BlockViewModel variable. The static inflate and bind
 * methods delegate to ViewDataBinding with the default component, which yields the concrete
 * subclass. That subclass implements setViewModel, while getViewModel only reads the stored field.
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
import com.calsazo.calsazo.feature.feed.viewmodel.BlockViewModel;

public abstract class ActivityBlockedAccountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followDetailPageRecyclerView;

  @NonNull
  public final DetailPageToolbarBinding followDetailPageToolbar;

  /**
   * Only the subclass's setViewModel writes this field, and it stays null until a model is set.
   */
  @Bindable
  protected BlockViewModel mViewModel;

  protected ActivityBlockedAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView followDetailPageRecyclerView, DetailPageToolbarBinding followDetailPageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followDetailPageRecyclerView = followDetailPageRecyclerView;
    this.followDetailPageToolbar = followDetailPageToolbar;
  }

  /**
   * Abstract so that the subclass can raise its dirty flag and schedule a rebind whenever the
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable BlockViewModel viewModel);

  @Nullable
  public BlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityBlockedAccountsBinding>inflateInternal(inflater, R.layout.activity_blocked_accounts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlockedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBlockedAccountsBinding>inflateInternal(inflater, R.layout.activity_blocked_accounts, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBlockedAccountsBinding bind(@NonNull View view) {
    return (ActivityBlockedAccountsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_blocked_accounts);
  }
}
