/*
 * Declares the binding for the habit add sheet. The sheet has a description input, reminder and
 * repeat-day controls that each have a set icon, a delete icon, an enabled card and a text label,
 * and a save button. The binding declares no variables, so it only gives typed access to these
 * views, and any behavior is attached by whoever holds it. Instances come from inflate on
 * R.layout.habit_add_bottomsheet or from bind on a view built from that layout.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class HabitAddBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout habitAddSheetDescriptionLayout;

  @NonNull
  public final TextInputEditText habitAddSheetEdittext;

  /**
   * The reminder group is four views: the delete and set icons, the enabled card and the label
   * text. The binding leaves their visibility and text to the caller.
   */
  @NonNull
  public final ImageView habitAddSheetReminderDeleteButton;

  @NonNull
  public final MaterialCardView habitAddSheetReminderEnabledButton;

  @NonNull
  public final ImageView habitAddSheetReminderSetButton;

  @NonNull
  public final TextView habitAddSheetReminderTextview;

  /**
   * The repeat-day group mirrors the reminder group with its own delete and set icons, enabled
   * card and label.
   */
  @NonNull
  public final ImageView habitAddSheetRepeatdaysDeleteButton;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysEnabledButton;

  @NonNull
  public final ImageView habitAddSheetRepeatdaysSetButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysTextview;

  /**
   * Save is a plain TextView, and the binding wires no listener to it.
   */
  @NonNull
  public final TextView habitAddSheetSaveButton;

  /**
   * Passes zero observable fields because the binding holds no variables. Each view is assigned
   * once and the references never change.
   */
  protected HabitAddBottomsheetBinding(Object _bindingComponent, View _root, TextInputLayout habitAddSheetDescriptionLayout, TextInputEditText habitAddSheetEdittext, ImageView habitAddSheetReminderDeleteButton, MaterialCardView habitAddSheetReminderEnabledButton, ImageView habitAddSheetReminderSetButton, TextView habitAddSheetReminderTextview, ImageView habitAddSheetRepeatdaysDeleteButton, MaterialCardView habitAddSheetRepeatdaysEnabledButton, ImageView habitAddSheetRepeatdaysSetButton, TextView habitAddSheetRepeatdaysTextview, TextView habitAddSheetSaveButton) {
    super(_bindingComponent, _root, 0);
    this.habitAddSheetDescriptionLayout = habitAddSheetDescriptionLayout;
    this.habitAddSheetEdittext = habitAddSheetEdittext;
    this.habitAddSheetReminderDeleteButton = habitAddSheetReminderDeleteButton;
    this.habitAddSheetReminderEnabledButton = habitAddSheetReminderEnabledButton;
    this.habitAddSheetReminderSetButton = habitAddSheetReminderSetButton;
    this.habitAddSheetReminderTextview = habitAddSheetReminderTextview;
    this.habitAddSheetRepeatdaysDeleteButton = habitAddSheetRepeatdaysDeleteButton;
    this.habitAddSheetRepeatdaysEnabledButton = habitAddSheetRepeatdaysEnabledButton;
    this.habitAddSheetRepeatdaysSetButton = habitAddSheetRepeatdaysSetButton;
    this.habitAddSheetRepeatdaysTextview = habitAddSheetRepeatdaysTextview;
    this.habitAddSheetSaveButton = habitAddSheetSaveButton;
  }

  public static HabitAddBottomsheetBinding bind(@NonNull View view) {
    return (HabitAddBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.habit_add_bottomsheet);
  }

  @NonNull
  public static HabitAddBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the sheet's root to root. False uses root only to size the layout
    // params.
    return ViewDataBinding.<HabitAddBottomsheetBinding>inflateInternal(inflater, R.layout.habit_add_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HabitAddBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<HabitAddBottomsheetBinding>inflateInternal(inflater, R.layout.habit_add_bottomsheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
