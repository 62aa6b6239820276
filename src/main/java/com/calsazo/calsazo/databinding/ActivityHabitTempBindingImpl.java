package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.calsazo.calsazo.feature.habit.view.TempHabitActivity;
import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;

public class ActivityHabitTempBindingImpl extends ActivityHabitTempBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.habit_layout, 1);
    sViewsWithIds.put(R.id.habit_page_back_button, 2);
    sViewsWithIds.put(R.id.habit_page_delete_button, 3);
    sViewsWithIds.put(R.id.habit_page_description_edittext, 4);
    sViewsWithIds.put(R.id.habit_page_description_underline, 5);
    sViewsWithIds.put(R.id.habit_page_note_cardview, 6);
    sViewsWithIds.put(R.id.habit_page_note_textview, 7);
    sViewsWithIds.put(R.id.habit_page_pause_cardview, 8);
    sViewsWithIds.put(R.id.habit_page_reminder_button_cardview, 9);
    sViewsWithIds.put(R.id.habit_page_reminder_delete_imageview, 10);
    sViewsWithIds.put(R.id.habit_page_reminder_time_textview, 11);
    sViewsWithIds.put(R.id.habit_page_repeatdays_fri, 12);
    sViewsWithIds.put(R.id.habit_page_repeatdays_fri_textview, 13);
    sViewsWithIds.put(R.id.habit_page_repeatdays_mon, 14);
    sViewsWithIds.put(R.id.habit_page_repeatdays_mon_textview, 15);
    sViewsWithIds.put(R.id.habit_page_repeatdays_sat, 16);
    sViewsWithIds.put(R.id.habit_page_repeatdays_sat_textview, 17);
    sViewsWithIds.put(R.id.habit_page_repeatdays_sun, 18);
    sViewsWithIds.put(R.id.habit_page_repeatdays_sun_textview, 19);
    sViewsWithIds.put(R.id.habit_page_repeatdays_thu, 20);
    sViewsWithIds.put(R.id.habit_page_repeatdays_thu_textview, 21);
    sViewsWithIds.put(R.id.habit_page_repeatdays_tue, 22);
    sViewsWithIds.put(R.id.habit_page_repeatdays_tue_textview, 23);
    sViewsWithIds.put(R.id.habit_page_repeatdays_wed, 24);
    sViewsWithIds.put(R.id.habit_page_repeatdays_wed_textview, 25);
    sViewsWithIds.put(R.id.habit_page_toolbar, 26);
    sViewsWithIds.put(R.id.habit_pause_switch, 27);
    sViewsWithIds.put(R.id.habit_repeat_setting_reminder_empty_textview, 28);
    sViewsWithIds.put(R.id.habit_repeat_setting_reminder_picker_image_view, 29);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHabitTempBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityHabitTempBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextInputEditText) bindings[4]
        , (FrameLayout) bindings[5]
        , (MaterialCardView) bindings[6]
        , (TextView) bindings[7]
        , (MaterialCardView) bindings[8]
        , (MaterialCardView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (MaterialCardView) bindings[12]
        , (TextView) bindings[13]
        , (MaterialCardView) bindings[14]
        , (TextView) bindings[15]
        , (MaterialCardView) bindings[16]
        , (TextView) bindings[17]
        , (MaterialCardView) bindings[18]
        , (TextView) bindings[19]
        , (MaterialCardView) bindings[20]
        , (TextView) bindings[21]
        , (MaterialCardView) bindings[22]
        , (TextView) bindings[23]
        , (MaterialCardView) bindings[24]
        , (TextView) bindings[25]
        , (ConstraintLayout) bindings[26]
        , (SwitchCompat) bindings[27]
        , (TextView) bindings[28]
        , (ImageView) bindings[29]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TempHabitPageViewModel) variable);
    } else if (BR.activity == variableId) {
      setActivity((TempHabitActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TempHabitPageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable TempHabitActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
