/*
 * Binds one row of the outer folder list: a LinearLayout with a TextView for the dream title and a
 * nested RecyclerView for the row's inner list. inflate builds the row and passes it to bind,
 * which requires both children and throws a NullPointerException naming the first one missing. The
 * holder only hands out references and sets no adapter, layout manager or text.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class DreamFolderOuterRecyclerviewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dreamFolderDreamTextview;

  /**
   * The nested list inside each outer row. Keeping the reference lets each row's list be
   * configured without searching the view tree again.
   */
  @NonNull
  public final RecyclerView dreamFolderInnerRecyclerview;

  public DreamFolderOuterRecyclerviewContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dreamFolderDreamTextview,
      @NonNull RecyclerView dreamFolderInnerRecyclerview) {
    this.rootView = rootView;
    this.dreamFolderDreamTextview = dreamFolderDreamTextview;
    this.dreamFolderInnerRecyclerview = dreamFolderInnerRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFolderOuterRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamFolderOuterRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself. A non-null parent only supplies
    // layout params until addView below attaches the row.
    View root = inflater.inflate(R.layout.dream_folder_outer_recyclerview_content, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamFolderOuterRecyclerviewContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dream_folder_dream_textview;
      TextView dreamFolderDreamTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamFolderDreamTextview == null) {
        break missingId;
      }
      // Checked after the title. If both children are absent, the reported id is
      // dream_folder_dream_textview, because the first failure stops the search.
      id = R.id.dream_folder_inner_recyclerview;
      RecyclerView dreamFolderInnerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dreamFolderInnerRecyclerview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the root must be a LinearLayout for the cast
      // to pass.
      return new DreamFolderOuterRecyclerviewContentBinding((LinearLayout) rootView, dreamFolderDreamTextview, dreamFolderInnerRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
