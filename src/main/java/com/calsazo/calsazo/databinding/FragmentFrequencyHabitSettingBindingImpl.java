package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentFrequencyHabitSettingBindingImpl extends FragmentFrequencyHabitSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_reminder_button, 1);
    sViewsWithIds.put(R.id.habit_form_button, 2);
    sViewsWithIds.put(R.id.habit_layout, 3);
    sViewsWithIds.put(R.id.habit_page_accomplished_overlay, 4);
    sViewsWithIds.put(R.id.habit_page_description_edittext, 5);
    sViewsWithIds.put(R.id.habit_page_description_underline, 6);
    sViewsWithIds.put(R.id.habit_page_dream_text, 7);
    sViewsWithIds.put(R.id.habit_page_reminder_recycler_view, 8);
    sViewsWithIds.put(R.id.linearLayout2, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFrequencyHabitSettingBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentFrequencyHabitSettingBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (TextInputEditText) bindings[5]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[9]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.vm == variableId) {
      setVm((TodoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TodoDetailViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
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
