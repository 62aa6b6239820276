/*
 * Binds the activity_ai_dream_result layout to typed fields under a LinearLayout root. The fields
 * are description, title, count and empty-state TextViews, two RecyclerViews, a note card with its
 * TextViews, a done card and a toolbar. inflate creates the views and calls bind. bind resolves
 * the fourteen children by id one after another, and the toolbar is last. The toolbar is wrapped
 * in a DetailPageToolbarWithOptionBinding only after every other lookup has succeeded. A missing
 * view stops bind with a NullPointerException naming that view, so a returned binding never has an
 * unset field. Each list in the layout is a RecyclerView paired with a count TextView and a
 * TextView for the empty case, for habits and tasks separately. The binding only holds these
 * views; setting adapters, text and visibility is left to the caller.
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
import com.google.android.material.card.MaterialCardView;

public final class ActivityAiDreamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiDreamResultDescription;

  @NonNull
  public final MaterialCardView aiDreamResultDoneButton;

  @NonNull
  public final TextView aiDreamResultHabitTitle;

  /**
   * The habit and task lists each have their own empty-state TextView, held apart from the
   * RecyclerViews.
   */
  @NonNull
  public final TextView aiDreamResultNoHabitTextView;

  @NonNull
  public final TextView aiDreamResultNoTaskTextView;

  /**
   * The note is a card with its own title and text view; the card is a separate field so it can be
   * handled as a unit.
   */
  @NonNull
  public final MaterialCardView aiDreamResultNoteCardView;

  @NonNull
  public final TextView aiDreamResultNoteTextView;

  @NonNull
  public final TextView aiDreamResultNoteTitle;

  @NonNull
  public final TextView aiDreamResultTaskTitle;

  @NonNull
  public final TextView aiHabitsCountTextView;

  /**
   * Only the RecyclerView is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView aiHabitsRecyclerView;

  @NonNull
  public final TextView aiTasksCountTextView;

  @NonNull
  public final RecyclerView aiTasksRecyclerView;

  /**
   * A nested binding for the toolbar layout rather than a view; its children are reached through
   * its own fields.
   */
  @NonNull
  public final DetailPageToolbarWithOptionBinding toolbar;

  public ActivityAiDreamResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aiDreamResultDescription,
      @NonNull MaterialCardView aiDreamResultDoneButton,
      @NonNull TextView aiDreamResultHabitTitle,
      @NonNull TextView aiDreamResultNoHabitTextView,
      @NonNull TextView aiDreamResultNoTaskTextView,
      @NonNull MaterialCardView aiDreamResultNoteCardView,
      @NonNull TextView aiDreamResultNoteTextView,
      @NonNull TextView aiDreamResultNoteTitle,
      @NonNull TextView aiDreamResultTaskTitle,
      @NonNull TextView aiHabitsCountTextView,
      @NonNull RecyclerView aiHabitsRecyclerView,
      @NonNull TextView aiTasksCountTextView,
      @NonNull RecyclerView aiTasksRecyclerView,
      @NonNull DetailPageToolbarWithOptionBinding toolbar) {
    this.rootView = rootView;
    this.aiDreamResultDescription = aiDreamResultDescription;
    this.aiDreamResultDoneButton = aiDreamResultDoneButton;
    this.aiDreamResultHabitTitle = aiDreamResultHabitTitle;
    this.aiDreamResultNoHabitTextView = aiDreamResultNoHabitTextView;
    this.aiDreamResultNoTaskTextView = aiDreamResultNoTaskTextView;
    this.aiDreamResultNoteCardView = aiDreamResultNoteCardView;
    this.aiDreamResultNoteTextView = aiDreamResultNoteTextView;
    this.aiDreamResultNoteTitle = aiDreamResultNoteTitle;
    this.aiDreamResultTaskTitle = aiDreamResultTaskTitle;
    this.aiHabitsCountTextView = aiHabitsCountTextView;
    this.aiHabitsRecyclerView = aiHabitsRecyclerView;
    this.aiTasksCountTextView = aiTasksCountTextView;
    this.aiTasksRecyclerView = aiTasksRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDreamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDreamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; with attachToParent true it is added manually,
    // which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_dream_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDreamResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the fourteen lookups, so the break carries the id of the first
    // view not found.
    missingId: {
      // Lookups run in the order of the fields, so with several views missing the message names
      // the earliest in this sequence.
      id = R.id.ai_dream_result_description;
      TextView aiDreamResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamResultDescription == null) {
        break missingId;
      }
      id = R.id.ai_dream_result_done_button;
      MaterialCardView aiDreamResultDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamResultDoneButton == null) {
        break missingId;
      }
      id = R.id.ai_dream_result_habit_title;
      TextView aiDreamResultHabitTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamResultHabitTitle == null) {
        break missingId;
      }
      id = R.id.ai_dream_result_no_habit_text_view;
      TextView aiDreamResultNoHabitTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamResultNoHabitTextView == null) {
        break missingId;
      }
      id = R.id.ai_dream_result_no_task_text_view;
      TextView aiDreamResultNoTaskTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamResultNoTaskTextView == null) {
        break missingId;
      }
      id = R.id.ai_dream_result_note_card_view;
      MaterialCardView aiDreamResultNoteCardView = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamResultNoteCardView == null) {
        break missingId;
      }
      id = R.id.ai_dream_result_note_text_view;
      TextView aiDreamResultNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamResultNoteTextView == null) {
        break missingId;
      }
      id = R.id.ai_dream_result_note_title;
      TextView aiDreamResultNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamResultNoteTitle == null) {
        break missingId;
      }
      id = R.id.ai_dream_result_task_title;
      TextView aiDreamResultTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiDreamResultTaskTitle == null) {
        break missingId;
      }
      // Each count TextView is looked up just before its RecyclerView; the habit pair is checked
      // before the task pair.
      id = R.id.ai_habits_count_text_view;
      TextView aiHabitsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiHabitsCountTextView == null) {
        break missingId;
      }
      id = R.id.ai_habits_recycler_view;
      RecyclerView aiHabitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aiHabitsRecyclerView == null) {
        break missingId;
      }
      id = R.id.ai_tasks_count_text_view;
      TextView aiTasksCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiTasksCountTextView == null) {
        break missingId;
      }
      id = R.id.ai_tasks_recycler_view;
      RecyclerView aiTasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aiTasksRecyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The toolbar is taken as a plain View here, then wrapped by the nested binding's bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all thirteen earlier lookups succeeded, and it is the final step before
      // the binding is built.
      DetailPageToolbarWithOptionBinding binding_toolbar = DetailPageToolbarWithOptionBinding.bind(toolbar);

      // Construction requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAiDreamResultBinding((LinearLayout) rootView, aiDreamResultDescription, aiDreamResultDoneButton, aiDreamResultHabitTitle, aiDreamResultNoHabitTextView, aiDreamResultNoTaskTextView, aiDreamResultNoteCardView, aiDreamResultNoteTextView, aiDreamResultNoteTitle, aiDreamResultTaskTitle, aiHabitsCountTextView, aiHabitsRecyclerView, aiTasksCountTextView, aiTasksRecyclerView, binding_toolbar);
    }
    // The recorded id is turned into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
