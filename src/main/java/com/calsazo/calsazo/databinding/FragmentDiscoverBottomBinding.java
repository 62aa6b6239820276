/*
 * Wraps a layout whose root view is itself a RecyclerView, so the binding's root and its single
 * exposed list are one and the same object.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsazo.calsazo.R;
public final class FragmentDiscoverBottomBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView discoverBottomRecyclerview;

  public FragmentDiscoverBottomBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView discoverBottomRecyclerview) {
    this.rootView = rootView;
    this.discoverBottomRecyclerview = discoverBottomRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBottomBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would become two null
    // fields; it is refused here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both arguments are the same view; a root that is not a RecyclerView fails the cast with
    // ClassCastException.
    return new FragmentDiscoverBottomBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
