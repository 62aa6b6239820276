/*
 * Wraps the dream_folder_empty_view layout, a LinearLayout root with one required TextView, behind
 * the ViewBinding interface. Only bind is offered, so callers pass in a view they inflated
 * themselves, and bind throws a NullPointerException naming the text view's id if that view is
 * absent.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class DreamFolderEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dreamFolderEmptyViewTextview;

  public DreamFolderEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dreamFolderEmptyViewTextview) {
    this.rootView = rootView;
    this.dreamFolderEmptyViewTextview = dreamFolderEmptyViewTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFolderEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dream_folder_empty_view_textview;
      // The lookup covers only descendants of rootView, so the root itself cannot satisfy this id.
      TextView dreamFolderEmptyViewTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamFolderEmptyViewTextview == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a requirement, and any other root type throws
      // ClassCastException.
      return new DreamFolderEmptyViewBinding((LinearLayout) rootView, dreamFolderEmptyViewTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
