/*
 * Binds the edit_comment_dialog layout: an EditText for the comment and two TextViews used as
 * close and save buttons, under a LinearLayout root. Both inflate overloads go through bind. bind
 * checks the three ids in the order edit text, close, save and throws naming the first one that is
 * absent.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class EditCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCommentEdittext;

  @NonNull
  public final TextView editCommentCloseButton;

  @NonNull
  public final TextView editCommentSaveButton;

  public EditCommentDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editCommentEdittext, @NonNull TextView editCommentCloseButton, @NonNull TextView editCommentSaveButton) {
    this.rootView = rootView;
    this.editCommentEdittext = editCommentEdittext;
    this.editCommentCloseButton = editCommentCloseButton;
    this.editCommentSaveButton = editCommentSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, if asked for,
    // happens just below.
    View root = inflater.inflate(R.layout.edit_comment_dialog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block while id still names it, and the code after the
    // block turns that into the error.
    missingId: {
      id = R.id.edit_comment_edittext;
      EditText editCommentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (editCommentEdittext == null) {
        break missingId;
      }
      id = R.id.edit_comment_close_button;
      TextView editCommentCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (editCommentCloseButton == null) {
        break missingId;
      }
      id = R.id.edit_comment_save_button;
      TextView editCommentSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editCommentSaveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new EditCommentDialogBinding((LinearLayout) rootView, editCommentEdittext, editCommentCloseButton, editCommentSaveButton);
    }
    // For example, if the edit text and close button exist but the save button does not, id is
    // edit_comment_save_button and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
