package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class BlockedAccountsListContentBinding extends ViewDataBinding {
  protected BlockedAccountsListContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BlockedAccountsListContentBinding bind(@NonNull View view) {
    return (BlockedAccountsListContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.blocked_accounts_list_content);
  }
}
