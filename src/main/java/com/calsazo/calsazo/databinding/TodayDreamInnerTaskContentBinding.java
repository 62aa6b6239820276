/*
 * Binds a task card layout by finding its checkbox, reminder icon, reminder layout, reminder text
 * and task text beneath the root. Each inflate overload inflates the layout detached, adds it to
 * the parent only on request, and hands the root to bind. bind creates an empty binding, assigns
 * one field per lookup, and returns it only after all five lookups succeed. On the first failed
 * lookup it throws an exception carrying that view's resource name.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
@SuppressWarnings("all")
public final class TodayDreamInnerTaskContentBinding implements ViewBinding {
  /**
   * Left non-final so bind can fill them after construction; callers only ever see a binding with
   * every field assigned.
   */
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public CheckBox taskCheckbox;

  @NonNull
  public ImageView todayTaskReminderImageview;

  @NonNull
  public LinearLayout todayTaskReminderLayout;

  @NonNull
  public TextView todayTaskReminderTextview;

  @NonNull
  public TextView todayTaskTextview;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayDreamInnerTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the card carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayDreamInnerTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that adding to parent happens explicitly below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.today_dream_inner_task_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayDreamInnerTaskContentBinding bind(@NonNull View rootView) {
    // The initial 0 is never reported, because each break comes after id is set to the view being
    // looked up.
    int id = 0;
    missingId: {
      TodayDreamInnerTaskContentBinding binding = new TodayDreamInnerTaskContentBinding();
      // A root of any other type fails here with ClassCastException before any child is searched.
      binding.rootView = (MaterialCardView) rootView;
      id = R.id.task_checkbox;
      binding.taskCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (binding.taskCheckbox == null) {
        break missingId;
      }
      id = R.id.today_task_reminder_imageview;
      binding.todayTaskReminderImageview = ViewBindings.findChildViewById(rootView, id);
      if (binding.todayTaskReminderImageview == null) {
        break missingId;
      }
      id = R.id.today_task_reminder_layout;
      binding.todayTaskReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (binding.todayTaskReminderLayout == null) {
        break missingId;
      }
      id = R.id.today_task_reminder_textview;
      binding.todayTaskReminderTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.todayTaskReminderTextview == null) {
        break missingId;
      }
      id = R.id.today_task_textview;
      binding.todayTaskTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.todayTaskTextview == null) {
        break missingId;
      }
      return binding;
    }
    // The half-built binding is dropped, and the message names the first child not found, for
    // example a name ending in id/task_checkbox when the checkbox is missing, since later lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
