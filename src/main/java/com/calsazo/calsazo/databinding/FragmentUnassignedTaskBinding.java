/*
 * Binds the unassigned-task layout: a placeholder LinearLayout and a RecyclerView found under a
 * FrameLayout root. bind resolves both by id and throws if either is absent.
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
public final class FragmentUnassignedTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noTaskLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentUnassignedTaskBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noTaskLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noTaskLayout = noTaskLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnassignedTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the missing view's id; if
    // noTaskLayout is absent, the list is never searched and the message names noTaskLayout.
    missingId: {
      id = R.id.noTaskLayout;
      LinearLayout noTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTaskLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast needs a FrameLayout root.
      return new FragmentUnassignedTaskBinding((FrameLayout) rootView, noTaskLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
