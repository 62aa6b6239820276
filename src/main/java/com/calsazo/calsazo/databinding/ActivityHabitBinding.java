/*
 * Declares the typed views of the habit screen together with two @Bindable variables, a
 * HabitPageViewModel and a HabitActivity. The static inflate and bind methods create or attach a
 * concrete binding for R.layout.activity_habit through ViewDataBinding with the default component.
 * setViewModel and setActivity are abstract, so the concrete subclass decides how new values are
 * stored and applied. getViewModel and getActivity return the stored fields, which are null until
 * their setters have stored something.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.feature.habit.view.HabitActivity;
import com.calsazo.calsazo.feature.habit.viewmodel.HabitPageViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityHabitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView habitDreamDeleteImageview;

  @NonNull
  public final TextView habitDreamEmptyTextview;

  @NonNull
  public final ImageView habitDreamPickerImageView;

  @NonNull
  public final TextView habitDreamTextview;

  @NonNull
  public final TextView habitFormButton;

  @NonNull
  public final ConstraintLayout habitLayout;

  /**
   * The animation and its FrameLayout overlay are separate fields, so each can be shown, hidden or
   * started on its own.
   */
  @NonNull
  public final LottieAnimationView habitPageAccomplishedLottie;

  @NonNull
  public final FrameLayout habitPageAccomplishedOverlay;

  @NonNull
  public final ImageView habitPageBackButton;

  @NonNull
  public final TextView habitPageDeleteButton;

  /**
   * Editable description input; the underline below it is the separate
   * habitPageDescriptionUnderline view, not part of the input.
   */
  @NonNull
  public final TextInputEditText habitPageDescriptionEdittext;

  @NonNull
  public final FrameLayout habitPageDescriptionUnderline;

  @NonNull
  public final MaterialCardView habitPageDreamButtonCardview;

  @NonNull
  public final MaterialCardView habitPageNoteCardview;

  @NonNull
  public final TextView habitPageNoteTextview;

  @NonNull
  public final MaterialCardView habitPagePauseCardview;

  @NonNull
  public final MaterialCardView habitPageReminderButtonCardview;

  @NonNull
  public final ImageView habitPageReminderDeleteImageview;

  @NonNull
  public final TextView habitPageReminderTimeTextview;

  /**
   * Each weekday has a card and a separate label TextView, declared alphabetically (Fri, Mon, Sat,
   * Sun, Thu, Tue, Wed) rather than in calendar order, so code that walks the week must supply its
   * own order.
   */
  @NonNull
  public final MaterialCardView habitPageRepeatdaysFri;

  @NonNull
  public final TextView habitPageRepeatdaysFriTextview;

  @NonNull
  public final MaterialCardView habitPageRepeatdaysMon;

  @NonNull
  public final TextView habitPageRepeatdaysMonTextview;

  @NonNull
  public final MaterialCardView habitPageRepeatdaysSat;

  @NonNull
  public final TextView habitPageRepeatdaysSatTextview;

  @NonNull
  public final MaterialCardView habitPageRepeatdaysSun;

  @NonNull
  public final TextView habitPageRepeatdaysSunTextview;

  @NonNull
  public final MaterialCardView habitPageRepeatdaysThu;

  @NonNull
  public final TextView habitPageRepeatdaysThuTextview;

  @NonNull
  public final MaterialCardView habitPageRepeatdaysTue;

  @NonNull
  public final TextView habitPageRepeatdaysTueTextview;

  @NonNull
  public final MaterialCardView habitPageRepeatdaysWed;

  @NonNull
  public final TextView habitPageRepeatdaysWedTextview;

  @NonNull
  public final ConstraintLayout habitPageToolbar;

  /**
   * The switch and habitPagePauseCardview are separate fields, so a listener set on one does not
   * cover the other.
   */
  @NonNull
  public final SwitchCompat habitPauseSwitch;

  @NonNull
  public final TextView habitRepeatSettingReminderEmptyTextview;

  @NonNull
  public final ImageView habitRepeatSettingReminderPickerImageView;

  @NonNull
  public final LinearLayout linearLayout6;

  @Bindable
  protected HabitPageViewModel mViewModel;

  /**
   * Second bindable variable; null until setActivity stores a value.
   */
  @Bindable
  protected HabitActivity mActivity;

  /**
   * Stores each view reference once; all the fields are final, so no view can be swapped after
   * construction.
   */
  public ActivityHabitBinding(Object _bindingComponent, View _root,
      ImageView habitDreamDeleteImageview, TextView habitDreamEmptyTextview,
      ImageView habitDreamPickerImageView, TextView habitDreamTextview, TextView habitFormButton,
      ConstraintLayout habitLayout, LottieAnimationView habitPageAccomplishedLottie,
      FrameLayout habitPageAccomplishedOverlay, ImageView habitPageBackButton,
      TextView habitPageDeleteButton, TextInputEditText habitPageDescriptionEdittext,
      FrameLayout habitPageDescriptionUnderline,
      MaterialCardView habitPageDreamButtonCardview, MaterialCardView habitPageNoteCardview,
      TextView habitPageNoteTextview, MaterialCardView habitPagePauseCardview,
      MaterialCardView habitPageReminderButtonCardview, ImageView habitPageReminderDeleteImageview,
      TextView habitPageReminderTimeTextview, MaterialCardView habitPageRepeatdaysFri,
      TextView habitPageRepeatdaysFriTextview, MaterialCardView habitPageRepeatdaysMon,
      TextView habitPageRepeatdaysMonTextview, MaterialCardView habitPageRepeatdaysSat,
      TextView habitPageRepeatdaysSatTextview, MaterialCardView habitPageRepeatdaysSun,
      TextView habitPageRepeatdaysSunTextview, MaterialCardView habitPageRepeatdaysThu,
      TextView habitPageRepeatdaysThuTextview, MaterialCardView habitPageRepeatdaysTue,
      TextView habitPageRepeatdaysTueTextview, MaterialCardView habitPageRepeatdaysWed,
      TextView habitPageRepeatdaysWedTextview, ConstraintLayout habitPageToolbar,
      SwitchCompat habitPauseSwitch, TextView habitRepeatSettingReminderEmptyTextview,
      ImageView habitRepeatSettingReminderPickerImageView, LinearLayout linearLayout6) {
    // The 9 reserves nine local field slots for observed objects; the subclass assigns what each
    // slot tracks.
    super(_bindingComponent, _root, 9);
    this.habitDreamDeleteImageview = habitDreamDeleteImageview;
    this.habitDreamEmptyTextview = habitDreamEmptyTextview;
    this.habitDreamPickerImageView = habitDreamPickerImageView;
    this.habitDreamTextview = habitDreamTextview;
    this.habitFormButton = habitFormButton;
    this.habitLayout = habitLayout;
    this.habitPageAccomplishedLottie = habitPageAccomplishedLottie;
    this.habitPageAccomplishedOverlay = habitPageAccomplishedOverlay;
    this.habitPageBackButton = habitPageBackButton;
    this.habitPageDeleteButton = habitPageDeleteButton;
    this.habitPageDescriptionEdittext = habitPageDescriptionEdittext;
    this.habitPageDescriptionUnderline = habitPageDescriptionUnderline;
    this.habitPageDreamButtonCardview = habitPageDreamButtonCardview;
    this.habitPageNoteCardview = habitPageNoteCardview;
    this.habitPageNoteTextview = habitPageNoteTextview;
    this.habitPagePauseCardview = habitPagePauseCardview;
    this.habitPageReminderButtonCardview = habitPageReminderButtonCardview;
    this.habitPageReminderDeleteImageview = habitPageReminderDeleteImageview;
    this.habitPageReminderTimeTextview = habitPageReminderTimeTextview;
    this.habitPageRepeatdaysFri = habitPageRepeatdaysFri;
    this.habitPageRepeatdaysFriTextview = habitPageRepeatdaysFriTextview;
    this.habitPageRepeatdaysMon = habitPageRepeatdaysMon;
    this.habitPageRepeatdaysMonTextview = habitPageRepeatdaysMonTextview;
    this.habitPageRepeatdaysSat = habitPageRepeatdaysSat;
    this.habitPageRepeatdaysSatTextview = habitPageRepeatdaysSatTextview;
    this.habitPageRepeatdaysSun = habitPageRepeatdaysSun;
    this.habitPageRepeatdaysSunTextview = habitPageRepeatdaysSunTextview;
    this.habitPageRepeatdaysThu = habitPageRepeatdaysThu;
    this.habitPageRepeatdaysThuTextview = habitPageRepeatdaysThuTextview;
    this.habitPageRepeatdaysTue = habitPageRepeatdaysTue;
    this.habitPageRepeatdaysTueTextview = habitPageRepeatdaysTueTextview;
    this.habitPageRepeatdaysWed = habitPageRepeatdaysWed;
    this.habitPageRepeatdaysWedTextview = habitPageRepeatdaysWedTextview;
    this.habitPageToolbar = habitPageToolbar;
    this.habitPauseSwitch = habitPauseSwitch;
    this.habitRepeatSettingReminderEmptyTextview = habitRepeatSettingReminderEmptyTextview;
    this.habitRepeatSettingReminderPickerImageView = habitRepeatSettingReminderPickerImageView;
    this.linearLayout6 = linearLayout6;
  }

  /**
   * The concrete subclass implements this and decides how the new value is stored and applied;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable HabitPageViewModel viewModel);

  /**
   * Same contract as setViewModel, applied to the activity variable.
   */
  public abstract void setActivity(@Nullable HabitActivity activity);

  @NonNull
  public static ActivityHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and the new views are added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityHabitBinding>inflateInternal(inflater, R.layout.activity_habit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent layout parameters are applied and the caller must
    // add the root view itself.
    return ViewDataBinding.<ActivityHabitBinding>inflateInternal(inflater, R.layout.activity_habit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHabitBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_habit instead of creating new ones, casting the
    // generic result to this type.
    return (ActivityHabitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_habit);
  }

  @Nullable
  public HabitPageViewModel getViewModel() {
    // Returns the stored field directly without triggering a rebind; null until setViewModel has
    // run.
    return mViewModel;
  }

  @Nullable
  public HabitActivity getActivity() {
    // Returns the stored activity as is; null until setActivity has run.
    return mActivity;
  }
}
