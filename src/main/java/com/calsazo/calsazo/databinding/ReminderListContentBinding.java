/*
 * Binds the reminder_list_content layout. inflate turns the layout resource into views and hands
 * the root to bind, which looks up the FrameLayout delete target and the TextView title by ID and
 * wraps them with the LinearLayout root. Either path yields an instance whose fields are all
 * non-null, or throws.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class ReminderListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout reminderItemDelete;

  @NonNull
  public final TextView reminderItemTitle;

  public ReminderListContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout reminderItemDelete,
      @NonNull TextView reminderItemTitle) {
    this.rootView = rootView;
    this.reminderItemDelete = reminderItemDelete;
    this.reminderItemTitle = reminderItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the root still picks up layout
    // params from parent while bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.reminder_list_content, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reminder_item_delete;
      FrameLayout reminderItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (reminderItemDelete == null) {
        break missingId;
      }
      id = R.id.reminder_item_title;
      TextView reminderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderItemTitle == null) {
        break missingId;
      }

      return new ReminderListContentBinding((LinearLayout) rootView, reminderItemDelete, reminderItemTitle);
    }
    // Runs only when a lookup broke out of the block; id then holds the first missing view's ID,
    // e.g. reminder_item_title if the delete view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
