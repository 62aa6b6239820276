package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The whole layout is one TextView, which getRoot returns as a View.
 */
public final class WidgetLoadingBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
