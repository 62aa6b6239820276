/*
 * Wraps the LinearLayout root of the activity_clapped_by layout through view binding; no child
 * views are looked up, so the root is the only field.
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

public final class ActivityClappedByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ActivityClappedByBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClappedByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClappedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clapped_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClappedByBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast runs; a root
    // that is not a LinearLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityClappedByBinding((LinearLayout) rootView);
  }
}
