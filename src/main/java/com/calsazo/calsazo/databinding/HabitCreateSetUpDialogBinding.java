/*
 * Declares a data-binding class for the habit set-up dialog layout. It holds final references to
 * the back button, seven day-of-week picker cards with their labels, the description and reminder
 * views, and the positive and negative buttons. It also holds two bindable variables, the dialog
 * fragment and a TempHabitPageViewModel. Their setters are abstract, so a concrete subclass
 * decides how a new value is stored and applied to the views, while the getters simply return the
 * protected fields. Instances come either from inflate, which inflates habit_create_set_up_dialog,
 * or from bind, which attaches to an already inflated view; both use DataBindingUtil's default
 * binding component.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.habit.dialog.HabitCreateSetUpDialog;
import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
/**
 * Extends ViewDataBinding, so it is abstract and code outside it works with it through the static
 * factory methods below.
 */
public abstract class HabitCreateSetUpDialogBinding extends ViewDataBinding {
  /**
   * Is assigned in a static block rather than with an initializer, so by Java's rules it is not a
   * compile-time constant and other classes read the field at run time instead of inlining 0.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final CardView habitAddSheetRepeatdaysPickerFriButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerFriTextview;

  @NonNull
  public final CardView habitAddSheetRepeatdaysPickerMonButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerMonTextview;

  @NonNull
  public final CardView habitAddSheetRepeatdaysPickerSatButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerSatTextview;

  @NonNull
  public final CardView habitAddSheetRepeatdaysPickerSunButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerSunTextview;

  @NonNull
  public final CardView habitAddSheetRepeatdaysPickerThuButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerThuTextview;

  @NonNull
  public final CardView habitAddSheetRepeatdaysPickerTueButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerTueTextview;

  @NonNull
  public final CardView habitAddSheetRepeatdaysPickerWedButton;

  @NonNull
  public final TextView habitAddSheetRepeatdaysPickerWedTextview;

  @NonNull
  public final MaterialCardView habitCreateSetUpNegativeButton;

  @NonNull
  public final TextView habitCreateSetUpNegativeTextView;

  @NonNull
  public final MaterialCardView habitCreateSetUpPositiveButton;

  @NonNull
  public final TextView habitCreateSetUpPositiveTextView;

  @NonNull
  public final TextView habitDescriptionTextView;

  @NonNull
  public final FrameLayout habitPageDescriptionUnderline;

  @NonNull
  public final MaterialCardView habitPageReminderButtonCardview;

  @NonNull
  public final ImageView habitPageReminderDeleteImageview;

  @NonNull
  public final TextView habitPageReminderEmptyview;

  @NonNull
  public final TextView habitPageReminderTimeTextview;

  @NonNull
  public final TextView textView;

  /**
   * Stays null until setFragment supplies a value, and getFragment returns whatever is stored
   * here.
   */
  protected HabitCreateSetUpDialog mFragment;

  /**
   * Stays null until setViewModel supplies a value, and getViewModel returns whatever is stored
   * here.
   */
  protected TempHabitPageViewModel mViewModel;

  /**
   * Only stores the view references; the layout lookups that produce these arguments happen before
   * this constructor runs.
   */
  public HabitCreateSetUpDialogBinding(Object _bindingComponent, View _root,
      ImageView backButton, LinearLayout descriptionContainer,
      CardView habitAddSheetRepeatdaysPickerFriButton,
      TextView habitAddSheetRepeatdaysPickerFriTextview,
      CardView habitAddSheetRepeatdaysPickerMonButton,
      TextView habitAddSheetRepeatdaysPickerMonTextview,
      CardView habitAddSheetRepeatdaysPickerSatButton,
      TextView habitAddSheetRepeatdaysPickerSatTextview,
      CardView habitAddSheetRepeatdaysPickerSunButton,
      TextView habitAddSheetRepeatdaysPickerSunTextview,
      CardView habitAddSheetRepeatdaysPickerThuButton,
      TextView habitAddSheetRepeatdaysPickerThuTextview,
      CardView habitAddSheetRepeatdaysPickerTueButton,
      TextView habitAddSheetRepeatdaysPickerTueTextview,
      CardView habitAddSheetRepeatdaysPickerWedButton,
      TextView habitAddSheetRepeatdaysPickerWedTextview,
      MaterialCardView habitCreateSetUpNegativeButton, TextView habitCreateSetUpNegativeTextView,
      MaterialCardView habitCreateSetUpPositiveButton, TextView habitCreateSetUpPositiveTextView,
      TextView habitDescriptionTextView, FrameLayout habitPageDescriptionUnderline,
      MaterialCardView habitPageReminderButtonCardview,
      ImageView habitPageReminderDeleteImageview, TextView habitPageReminderEmptyview,
      TextView habitPageReminderTimeTextview, TextView textView) {
    // Passes the binding component and root to ViewDataBinding, along with 8 as the count of local
    // observable fields the base class tracks for change notifications.
    super(_bindingComponent, _root, 8);
    this.backButton = backButton;
    this.descriptionContainer = descriptionContainer;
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
    this.habitCreateSetUpNegativeButton = habitCreateSetUpNegativeButton;
    this.habitCreateSetUpNegativeTextView = habitCreateSetUpNegativeTextView;
    this.habitCreateSetUpPositiveButton = habitCreateSetUpPositiveButton;
    this.habitCreateSetUpPositiveTextView = habitCreateSetUpPositiveTextView;
    this.habitDescriptionTextView = habitDescriptionTextView;
    this.habitPageDescriptionUnderline = habitPageDescriptionUnderline;
    this.habitPageReminderButtonCardview = habitPageReminderButtonCardview;
    this.habitPageReminderDeleteImageview = habitPageReminderDeleteImageview;
    this.habitPageReminderEmptyview = habitPageReminderEmptyview;
    this.habitPageReminderTimeTextview = habitPageReminderTimeTextview;
    this.textView = textView;
  }

  /**
   * Accepts null. What a new value does to the views depends on the subclass that implements this
   * method.
   */
  public abstract void setFragment(@Nullable HabitCreateSetUpDialog fragment);

  /**
   * Accepts null, so a caller can detach the view model. The subclass decides how the views react
   * to the change.
   */
  public abstract void setViewModel(@Nullable TempHabitPageViewModel viewModel);

  /**
   * Returns the stored field directly and performs no lookup, so the result is null until
   * setViewModel has been called with a value.
   */
  @Nullable
  public TempHabitPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the stored field directly, so the result is null until setFragment has been called
   * with a value.
   */
  @Nullable
  public HabitCreateSetUpDialog getFragment() {
    return mFragment;
  }

  /**
   * Binds to a view that was already inflated from habit_create_set_up_dialog. The cast assumes
   * the binding ViewDataBinding produces for that layout ID is of this type.
   */
  public static HabitCreateSetUpDialogBinding bind(@NonNull View view) {
    return (HabitCreateSetUpDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.habit_create_set_up_dialog);
  }

  /**
   * Inflates habit_create_set_up_dialog. root supplies the parent for layout parameters, and
   * attachToRoot true also adds the new view to root.
   */
  @NonNull
  public static HabitCreateSetUpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HabitCreateSetUpDialogBinding>inflateInternal(inflater, R.layout.habit_create_set_up_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument inflate with a null root and attachToRoot false. The view is
   * left unattached, and with no parent its root layout parameters from the XML are not applied.
   */
  @NonNull
  public static HabitCreateSetUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HabitCreateSetUpDialogBinding>inflateInternal(inflater, R.layout.habit_create_set_up_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
