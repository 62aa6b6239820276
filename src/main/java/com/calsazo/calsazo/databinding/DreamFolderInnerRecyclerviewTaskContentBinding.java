/*
 * Maps a task card layout onto typed view references. The inflate methods build and optionally
 * attach the view tree, then pass it to bind. bind casts the root to MaterialCardView and fills
 * five fields by ID: the description, due-date and reminder texts, an empty-view text for the due
 * date, and a reminder image. A missing child ends bind with a NullPointerException that names its
 * ID.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class DreamFolderInnerRecyclerviewTaskContentBinding implements ViewBinding {
    public TextView dreamFolderInnerTaskDescriptionTextview;
    public TextView dreamFolderInnerTaskDuedateEmptyview;
    public TextView dreamFolderInnerTaskDuedateTextview;
    public ImageView dreamFolderInnerTaskReminderOval;
    public TextView dreamFolderInnerTaskReminderTextview;
    private MaterialCardView rootView;
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

  @NonNull
  public static DreamFolderInnerRecyclerviewTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamFolderInnerRecyclerviewTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dream_folder_inner_recyclerview_task_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamFolderInnerRecyclerviewTaskContentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the lookup fails it identifies the missing view
    // for the error message.
    int id = 0;
    missingId: {
      DreamFolderInnerRecyclerviewTaskContentBinding binding = new DreamFolderInnerRecyclerviewTaskContentBinding();
      // Fails with a ClassCastException if the layout's root is not a MaterialCardView.
      binding.rootView = (MaterialCardView) rootView;
      id = R.id.dream_folder_inner_task_description_textview;
      binding.dreamFolderInnerTaskDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderInnerTaskDescriptionTextview == null) {
        break missingId;
      }
      id = R.id.dream_folder_inner_task_duedate_emptyview;
      binding.dreamFolderInnerTaskDuedateEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderInnerTaskDuedateEmptyview == null) {
        break missingId;
      }
      id = R.id.dream_folder_inner_task_duedate_textview;
      binding.dreamFolderInnerTaskDuedateTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderInnerTaskDuedateTextview == null) {
        break missingId;
      }
      id = R.id.dream_folder_inner_task_reminder_oval;
      binding.dreamFolderInnerTaskReminderOval = ViewBindings.findChildViewById(rootView, id);
      // The reminder oval is typed as an ImageView, unlike the four TextView fields.
      if (binding.dreamFolderInnerTaskReminderOval == null) {
        break missingId;
      }
      id = R.id.dream_folder_inner_task_reminder_textview;
      binding.dreamFolderInnerTaskReminderTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderInnerTaskReminderTextview == null) {
        break missingId;
      }
      // Returned only if all five lookups succeeded; any null breaks out before this point.
      return binding;
    }
    // getResourceName turns the failed numeric ID into its package-qualified name, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
