/*
 * Binds the edit_my_comment_bottomsheet layout, a LinearLayout holding two TextViews that act as
 * edit and delete buttons. Both inflate overloads delegate to bind. bind looks up the edit button
 * first and the delete button second, and throws naming the first missing id, so both fields are
 * non-null in any binding it returns.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class EditMyCommentBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editMyCommentBottomsheetEditButton;

  @NonNull
  public final TextView editMyCommentBottomsheetDeleteButton;

  public EditMyCommentBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull TextView editMyCommentBottomsheetEditButton, @NonNull TextView editMyCommentBottomsheetDeleteButton) {
    this.rootView = rootView;
    this.editMyCommentBottomsheetEditButton = editMyCommentBottomsheetEditButton;
    this.editMyCommentBottomsheetDeleteButton = editMyCommentBottomsheetDeleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMyCommentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMyCommentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the layout root, not parent, is what gets bound;
    // parent, if non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.edit_my_comment_bottomsheet, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMyCommentBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw, with id
    // holding the failed lookup.
    missingId: {
      id = R.id.edit_my_comment_bottomsheet_edit_button;
      TextView editMyCommentBottomsheetEditButton = ViewBindings.findChildViewById(rootView, id);
      if (editMyCommentBottomsheetEditButton == null) {
        break missingId;
      }
      id = R.id.edit_my_comment_bottomsheet_delete_button;
      TextView editMyCommentBottomsheetDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (editMyCommentBottomsheetDeleteButton == null) {
        break missingId;
      }

      // ClassCastException here if the view handed to bind is not a LinearLayout.
      return new EditMyCommentBottomsheetBinding((LinearLayout) rootView, editMyCommentBottomsheetEditButton, editMyCommentBottomsheetDeleteButton);
    }
    // If the edit button is missing, the delete button is never searched, so only the first gap is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
