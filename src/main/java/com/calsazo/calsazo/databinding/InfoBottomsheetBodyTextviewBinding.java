/*
 * Wraps the info_bottomsheet_body_textview layout, whose root is a single TextView, as a
 * ViewBinding. Both inflate overloads inflate the layout, attach it to a parent if asked, and pass
 * the root to bind, which casts it and stores it as the only field.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calsazo.calsazo.R;

public final class InfoBottomsheetBodyTextviewBinding implements ViewBinding {
  private final TextView rootView;

  private InfoBottomsheetBodyTextviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static InfoBottomsheetBodyTextviewBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static InfoBottomsheetBodyTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the TextView, not the parent; if
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.info_bottomsheet_body_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoBottomsheetBodyTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    return new InfoBottomsheetBodyTextviewBinding((TextView) rootView);
  }
}
