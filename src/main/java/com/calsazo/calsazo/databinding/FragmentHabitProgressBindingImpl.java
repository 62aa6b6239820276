package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.HabitProgressViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.kizitonwose.calendar.view.CalendarView;

public class FragmentHabitProgressBindingImpl extends FragmentHabitProgressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarView, 1);
    sViewsWithIds.put(R.id.lineChart, 2);
    sViewsWithIds.put(R.id.monthYearText, 3);
    sViewsWithIds.put(R.id.nextMonthButton, 4);
    sViewsWithIds.put(R.id.previousMonthButton, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHabitProgressBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentHabitProgressBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (CalendarView) bindings[1]
        , (LineChart) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ProgressBar) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.billingVm == variableId) {
      setBillingVm((BillingViewModel) variable);
    }
    else if (BR.todoDetailVm == variableId) {
      setTodoDetailVm((TodoDetailViewModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((HabitProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBillingVm(@Nullable BillingViewModel billingVm) {
    this.mBillingVm = billingVm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.billingVm);
    super.requestRebind();
  }

  @Override
  public void setTodoDetailVm(@Nullable TodoDetailViewModel todoDetailVm) {
    this.mTodoDetailVm = todoDetailVm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.todoDetailVm);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable HabitProgressViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
