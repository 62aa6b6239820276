/*
 * Declares the task-add bottom sheet's data binding. It has eleven public view fields for the text
 * input, the save button, and the due-date and reminder controls and texts, all assigned once by
 * the constructor. Static bind and inflate methods tie it to the task_add_bottomsheet layout. The
 * implementation subclass supplies the views in this same parameter order from its bindings array,
 * so adding a view means changing this constructor, the subclass's id table and its casts
 * together.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TaskAddBottomsheetBinding extends ViewDataBinding {
  /**
   * The due-date row has three MaterialCardView controls (delete, enabled, set) plus a text view;
   * the reminder row has the same three cards with separate date and time texts.
   */
  @NonNull
  public final MaterialCardView taskAddSheetDueDateDeleteButton;

  @NonNull
  public final MaterialCardView taskAddSheetDueDateEnabledButton;

  @NonNull
  public final MaterialCardView taskAddSheetDueDateSetButton;

  @NonNull
  public final TextView taskAddSheetDueDateTextview;

  @NonNull
  public final TextInputEditText taskAddSheetEdittext;

  @NonNull
  public final TextView taskAddSheetReminderDateTextview;

  @NonNull
  public final MaterialCardView taskAddSheetReminderDeleteButton;

  @NonNull
  public final MaterialCardView taskAddSheetReminderEnabledButton;

  @NonNull
  public final MaterialCardView taskAddSheetReminderSetButton;

  @NonNull
  public final TextView taskAddSheetReminderTimeTextview;

  /**
   * The save button is a plain TextView rather than one of the card controls.
   */
  @NonNull
  public final TextView taskAddSheetSaveButton;

  /**
   * The layout declares no variables; _localFieldCount is the number of observed fields passed
   * through to the base, and the implementation passes 0.
   */
  protected TaskAddBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView taskAddSheetDueDateDeleteButton, MaterialCardView taskAddSheetDueDateEnabledButton, MaterialCardView taskAddSheetDueDateSetButton, TextView taskAddSheetDueDateTextview, TextInputEditText taskAddSheetEdittext, TextView taskAddSheetReminderDateTextview, MaterialCardView taskAddSheetReminderDeleteButton, MaterialCardView taskAddSheetReminderEnabledButton, MaterialCardView taskAddSheetReminderSetButton, TextView taskAddSheetReminderTimeTextview, TextView taskAddSheetSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskAddSheetDueDateDeleteButton = taskAddSheetDueDateDeleteButton;
    this.taskAddSheetDueDateEnabledButton = taskAddSheetDueDateEnabledButton;
    this.taskAddSheetDueDateSetButton = taskAddSheetDueDateSetButton;
    this.taskAddSheetDueDateTextview = taskAddSheetDueDateTextview;
    this.taskAddSheetEdittext = taskAddSheetEdittext;
    this.taskAddSheetReminderDateTextview = taskAddSheetReminderDateTextview;
    this.taskAddSheetReminderDeleteButton = taskAddSheetReminderDeleteButton;
    this.taskAddSheetReminderEnabledButton = taskAddSheetReminderEnabledButton;
    this.taskAddSheetReminderSetButton = taskAddSheetReminderSetButton;
    this.taskAddSheetReminderTimeTextview = taskAddSheetReminderTimeTextview;
    this.taskAddSheetSaveButton = taskAddSheetSaveButton;
  }

  public static TaskAddBottomsheetBinding bind(@NonNull View view) {
    // Returns the binding that the default component builds for this view and layout id, cast to
    // this type.
    return (TaskAddBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.task_add_bottomsheet);
  }

  @NonNull
  public static TaskAddBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<TaskAddBottomsheetBinding>inflateInternal(inflater, R.layout.task_add_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskAddBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes are not applied as layout
    // parameters.
    return ViewDataBinding.<TaskAddBottomsheetBinding>inflateInternal(inflater, R.layout.task_add_bottomsheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
