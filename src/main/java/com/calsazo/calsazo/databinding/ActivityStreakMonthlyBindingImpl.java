package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.StreakMonthlyViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.kizitonwose.calendar.view.CalendarView;

public class ActivityStreakMonthlyBindingImpl extends ActivityStreakMonthlyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"detail_page_toolbar_with_option"},
        new int[] {9},
        new int[] {R.layout.detail_page_toolbar_with_option});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarView, 1);
    sViewsWithIds.put(R.id.current_streak_count_text_view, 2);
    sViewsWithIds.put(R.id.monthYearText, 3);
    sViewsWithIds.put(R.id.nextMonthButton, 4);
    sViewsWithIds.put(R.id.previousMonthButton, 5);
    sViewsWithIds.put(R.id.progress_habits_check_date_text_view, 6);
    sViewsWithIds.put(R.id.progress_habits_completed_barchart, 7);
    sViewsWithIds.put(R.id.streak_monthly_selected_date_text_view, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityStreakMonthlyBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityStreakMonthlyBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (CalendarView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (BarChart) bindings[7]
        , (TextView) bindings[8]
        , (DetailPageToolbarWithOptionBinding) bindings[9]);
    setContainedBinding(this.toolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((StreakMonthlyViewModel) variable);
    }
    else if (BR.billingVm == variableId) {
      setBillingVm((BillingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable StreakMonthlyViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setBillingVm(@Nullable BillingViewModel billingVm) {
    this.mBillingVm = billingVm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.billingVm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(toolbar);
  }
}
