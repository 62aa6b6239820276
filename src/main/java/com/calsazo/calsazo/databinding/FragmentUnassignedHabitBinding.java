/*
 * Holds the two child views of the unassigned-habit layout, a placeholder LinearLayout and a
 * RecyclerView, under a FrameLayout root; bind is the only factory and stops at the first view it
 * cannot find.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FragmentUnassignedHabitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noHabitLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentUnassignedHabitBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noHabitLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noHabitLayout = noHabitLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnassignedHabitBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first missing
    // view; a layout lacking the list reports recyclerView's resource name.
    missingId: {
      id = R.id.noHabitLayout;
      LinearLayout noHabitLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHabitLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout or this cast fails.
      return new FragmentUnassignedHabitBinding((FrameLayout) rootView, noHabitLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
