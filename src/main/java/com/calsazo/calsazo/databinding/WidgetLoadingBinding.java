/*
 * Wraps the widget_loading layout, whose root is a single TextView with no child views to find.
 * bind therefore does no id lookups; it only checks for null and casts, and inflate hands the
 * inflated view to bind.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calsazo.calsazo.R;

public final class WidgetLoadingBinding implements ViewBinding {
  /**
   * The root TextView is the only view this binding exposes.
   */
  private TextView rootView;

  private WidgetLoadingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so the returned root is the TextView;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail first, so null is checked explicitly. A root of any other
    // type than TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetLoadingBinding((TextView) rootView);
  }
}
