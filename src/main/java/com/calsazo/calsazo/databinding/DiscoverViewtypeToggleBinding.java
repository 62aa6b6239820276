/*
 * Typed binding for discover_viewtype_toggle: a LinearLayout root holding one ImageView found by
 * id. It is created by inflate or by calling bind on an existing view.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class DiscoverViewtypeToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView discoverViewtypeToggleButton;

  public DiscoverViewtypeToggleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView discoverViewtypeToggleButton) {
    this.rootView = rootView;
    this.discoverViewtypeToggleButton = discoverViewtypeToggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverViewtypeToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverViewtypeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a true attachToParent is handled at addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_viewtype_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverViewtypeToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failure message always names discover_viewtype_toggle_button.
      id = R.id.discover_viewtype_toggle_button;
      ImageView discoverViewtypeToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverViewtypeToggleButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // any other type.
      return new DiscoverViewtypeToggleBinding((LinearLayout) rootView, discoverViewtypeToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
