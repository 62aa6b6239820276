/*
 * Wraps the info_bottomsheet_title_textview layout, whose root is a single TextView, as a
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

public final class InfoBottomsheetTitleTextviewBinding implements ViewBinding {
  private final TextView rootView;

  private InfoBottomsheetTitleTextviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static InfoBottomsheetTitleTextviewBinding inflate(LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static InfoBottomsheetTitleTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the result is the TextView and not the parent,
    // which bind relies on; adding by hand afterwards needs a parent that is not null.
    View root = inflater.inflate(R.layout.info_bottomsheet_title_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoBottomsheetTitleTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than TextView throws ClassCastException here instead of producing a
    // binding.
    return new InfoBottomsheetTitleTextviewBinding((TextView) rootView);
  }
}
