/*
 * Wraps the info_bottomsheet_subtitle_textview layout, whose root is a single TextView, as a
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

public final class InfoBottomsheetSubtitleTextviewBinding implements ViewBinding {
  private final TextView rootView;

  private InfoBottomsheetSubtitleTextviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static InfoBottomsheetSubtitleTextviewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root has no container to take
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  public static InfoBottomsheetSubtitleTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is the TextView itself; the manual addView
    // then attaches it, and throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.info_bottomsheet_subtitle_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoBottomsheetSubtitleTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be the TextView; any other view type fails here with
    // ClassCastException.
    return new InfoBottomsheetSubtitleTextviewBinding((TextView) rootView);
  }
}
