package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.Todo;

import java.util.List;

public class SortHabitContentBindingImpl extends SortHabitContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sort_handle_image_view, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SortHabitContentBindingImpl(@NonNull View root) {
    // Three slots: root at 0, the ID-mapped handle at 1 and the description text at 2.
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private SortHabitContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0
        , (ImageView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full refresh uses 0x4, the bit above the two variable bits.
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
    if (BR.todoIds == variableId) {
      setTodoIds((List<String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTodo(@Nullable Todo todo) {
    this.mTodo = todo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Schedules executeBindings; calls made before it runs merge into one pass.
    super.requestRebind();
  }

  @Override
  public void setTodoIds(@Nullable List<String> todoIds) {
    this.mTodoIds = todoIds;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.todoIds);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the same lock as the read keeps a concurrent setter's bit for its own later
      // pass.
      mDirtyFlags = 0;
    }
    Todo todo = mTodo;
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, todo != null ? todo.getDescription() : null);
    }
  }
}
