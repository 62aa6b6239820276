/*
 * Maps a habit card layout onto typed view references. Both inflate methods build the view tree
 * from the layout resource, optionally add it to a parent, and pass the root to bind. bind casts
 * the root to MaterialCardView, so the layout's root must be that type or a ClassCastException
 * follows. bind then looks up each required child by ID, in a fixed order, and stores it in a
 * public field. Callers read getRoot for the card and the fields for the seven weekday labels, the
 * description and reminder texts, and two linear layouts.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class DreamFolderInnerRecyclerviewHabitContentBinding implements ViewBinding {
    public TextView dreamFolderHabitRepeatdaysFri;
    public TextView dreamFolderHabitRepeatdaysMon;
    public TextView dreamFolderHabitRepeatdaysSat;
    public TextView dreamFolderHabitRepeatdaysSun;
    public TextView dreamFolderHabitRepeatdaysThu;
    public TextView dreamFolderHabitRepeatdaysTue;
    public TextView dreamFolderHabitRepeatdaysWed;
    public LinearLayout dreamFolderInnerHabitContentLinearlayout;
    public TextView dreamFolderInnerHabitDescriptionTextview;
    public TextView dreamFolderInnerHabitReminderTextview;
    public LinearLayout dreamFolderInnerHabitRepeatdays;
    /**
     * Holds the card that getRoot returns; it is assigned only inside bind.
     */
    private MaterialCardView rootView;
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

  @NonNull
  public static DreamFolderInnerRecyclerviewHabitContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamFolderInnerRecyclerviewHabitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent still supplies layout
    // parameters, while attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.dream_folder_inner_recyclerview_habit_content, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamFolderInnerRecyclerviewHabitContentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id = 0;
    // Every break leaves this labelled block early, which skips the return and falls through to
    // the throw below.
    missingId: {
      DreamFolderInnerRecyclerviewHabitContentBinding binding = new DreamFolderInnerRecyclerviewHabitContentBinding();
      binding.rootView = (MaterialCardView) rootView;
      id = R.id.dream_folder_habit_repeatdays_fri;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID.
      binding.dreamFolderHabitRepeatdaysFri = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderHabitRepeatdaysFri == null) {
        break missingId;
      }
      id = R.id.dream_folder_habit_repeatdays_mon;
      binding.dreamFolderHabitRepeatdaysMon = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderHabitRepeatdaysMon == null) {
        break missingId;
      }
      id = R.id.dream_folder_habit_repeatdays_sat;
      binding.dreamFolderHabitRepeatdaysSat = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderHabitRepeatdaysSat == null) {
        break missingId;
      }
      id = R.id.dream_folder_habit_repeatdays_sun;
      binding.dreamFolderHabitRepeatdaysSun = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderHabitRepeatdaysSun == null) {
        break missingId;
      }
      id = R.id.dream_folder_habit_repeatdays_thu;
      binding.dreamFolderHabitRepeatdaysThu = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderHabitRepeatdaysThu == null) {
        break missingId;
      }
      id = R.id.dream_folder_habit_repeatdays_tue;
      binding.dreamFolderHabitRepeatdaysTue = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderHabitRepeatdaysTue == null) {
        break missingId;
      }
      id = R.id.dream_folder_habit_repeatdays_wed;
      binding.dreamFolderHabitRepeatdaysWed = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderHabitRepeatdaysWed == null) {
        break missingId;
      }
      id = R.id.dream_folder_inner_habit_content_linearlayout;
      binding.dreamFolderInnerHabitContentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderInnerHabitContentLinearlayout == null) {
        break missingId;
      }
      id = R.id.dream_folder_inner_habit_description_textview;
      binding.dreamFolderInnerHabitDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderInnerHabitDescriptionTextview == null) {
        break missingId;
      }
      id = R.id.dream_folder_inner_habit_reminder_textview;
      binding.dreamFolderInnerHabitReminderTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderInnerHabitReminderTextview == null) {
        break missingId;
      }
      id = R.id.dream_folder_inner_habit_repeatdays;
      binding.dreamFolderInnerHabitRepeatdays = ViewBindings.findChildViewById(rootView, id);
      if (binding.dreamFolderInnerHabitRepeatdays == null) {
        break missingId;
      }
      // Reached only when all eleven lookups found a view.
      return binding;
    }
    // Example: if the Monday label is absent, id still holds
    // R.id.dream_folder_habit_repeatdays_mon, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
