/*
 * Keeps the task screen's views in step with a TempTaskPageViewModel whose task is exposed as a
 * StateFlow. Dirty bits in mDirtyFlags record what changed: invalidateAll sets 0x8, setViewModel
 * sets 0x4, and a new value on the observed task flow sets 0x1 through onFieldChange. Each change
 * ends in requestRebind. executeBindings later takes and clears the bits, re-registers the current
 * view model's flow, reads the task, and pushes colors, visibility and enabled state onto the
 * views. An accomplished task turns every recolored view to the inactive color and disables the
 * due date and reminder controls.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.domain.feature.goal.model.Task;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.task.viewmodel.TempTaskPageViewModel;
import com.calsazo.calsazo.global.BindingAdapters;

import java.time.LocalDate;
import java.time.LocalDateTime;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The activity variable is stored but not read by executeBindings, so only the view model and its
 * task drive what the views show.
 */
public class ActivityTaskTempBindingImpl extends ActivityTaskTempBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; each value is the view's slot in the
        // bindings array, placed after the tagged slots 0 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_page_toolbar, 19);
        sViewsWithIds.put(R.id.task_page_back_button, 20);
        sViewsWithIds.put(R.id.task_page_description_underline, 21);
        sViewsWithIds.put(R.id.task_page_note_cardview, 22);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityTaskTempBindingImpl(@NonNull View root) {
        // The 23 slots cover tagged indices 0 to 18 plus the four id-only views at 19 to 22.
        this(root, mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root ConstraintLayout; each cast must match the layout's view type at
     * that slot or construction fails with ClassCastException.
     */
    private ActivityTaskTempBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        // Clearing the tag left by the layout for binding lookup frees the view's tag.
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.taskActivity.setTag(null);
        this.taskDuePickerImageView.setTag(null);
        this.taskPageDeleteButton.setTag(null);
        this.taskPageDescriptionEdittext.setTag(null);
        this.taskPageDuedateDeleteImageview.setTag(null);
        this.taskPageNoteTextview.setTag(null);
        this.taskReminderDeleteImageView.setTag(null);
        this.taskReminderPickerImageView.setTag(null);
        this.taskSettingDueButton.setTag(null);
        this.taskSettingDueEmptyTextview.setTag(null);
        this.taskSettingDueTextview.setTag(null);
        this.taskSettingReminderButton.setTag(null);
        this.taskSettingReminderEmptyTextview.setTag(null);
        this.taskSettingReminderTextview.setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Runs after every view field is assigned, since the rebind it requests reads all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which also overwrites the
                // all-ones starting value; 0x8 falls inside the 0xd mask, so the next
                // executeBindings recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether or not executeBindings has run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setActivity(@Nullable com.calsazo.calsazo.feature.task.view.TempTaskActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public final void setViewModel(@Nullable com.calsazo.calsazo.feature.task.viewmodel.TempTaskPageViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind triggered by that bit already
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the task StateFlow registered in executeBindings; other ids are ignored
        // and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTask((StateFlow<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTask(StateFlow<?> ViewModelTask, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true reports that the change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TempTaskPageViewModel viewModel = this.mViewModel;
        LocalDate dueDate = null;
        LocalDateTime reminderAt = null;
        boolean enabled = false;
        int deleteButtonColor = 0;
        int view3Color = 0;
        int view4Color = 0;
        int view10Color = 0;
        int view11Color = 0;
        int view16Color = 0;
        int descriptionColor = 0;
        int noteColor = 0;
        int dueDateDeleteColor = 0;
        int dueEmptyColor = 0;
        int dueTextColor = 0;
        int reminderDeleteColor = 0;
        int reminderEmptyColor = 0;
        int reminderTextColor = 0;
        int duePickerVisibility = 0;
        int dueEmptyVisibility = 0;
        int dueDateVisibility = 0;
        int reminderVisibility = 0;
        int reminderEmptyVisibility = 0;
        int reminderPickerVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8, so a task emission, a new view model or invalidateAll all lead
        // here. For example, setViewModel leaves 0x4, and 0x4 & 0xd is 4, which is non-zero.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.task
            StateFlow<?> viewModelTask = viewModel != null ? viewModel.getTask() : null;
            // Moves the listener to the flow of the current view model, so later emissions reach
            // onFieldChange with local field 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTask);
            // A missing view model, flow or task leaves dueDate and reminderAt null and
            // accomplished false, so the views show the empty, editable state.
            Task task = viewModelTask != null ? (Task) viewModelTask.getValue() : null;

            boolean accomplished = false;
            if (task != null) {
                dueDate = task.getDueDate();
                accomplished = task.isAccomplished();
                reminderAt = task.getReminderAt();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= accomplished ? 11556323108992L : 5778161554496L;
            }
            boolean dueDateNull = dueDate == null;
            boolean dueDateSet = dueDate != null;

            // an accomplished task is shown greyed out
            deleteButtonColor = ViewDataBinding.getColorFromResource(taskPageDeleteButton, accomplished ? R.color.textInactive : R.color.textError);
            view3Color = ViewDataBinding.getColorFromResource(mboundView3, accomplished ? R.color.textInactive : R.color.textDefault);
            view16Color = ViewDataBinding.getColorFromResource(mboundView16, accomplished ? R.color.textInactive : R.color.textSub);
            reminderDeleteColor = ViewDataBinding.getColorFromResource(taskReminderDeleteImageView, accomplished ? R.color.textInactive : R.color.textSub);
            dueEmptyColor = ViewDataBinding.getColorFromResource(taskSettingDueEmptyTextview, accomplished ? R.color.textInactive : R.color.textOption);
            view11Color = ViewDataBinding.getColorFromResource(mboundView11, accomplished ? R.color.textInactive : R.color.textDefault);
            descriptionColor = ViewDataBinding.getColorFromResource(taskPageDescriptionEdittext, accomplished ? R.color.textInactive : R.color.textDefault);
            reminderTextColor = ViewDataBinding.getColorFromResource(taskSettingReminderTextview, accomplished ? R.color.textInactive : R.color.textDefault);
            noteColor = ViewDataBinding.getColorFromResource(taskPageNoteTextview, accomplished ? R.color.textInactive : R.color.textDefault);
            dueDateDeleteColor = ViewDataBinding.getColorFromResource(taskPageDuedateDeleteImageview, accomplished ? R.color.textInactive : R.color.textSub);
            view10Color = ViewDataBinding.getColorFromResource(mboundView10, accomplished ? R.color.textInactive : R.color.textDefault);
            // enabled is the inverse of accomplished; it gates the due date and reminder buttons
            // and their delete icons.
            enabled = !accomplished;
            view4Color = ViewDataBinding.getColorFromResource(this.mboundView4, accomplished ? R.color.textInactive : R.color.textDefault);
            reminderEmptyColor = ViewDataBinding.getColorFromResource(taskSettingReminderEmptyTextview, accomplished ? R.color.textInactive : R.color.textOption);
            dueTextColor = ViewDataBinding.getColorFromResource(taskSettingDueTextview, accomplished ? R.color.textInactive : R.color.textDefault);

            boolean reminderSet = reminderAt != null;
            boolean reminderNull = reminderAt == null;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= dueDateNull ? 32L : 16L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= dueDateSet ? 137438953984L : 68719476992L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= reminderSet ? 2228224L : 1114112L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= reminderNull ? 34359738368L : 17179869184L;
            }
            // With a due date, the picker icon and the empty label are gone and the date text and
            // delete icon are visible; without one it is the reverse. For example, a task with a
            // due date and no reminder shows the due date text and the reminder empty label.
            duePickerVisibility = dueDateNull ? View.VISIBLE : View.GONE;
            dueEmptyVisibility = dueDateSet ? View.GONE : View.VISIBLE;
            dueDateVisibility = dueDateSet ? View.VISIBLE : View.GONE;
            reminderVisibility = reminderSet ? View.VISIBLE : View.GONE;
            reminderEmptyVisibility = reminderSet ? View.GONE : View.VISIBLE;
            reminderPickerVisibility = reminderNull ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setColorFilterValue(this.mboundView10, view10Color);
            this.mboundView11.setTextColor(view11Color);
            this.mboundView16.setTextColor(view16Color);
            BindingAdapters.setColorFilterValue(this.mboundView3, view3Color);
            this.mboundView4.setTextColor(view4Color);
            this.taskDuePickerImageView.setVisibility(duePickerVisibility);
            this.taskPageDeleteButton.setTextColor(deleteButtonColor);
            this.taskPageDescriptionEdittext.setTextColor(descriptionColor);
            this.taskPageDuedateDeleteImageview.setEnabled(enabled);
            this.taskPageDuedateDeleteImageview.setVisibility(dueDateVisibility);
            BindingAdapters.setColorFilterValue(this.taskPageDuedateDeleteImageview, dueDateDeleteColor);
            this.taskPageNoteTextview.setTextColor(noteColor);
            this.taskReminderDeleteImageView.setEnabled(enabled);
            this.taskReminderDeleteImageView.setVisibility(reminderVisibility);
            BindingAdapters.setColorFilterValue(this.taskReminderDeleteImageView, reminderDeleteColor);
            this.taskReminderPickerImageView.setVisibility(reminderPickerVisibility);
            this.taskSettingDueButton.setEnabled(enabled);
            this.taskSettingDueEmptyTextview.setTextColor(dueEmptyColor);
            this.taskSettingDueEmptyTextview.setVisibility(dueEmptyVisibility);
            this.taskSettingDueTextview.setTextColor(dueTextColor);
            this.taskSettingDueTextview.setVisibility(dueDateVisibility);
            // Receives null when there is no task or no due date.
            com.calsazo.calsazo.global.BindingAdapters.setDateText(this.taskSettingDueTextview, dueDate);
            this.taskSettingReminderButton.setEnabled(enabled);
            this.taskSettingReminderEmptyTextview.setTextColor(reminderEmptyColor);
            this.taskSettingReminderEmptyTextview.setVisibility(reminderEmptyVisibility);
            this.taskSettingReminderTextview.setTextColor(reminderTextColor);
            this.taskSettingReminderTextview.setVisibility(reminderVisibility);
            // reminderAt is a LocalDateTime, so it goes through the date-time text adapter rather
            // than setDateText.
            com.calsazo.calsazo.global.BindingAdapters.setDateTimeText(this.taskSettingReminderTextview, reminderAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.calsazo.calsazo.feature.task.view.TempTaskActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TempTaskPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
