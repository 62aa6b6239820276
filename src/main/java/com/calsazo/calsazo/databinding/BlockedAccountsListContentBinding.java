/*
 * Binding base for a blocked-accounts list row. It exposes no child views and declares no
 * variables, so it only carries the layout root.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class BlockedAccountsListContentBinding extends ViewDataBinding {
  /**
   * The local field count is supplied by the subclass and passed through unchanged.
   */
  protected BlockedAccountsListContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps an existing blocked_accounts_list_content view and casts the shared result.
   */
  public static BlockedAccountsListContentBinding bind(@NonNull View view) {
    return (BlockedAccountsListContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.blocked_accounts_list_content);
  }

  /**
   * Inflates with the default binding component, adding the view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static BlockedAccountsListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BlockedAccountsListContentBinding>inflateInternal(inflater, R.layout.blocked_accounts_list_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached root with no parent.
   */
  @NonNull
  public static BlockedAccountsListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BlockedAccountsListContentBinding>inflateInternal(inflater, R.layout.blocked_accounts_list_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
