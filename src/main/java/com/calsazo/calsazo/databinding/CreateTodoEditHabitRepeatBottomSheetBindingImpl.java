package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel;

import com.calsazo.calsazo.BR;

import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitRepeatViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class CreateTodoEditHabitRepeatBottomSheetBindingImpl extends CreateTodoEditHabitRepeatBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CreateTodoEditHabitRepeatBottomSheetBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 1, sIncludes, sViewsWithIds));
  }

  private CreateTodoEditHabitRepeatBottomSheetBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public void setViewModel(@Nullable CreateTodoEditHabitRepeatViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setParentViewModel(@Nullable CreateTodoViewModel parentViewModel) {
    this.mParentViewModel = parentViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.parentViewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CreateTodoEditHabitRepeatViewModel) variable);
    } else if (BR.parentViewModel == variableId) {
      setParentViewModel((CreateTodoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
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
