package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class LoadingContentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoading;

  protected LoadingContentBinding(Object _bindingComponent, View _root, ProgressBar progressLoading) {
    super(_bindingComponent, _root, 0);
    this.progressLoading = progressLoading;
  }

  public static LoadingContentBinding bind(@NonNull View view) {
    return (LoadingContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_content);
  }
}
