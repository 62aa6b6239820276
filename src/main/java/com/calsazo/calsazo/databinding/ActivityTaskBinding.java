package com.calsazo.calsazo.databinding;

import com.google.android.material.card.MaterialCardView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.task.view.TaskActivity;
import com.calsazo.calsazo.feature.task.viewmodel.TaskPageViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.google.android.material.textfield.TextInputEditText;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView habitFormButton;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final FrameLayout taskPageAccomplishedOverlay;

  @NonNull
  public final ImageView taskPageBackButton;

  @NonNull
  public final TextInputEditText taskPageDescriptionEdittext;

  @NonNull
  public final FrameLayout taskPageDescriptionUnderline;

  @NonNull
  public final ConstraintLayout taskPageToolbar;

  /**
   * Six of the nineteen fields are MaterialCardViews and four are ImageViews, so constructor
   * arguments of the same type can be swapped without a compile error.
   */
  @NonNull
  public final MaterialCardView taskPageNoteCardview;

  @NonNull
  public final TextView taskPageNoteTextview;

  @NonNull
  public final MaterialCardView taskSettingDueButton;

  @NonNull
  public final MaterialCardView taskSettingReminderButton;

  @NonNull
  public final MaterialCardView taskPageDeleteButton;

  @NonNull
  public final MaterialCardView taskFinishButton;

  @NonNull
  public final ImageView taskReminderDeleteImageView;

  @NonNull
  public final ImageView taskPageDuedateDeleteImageview;

  @NonNull
  public final MaterialCardView taskPageDreamButtonCardview;

  @NonNull
  public final ImageView taskDreamDeleteImageview;

  /**
   * The three variable fields are null until their setters are called. The getters below only
   * return them.
   */
  protected TodoDetailViewModel mVm;

  protected TaskPageViewModel mViewModel;

  /**
   * Declaring the activity itself as a variable lets layout expressions refer to it as well as to
   * the two view models.
   */
  protected TaskActivity mActivity;

  /**
   * Parameter order matches field order. A subclass must pass each view in its own position,
   * because swapped views of one type still compile.
   */
  public ActivityTaskBinding(Object _bindingComponent, View _root,
      TextView habitFormButton, LinearLayout linearLayout3, LinearLayout linearLayout4,
      ConstraintLayout taskLayout, FrameLayout taskPageAccomplishedOverlay,
      ImageView taskPageBackButton, TextInputEditText taskPageDescriptionEdittext,
      FrameLayout taskPageDescriptionUnderline, ConstraintLayout taskPageToolbar, MaterialCardView taskPageNoteCardview, TextView taskPageNoteTextview, MaterialCardView taskSettingDueButton, MaterialCardView taskSettingReminderButton, MaterialCardView taskPageDeleteButton, MaterialCardView taskFinishButton, ImageView taskReminderDeleteImageView, ImageView taskPageDuedateDeleteImageview, MaterialCardView taskPageDreamButtonCardview, ImageView taskDreamDeleteImageview) {
    // Reserves four observable field slots for the generated subclass. Slot ids it registers must
    // stay below 4.
    super(_bindingComponent, _root, 4);
    this.habitFormButton = habitFormButton;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.taskLayout = taskLayout;
    this.taskPageAccomplishedOverlay = taskPageAccomplishedOverlay;
    this.taskPageBackButton = taskPageBackButton;
    this.taskPageDescriptionEdittext = taskPageDescriptionEdittext;
    this.taskPageDescriptionUnderline = taskPageDescriptionUnderline;
    this.taskPageToolbar = taskPageToolbar;
    this.taskPageNoteCardview = taskPageNoteCardview;
    this.taskPageNoteTextview = taskPageNoteTextview;
    this.taskSettingDueButton = taskSettingDueButton;
    this.taskSettingReminderButton = taskSettingReminderButton;
    this.taskPageDeleteButton = taskPageDeleteButton;
    this.taskFinishButton = taskFinishButton;
    this.taskReminderDeleteImageView = taskReminderDeleteImageView;
    this.taskPageDuedateDeleteImageview = taskPageDuedateDeleteImageview;
    this.taskPageDreamButtonCardview = taskPageDreamButtonCardview;
    this.taskDreamDeleteImageview = taskDreamDeleteImageview;
  }

  /**
   * Each of the three setters is abstract. The implementation stores the value in its protected
   * field and schedules a rebind.
   */
  public abstract void setVm(@Nullable TodoDetailViewModel vm);

  public abstract void setViewModel(@Nullable TaskPageViewModel viewModel);

  public abstract void setActivity(@Nullable TaskActivity activity);

  @Nullable
  public TaskPageViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TaskActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public TodoDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root can still supply layout parameters
    // when it is not.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_task instead of inflating a new one.
    return (ActivityTaskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task);
  }
}
