package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityTaskBindingImpl extends ActivityTaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.habit_form_button, 1);
    sViewsWithIds.put(R.id.linearLayout3, 2);
    sViewsWithIds.put(R.id.linearLayout4, 3);
    sViewsWithIds.put(R.id.task_layout, 4);
    sViewsWithIds.put(R.id.task_page_accomplished_overlay, 5);
    sViewsWithIds.put(R.id.task_page_back_button, 6);
    sViewsWithIds.put(R.id.task_page_description_edittext, 7);
    sViewsWithIds.put(R.id.task_page_description_underline, 8);
    sViewsWithIds.put(R.id.task_page_toolbar, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTaskBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityTaskBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextInputEditText) bindings[7]
        , (FrameLayout) bindings[8]
        , (ConstraintLayout) bindings[9]);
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
