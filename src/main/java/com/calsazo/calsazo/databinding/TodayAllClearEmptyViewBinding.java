/*
 * Binds a layout whose only referenced view is its LinearLayout root, so binding needs no child
 * lookups. The two-argument inflate never attaches during inflation, adds the view itself when
 * asked, and passes the result to bind.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsazo.calsazo.R;

public final class TodayAllClearEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public TodayAllClearEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayAllClearEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayAllClearEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params for sizing while putting off attachment;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.today_all_clear_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayAllClearEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TodayAllClearEmptyViewBinding((LinearLayout) rootView);
  }
}
