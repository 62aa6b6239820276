/*
 * Abstract data-binding base for the activity_task_temp layout. It holds final references to the
 * task page views and two bindable variables: a TempTaskPageViewModel and a TempTaskActivity.
 * Subclasses implement the two abstract setters that write those variables. Every static factory
 * goes through ViewDataBinding's inflateInternal or bind with the default binding component and
 * the activity_task_temp layout id, and returns the result as this type.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.task.view.TempTaskActivity;
import com.calsazo.calsazo.feature.task.viewmodel.TempTaskPageViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityTaskTempBinding extends ViewDataBinding {

    /**
     * Assigned in a static block rather than in the declaration, so it is not a compile-time
     * constant; other classes read it at run time instead of inlining the 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ConstraintLayout taskActivity;

    @NonNull
    public final ImageView taskDuePickerImageView;

    @NonNull
    public final ImageView taskPageBackButton;

    @NonNull
    public final TextView taskPageDeleteButton;

    @NonNull
    public final TextInputEditText taskPageDescriptionEdittext;

    @NonNull
    public final FrameLayout taskPageDescriptionUnderline;

    @NonNull
    public final ImageView taskPageDuedateDeleteImageview;

    @NonNull
    public final MaterialCardView taskPageNoteCardview;

    @NonNull
    public final TextView taskPageNoteTextview;

    @NonNull
    public final ConstraintLayout taskPageToolbar;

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

    /**
     * Protected so that subclass setters can store the view model; getViewModel returns it, or
     * null until set.
     */
    @Bindable
    protected TempTaskPageViewModel mViewModel;

    /**
     * Stored by setActivity in subclasses; getActivity returns null until then.
     */
    @Bindable
    protected TempTaskActivity mActivity;

    /**
     * The view arguments are stored in declaration order. Callers must pass them in exactly this
     * order, as adjacent parameters share types such as ImageView and TextView.
     */
    public ActivityTaskTempBinding(Object _bindingComponent, View _root,
        ConstraintLayout taskActivity, ImageView taskDuePickerImageView, ImageView taskPageBackButton,
        TextView taskPageDeleteButton, TextInputEditText taskPageDescriptionEdittext, FrameLayout taskPageDescriptionUnderline,
        ImageView taskPageDuedateDeleteImageview, MaterialCardView taskPageNoteCardview, TextView taskPageNoteTextview,
        ConstraintLayout taskPageToolbar, ImageView taskReminderDeleteImageView, ImageView taskReminderPickerImageView,
        MaterialCardView taskSettingDueButton, TextView taskSettingDueEmptyTextview, TextView taskSettingDueTextview,
        MaterialCardView taskSettingReminderButton, TextView taskSettingReminderEmptyTextview,
        TextView taskSettingReminderTextview) {
        // The last argument tells ViewDataBinding that this binding tracks one local observable
        // field.
        super(_bindingComponent, _root, 1);
        this.taskActivity = taskActivity;
        this.taskDuePickerImageView = taskDuePickerImageView;
        this.taskPageBackButton = taskPageBackButton;
        this.taskPageDeleteButton = taskPageDeleteButton;
        this.taskPageDescriptionEdittext = taskPageDescriptionEdittext;
        this.taskPageDescriptionUnderline = taskPageDescriptionUnderline;
        this.taskPageDuedateDeleteImageview = taskPageDuedateDeleteImageview;
        this.taskPageNoteCardview = taskPageNoteCardview;
        this.taskPageNoteTextview = taskPageNoteTextview;
        this.taskPageToolbar = taskPageToolbar;
        this.taskReminderDeleteImageView = taskReminderDeleteImageView;
        this.taskReminderPickerImageView = taskReminderPickerImageView;
        this.taskSettingDueButton = taskSettingDueButton;
        this.taskSettingDueEmptyTextview = taskSettingDueEmptyTextview;
        this.taskSettingDueTextview = taskSettingDueTextview;
        this.taskSettingReminderButton = taskSettingReminderButton;
        this.taskSettingReminderEmptyTextview = taskSettingReminderEmptyTextview;
        this.taskSettingReminderTextview = taskSettingReminderTextview;
    }

    /**
     * Subclasses store the activity in mActivity.
     */
    public abstract void setActivity(@Nullable TempTaskActivity activity);

    public abstract void setViewModel(@Nullable TempTaskPageViewModel viewModel);

  @NonNull
  public static ActivityTaskTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityTaskTempBinding>inflateInternal(inflater, R.layout.activity_task_temp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return ViewDataBinding.<ActivityTaskTempBinding>inflateInternal(inflater, R.layout.activity_task_temp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskTempBinding bind(@NonNull View view) {
    // Binds an existing view of the activity_task_temp layout, with the result cast to this type.
    return (ActivityTaskTempBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_temp);
  }

  @Nullable
  public TempTaskPageViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TempTaskActivity getActivity() {
    return mActivity;
  }
}
