package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Public non-final fields with no constructor; the MaterialCardView root is returned as a View.
 */
public final class LogRecyclerviewContentBinding implements ViewBinding {
  private MaterialCardView rootView;

  public TextView textView;

  @Override
  public final View getRoot() {
    return rootView;
  }

}
