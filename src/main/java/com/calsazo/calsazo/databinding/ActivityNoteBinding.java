/*
 * Holds direct references to the note screen's text input and its included toolbar, both found by
 * id under a ConstraintLayout root. The inflate methods inflate activity_note and delegate to
 * bind. bind looks up each required child and throws an exception naming the first id it cannot
 * find.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class ActivityNoteBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextInputEditText noteEdittext;

    public final DetailPageToolbarWithOptionBinding noteToolbar;

    public ActivityNoteBinding(ConstraintLayout rootView,
            TextInputEditText noteEdittext,
            DetailPageToolbarWithOptionBinding noteToolbar) {
        this.rootView = rootView;
        this.noteEdittext = noteEdittext;
        this.noteToolbar = noteToolbar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent layout params are applied without adding the
    // view. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.note_edittext;
      TextInputEditText noteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (noteEdittext == null) {
        break missingId;
      }
      id = R.id.note_toolbar;
      View noteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (noteToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is bound by its own binding class.
      DetailPageToolbarWithOptionBinding binding_noteToolbar = DetailPageToolbarWithOptionBinding.bind(noteToolbar);

      // rootView must be the layout's ConstraintLayout root, or this cast throws.
      return new ActivityNoteBinding((ConstraintLayout) rootView, noteEdittext, binding_noteToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if note_toolbar is absent, the message ends with the full resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
