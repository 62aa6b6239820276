/*
 * Holds references to the views of a quest creation bottom sheet, together with an
 * AddQuestViewModel property that the layout's binding expressions read. Instances come only from
 * the static inflate and bind methods, which delegate to the data binding library with the default
 * binding component. Because this class is abstract, what they return is a concrete subclass that
 * implements setViewModel and fills the final fields through the constructor. The fields fall into
 * groups: a toolbar with a close icon and a text view, a description input with an underline,
 * seven weekday picker cards each paired with a label, reminder and due rows, a repeat switch, and
 * a save button.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.global.AddQuestViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class TodayCreateQuestBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextInputEditText descriptionEdittext;

  /**
   * Seven card and label pairs, one per weekday, are declared in alphabetical order of the day
   * name (Fri, Mon, Sat, Sun, Thu, Tue, Wed), not calendar order, and the constructor takes them
   * in that same order.
   */
  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerFriButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerFriTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerMonButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerMonTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerSatButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerSatTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerSunButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerSunTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerThuButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerThuTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerTueButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerTueTextview;

  @NonNull
  public final MaterialCardView habitAddSheetRepeatdaysPickerWedButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerWedTextview;

  @NonNull
  public final FrameLayout habitPageDescriptionUnderline;

  /**
   * The habit reminder row pairs a tappable card with a picker icon, a delete icon, a text for the
   * empty state and a text for the chosen value; this class only stores them and sets none of
   * their visibility.
   */
  @NonNull
  public final MaterialCardView habitRepeatSettingReminderButton;

  @NonNull
  public final ImageView habitRepeatSettingReminderDeleteImageView;

  @NonNull
  public final TextView habitRepeatSettingReminderEmptyTextview;

  @NonNull
  public final ImageView habitRepeatSettingReminderPickerImageView;

  @NonNull
  public final TextView habitRepeatSettingReminderTextview;

  /**
   * Containers named for the habit and task sections of the form; this class holds both but shows
   * or hides neither, and the switch below is likewise only stored.
   */
  @NonNull
  public final LinearLayout questCreateBottomsheetHabitLayout;

  @NonNull
  public final SwitchCompat questCreateBottomsheetRepeatSwitch;

  @NonNull
  public final FrameLayout questCreateBottomsheetSaveButton;

  @NonNull
  public final TextView questCreateBottomsheetSaveButtonTextView;

  @NonNull
  public final LinearLayout questCreateBottomsheetTaskLayout;

  /**
   * The task due and task reminder rows share the habit reminder row's shape: a card, picker and
   * delete icons, an empty-state text and a value text.
   */
  @NonNull
  public final ImageView taskDueDeleteImageView;

  @NonNull
  public final ImageView taskDuePickerImageView;

  @NonNull
  public final ImageView taskReminderDeleteImageView;

  @NonNull
  public final ImageView taskReminderPickerImageView;

  @NonNull
  public final MaterialCardView taskSettingDueButton;

  @NonNull
  public final TextView taskSettingDueEmptyTextview;

  @NonNull
  public final TextView taskSettingDueTextview;

  @NonNull
  public final MaterialCardView taskSettingReminderButton;

  @NonNull
  public final TextView taskSettingReminderEmptyTextview;

  @NonNull
  public final TextView taskSettingReminderTextview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected AddQuestViewModel mViewModel;

  /**
   * Receives each view already located by the library, in the same order as the fields are
   * declared; _bindingComponent is the component given at inflate or bind time and _root is the
   * layout's root view.
   */
  public TodayCreateQuestBottomSheetBinding(Object _bindingComponent, View _root,
      ImageView closeButton, LinearLayout descriptionContainer, TextInputEditText descriptionEdittext,
      MaterialCardView habitAddSheetRepeatdaysPickerFriButton,
      TextView habitAddSheetRepeatdaysPickerFriTextview,
      MaterialCardView habitAddSheetRepeatdaysPickerMonButton,
      TextView habitAddSheetRepeatdaysPickerMonTextview,
      MaterialCardView habitAddSheetRepeatdaysPickerSatButton,
      TextView habitAddSheetRepeatdaysPickerSatTextview,
      MaterialCardView habitAddSheetRepeatdaysPickerSunButton,
      TextView habitAddSheetRepeatdaysPickerSunTextview,
      MaterialCardView habitAddSheetRepeatdaysPickerThuButton,
      TextView habitAddSheetRepeatdaysPickerThuTextview,
      MaterialCardView habitAddSheetRepeatdaysPickerTueButton,
      TextView habitAddSheetRepeatdaysPickerTueTextview,
      MaterialCardView habitAddSheetRepeatdaysPickerWedButton,
      TextView habitAddSheetRepeatdaysPickerWedTextview,
      FrameLayout habitPageDescriptionUnderline,
      MaterialCardView habitRepeatSettingReminderButton,
      ImageView habitRepeatSettingReminderDeleteImageView,
      TextView habitRepeatSettingReminderEmptyTextview,
      ImageView habitRepeatSettingReminderPickerImageView,
      TextView habitRepeatSettingReminderTextview,
      LinearLayout questCreateBottomsheetHabitLayout,
      SwitchCompat questCreateBottomsheetRepeatSwitch,
      FrameLayout questCreateBottomsheetSaveButton,
      TextView questCreateBottomsheetSaveButtonTextView,
      LinearLayout questCreateBottomsheetTaskLayout, ImageView taskDueDeleteImageView,
      ImageView taskDuePickerImageView, ImageView taskReminderDeleteImageView,
      ImageView taskReminderPickerImageView, MaterialCardView taskSettingDueButton,
      TextView taskSettingDueEmptyTextview, TextView taskSettingDueTextview,
      MaterialCardView taskSettingReminderButton,
      TextView taskSettingReminderEmptyTextview, TextView taskSettingReminderTextview,
      TextView textView, ConstraintLayout toolbar) {
    // The third argument is the number of local observable slots the base class sets aside for
    // change tracking of this layout.
    super(_bindingComponent, _root, 9);
    this.closeButton = closeButton;
    this.descriptionContainer = descriptionContainer;
    this.descriptionEdittext = descriptionEdittext;
    this.habitAddSheetRepeatdaysPickerFriButton = habitAddSheetRepeatdaysPickerFriButton;
    this.habitAddSheetRepeatdaysPickerFriTextview = habitAddSheetRepeatdaysPickerFriTextview;
    this.habitAddSheetRepeatdaysPickerMonButton = habitAddSheetRepeatdaysPickerMonButton;
    this.habitAddSheetRepeatdaysPickerMonTextview = habitAddSheetRepeatdaysPickerMonTextview;
    this.habitAddSheetRepeatdaysPickerSatButton = habitAddSheetRepeatdaysPickerSatButton;
    this.habitAddSheetRepeatdaysPickerSatTextview = habitAddSheetRepeatdaysPickerSatTextview;
    this.habitAddSheetRepeatdaysPickerSunButton = habitAddSheetRepeatdaysPickerSunButton;
    this.habitAddSheetRepeatdaysPickerSunTextview = habitAddSheetRepeatdaysPickerSunTextview;
    this.habitAddSheetRepeatdaysPickerThuButton = habitAddSheetRepeatdaysPickerThuButton;
    this.habitAddSheetRepeatdaysPickerThuTextview = habitAddSheetRepeatdaysPickerThuTextview;
    this.habitAddSheetRepeatdaysPickerTueButton = habitAddSheetRepeatdaysPickerTueButton;
    this.habitAddSheetRepeatdaysPickerTueTextview = habitAddSheetRepeatdaysPickerTueTextview;
    this.habitAddSheetRepeatdaysPickerWedButton = habitAddSheetRepeatdaysPickerWedButton;
    this.habitAddSheetRepeatdaysPickerWedTextview = habitAddSheetRepeatdaysPickerWedTextview;
    this.habitPageDescriptionUnderline = habitPageDescriptionUnderline;
    this.habitRepeatSettingReminderButton = habitRepeatSettingReminderButton;
    this.habitRepeatSettingReminderDeleteImageView = habitRepeatSettingReminderDeleteImageView;
    this.habitRepeatSettingReminderEmptyTextview = habitRepeatSettingReminderEmptyTextview;
    this.habitRepeatSettingReminderPickerImageView = habitRepeatSettingReminderPickerImageView;
    this.habitRepeatSettingReminderTextview = habitRepeatSettingReminderTextview;
    this.questCreateBottomsheetHabitLayout = questCreateBottomsheetHabitLayout;
    this.questCreateBottomsheetRepeatSwitch = questCreateBottomsheetRepeatSwitch;
    this.questCreateBottomsheetSaveButton = questCreateBottomsheetSaveButton;
    this.questCreateBottomsheetSaveButtonTextView = questCreateBottomsheetSaveButtonTextView;
    this.questCreateBottomsheetTaskLayout = questCreateBottomsheetTaskLayout;
    this.taskDueDeleteImageView = taskDueDeleteImageView;
    this.taskDuePickerImageView = taskDuePickerImageView;
    this.taskReminderDeleteImageView = taskReminderDeleteImageView;
    this.taskReminderPickerImageView = taskReminderPickerImageView;
    this.taskSettingDueButton = taskSettingDueButton;
    this.taskSettingDueEmptyTextview = taskSettingDueEmptyTextview;
    this.taskSettingDueTextview = taskSettingDueTextview;
    this.taskSettingReminderButton = taskSettingReminderButton;
    this.taskSettingReminderEmptyTextview = taskSettingReminderEmptyTextview;
    this.taskSettingReminderTextview = taskSettingReminderTextview;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AddQuestViewModel viewModel);

  @Nullable
  public AddQuestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the sheet's layout and returns its binding; with attachToRoot true the new views are
   * added to root, otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static TodayCreateQuestBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies whatever component was registered globally,
    // so each inflate and bind path here resolves binding adapters the same way.
    return ViewDataBinding.<TodayCreateQuestBottomSheetBinding>inflateInternal(inflater, R.layout.today_create_quest_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodayCreateQuestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent, so the root view gets no layout parameters from a container and is
    // left detached.
    return ViewDataBinding.<TodayCreateQuestBottomSheetBinding>inflateInternal(inflater, R.layout.today_create_quest_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TodayCreateQuestBottomSheetBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to create for the view; the cast narrows the
    // result to this abstract type.
    return (TodayCreateQuestBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.today_create_quest_bottom_sheet);
  }
}
