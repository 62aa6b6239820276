/*
 * Wraps a color_filter_list_content root LinearLayout and keeps no references to its children.
 * inflate builds the view detached, attaches it to the parent only when asked to, and then hands
 * it to bind for wrapping.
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

public final class ColorFilterListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ColorFilterListContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorFilterListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorFilterListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent be used for
    // layout parameters while attachment stays optional; if attachToParent is true but the parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.color_filter_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorFilterListContentBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", and a root
    // that is not a LinearLayout fails the cast on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ColorFilterListContentBinding((LinearLayout) rootView);
  }
}
