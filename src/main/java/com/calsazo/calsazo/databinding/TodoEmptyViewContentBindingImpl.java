package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.domain.feature.todo.model.Todos;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel;

public class TodoEmptyViewContentBindingImpl extends TodoEmptyViewContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapBindings array is the view with id ad_view, which the constructor binds as
    // the included ad layout; a missing ad_view leaves the field null.
    sViewsWithIds.put(R.id.ad_view, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set and is reset to 0x1 by invalidateAll in the constructor, so a fresh
   * binding always reports pending bindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TodoEmptyViewContentBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
  }

  private TodoEmptyViewContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 2
        , bindings[1] != null ? AdAdmobTodayContentBinding.bind((View) bindings[1]) : null);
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
  public void setVm(@Nullable TodoViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      setVm((TodoViewModel) variable);
      return true;
    }
    return false;
  }

  // Local fields 0 and 1: vm.allTodos and vm.habitsAndTasks (flag 0x4).
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 means the whole value changed; returning true makes the base class request a
    // rebind.
    if (localFieldId <= 1 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    TodoViewModel vm = mVm;
    StateFlow<List<Todo>> allTodos = vm != null ? vm.getAllTodos() : null;
    StateFlow<Todos> habitsAndTasks = vm != null ? vm.getHabitsAndTasks() : null;
    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, allTodos);
    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, habitsAndTasks);
    List<Todo> todos = allTodos != null ? allTodos.getValue() : null;
    Todos dayTodos = habitsAndTasks != null ? habitsAndTasks.getValue() : null;
    // Shown when there is no todo at all.
    BindingAdapters.setVisibilityFromBoolean(this.mboundView0, todos != null && todos.isEmpty());
  }
}
