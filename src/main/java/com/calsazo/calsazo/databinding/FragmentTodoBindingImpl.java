package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoSortByType;
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;


public class FragmentTodoBindingImpl extends FragmentTodoBinding implements OnClickListener.Listener {

    /**
     * Slot table for 27 bound views: the container in slot 7 hosts the three included layouts,
     * which land in slots 16, 17 and 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding position, mapped to slots 19 through 26 and cast in
     * the constructor to the calendar icon, calendar, scroll view, progress bar, counters and
     * recycler views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(7,
            new String[] {"todo_empty_view_content", "todo_empty_view_but_has_todos_content", "todo_free_user_limit_view_content"},
            new int[] {16, 17, 18},
            new int[] {R.layout.todo_empty_view_content, R.layout.todo_empty_view_but_has_todos_content,
                R.layout.todo_free_user_limit_view_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.todo_header_calendar, 19);
        sViewsWithIds.put(R.id.calendarView, 20);
        sViewsWithIds.put(R.id.todo_scroll_view, 21);
        sViewsWithIds.put(R.id.todo_progressbar, 22);
        sViewsWithIds.put(R.id.todo_checked_count_text_view, 23);
        sViewsWithIds.put(R.id.todo_total_checking_count_text_view, 24);
        sViewsWithIds.put(R.id.todosRecyclerView, 25);
        sViewsWithIds.put(R.id.goalsRecyclerView, 26);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot views driven by expressions or listeners: 1, 3, 5, 8 and 12 get throttled click
     * handlers, 11 and 14 plain ones, 10 and 8 switch visibility with the color filter, 3 with
     * today selection, 13 takes the filter color and 9 shows the sort label.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final ImageView mboundView11;
    private final FrameLayout mboundView12;
    private final CardView mboundView13;
    private final ImageView mboundView14;
    private final CardView mboundView3;
    private final ImageView mboundView5;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    /**
     * Each listener forwards a fixed source id to _internalCallbackOnClick; the name suffix is not
     * the id, e.g. mCallback119 carries 1 and mCallback128 carries 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public FragmentTodoBindingImpl(@NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 27-element array using the include
        // and id tables; the private constructor then picks views out by slot.
        this(root, mapBindings(null, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentTodoBindingImpl(View root, Object[] bindings) {
        // Slot 15 is the add button, 2 the header date, 6 the option button and 4 the quote
        // button; the rest come from the id table.
        super(null, root
            , (com.kizitonwose.calendar.view.WeekCalendarView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (com.calsazo.calsazo.databinding.TodoEmptyViewContentBinding) bindings[16]
            , (com.calsazo.calsazo.databinding.TodoEmptyViewButHasTodosContentBinding) bindings[17]
            , (com.calsazo.calsazo.databinding.TodoFreeUserLimitViewContentBinding) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the tag the layout used to mark this view's binding slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.todoAddButton.setTag(null);
        // Links each included binding to this one as its container, so their rebinds are driven
        // from here.
        setContainedBinding(this.todoEmptyView);
        setContainedBinding(this.todoEmptyViewForToday);
        setContainedBinding(this.todoFreeUserLimitView);
        this.todoHeaderDate.setTag(null);
        this.todoOptionButton.setTag(null);
        this.todoQuoteButton.setTag(null);
        // marks the root view as owned by this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback128 = new OnClickListener(this, 10);
        mCallback124 = new OnClickListener(this, 6);
        mCallback120 = new OnClickListener(this, 2);
        mCallback125 = new OnClickListener(this, 7);
        mCallback121 = new OnClickListener(this, 3);
        mCallback126 = new OnClickListener(this, 8);
        mCallback122 = new OnClickListener(this, 4);
        mCallback127 = new OnClickListener(this, 9);
        mCallback123 = new OnClickListener(this, 5);
        mCallback119 = new OnClickListener(this, 1);
        // Schedules the first pass; bit 0x400 alone enters every branch of executeBindings because
        // each mask there includes 0x400.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since 0x400 already forces every section; the includes are
     * invalidated too so their own full pass runs when this binding executes them.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        todoEmptyView.invalidateAll();
        todoEmptyViewForToday.invalidateAll();
        todoFreeUserLimitView.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the three includes still has dirty bits; only the read of
     * this binding's flags is locked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (todoEmptyView.hasPendingBindings()) {
            return true;
        }
        if (todoEmptyViewForToday.hasPendingBindings()) {
            return true;
        }
        if (todoFreeUserLimitView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change by slot id to a handler that sets that slot's dirty bit. Ids 1, 3, 4, 5 and
     * 7 match those passed to updateStateFlowRegistration below; 0, 2 and 6 belong to the
     * includes. A false return means nothing was marked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTodoFreeUserLimitView((com.calsazo.calsazo.databinding.TodoFreeUserLimitViewContentBinding) object, fieldId);
            case 1 :
                return onChangeVmIsColorFilterOn((StateFlow) object, fieldId);
            case 2 :
                return onChangeTodoEmptyView((com.calsazo.calsazo.databinding.TodoEmptyViewContentBinding) object, fieldId);
            case 3 :
                return onChangeVmIsTodaySelected((StateFlow) object, fieldId);
            case 4 :
                return onChangeVmSelectedDateText((StateFlow) object, fieldId);
            case 5 :
                return onChangeVmFilterColor((StateFlow) object, fieldId);
            case 6 :
                return onChangeTodoEmptyViewForToday((com.calsazo.calsazo.databinding.TodoEmptyViewButHasTodosContentBinding) object, fieldId);
            case 7 :
                return onChangeVmTodoSortByType((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-object change, and ignores any other
     * field id.
     */
    private boolean onChangeTodoFreeUserLimitView(com.calsazo.calsazo.databinding.TodoFreeUserLimitViewContentBinding TodoFreeUserLimitView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives which of the filter and sort rows is shown.
     */
    private boolean onChangeVmIsColorFilterOn(StateFlow VmIsColorFilterOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodoEmptyView(com.calsazo.calsazo.databinding.TodoEmptyViewContentBinding TodoEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the today card's visibility.
     */
    private boolean onChangeVmIsTodaySelected(StateFlow VmIsTodaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the header date text.
     */
    private boolean onChangeVmSelectedDateText(StateFlow VmSelectedDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the filter color card.
     */
    private boolean onChangeVmFilterColor(StateFlow VmFilterColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodoEmptyViewForToday(com.calsazo.calsazo.databinding.TodoEmptyViewButHasTodosContentBinding TodoEmptyViewForToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the sort label.
     */
    private boolean onChangeVmTodoSortByType(StateFlow VmTodoSortByType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to each include, whose StateFlow registrations, like the ones here,
        // depend on it.
        super.setLifecycleOwner(lifecycleOwner);
        todoEmptyView.setLifecycleOwner(lifecycleOwner);
        todoEmptyViewForToday.setLifecycleOwner(lifecycleOwner);
        todoFreeUserLimitView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setBillingVm(@Nullable BillingViewModel Vm) {
        // Sets bit 0x200 and schedules a rebind; the only view this reaches is the free-user-limit
        // include.
        this.mBillingVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.billingVm);
        requestRebind();
    }

    @Override
    public final void setVm(@Nullable TodoViewModel Vm) {
        // Bit 0x100 is inside every flow mask, so a new model makes executeBindings re-read and
        // re-register all five flows and hand vm to the includes.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel vm = mVm;



        // Source ids: 1 onClickCalendar, 2 select today, 3 onClickQuote, 4 onClickProgress, 5
        // onClickOption, 6 onClickSortByType, 7 selectPreviousFilterColor, 8 onClickColorFilter, 9
        // selectNextFilterColor, 10 onClickAddTodo. A click while vm is null does nothing.
        switch(sourceId) {
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickAddTodo();
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickSortByType();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {





                        // The date comes from the system clock in the default time zone at the
                        // moment of the click.
                        vm.setSelectedDate(java.time.LocalDate.now());
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectPreviousFilterColor();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickQuote();
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickColorFilter();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickProgress();
                }
                break;
            }
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectNextFilterColor();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickOption();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickCalendar();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter or flow during this pass are
        // kept for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once so the whole pass works on one pair of models even if a setter runs meanwhile.
        TodoViewModel vm = mVm;
        BillingViewModel billingVm = mBillingVm;
        int vmFilterColor = 0;
        String todoSortByTypeText = null;
        int filterColorLayoutVisibility;
        int sortByLayoutVisibility;
        String selectedDateText;
        int todayButtonVisibility;

        // 0x5ba joins every bit a flow read depends on: 0x400, vm, and the five flow bits.
        // Placeholder values assigned when a bit is absent are never applied, because each apply
        // step below tests a subset of the same bits.
        if ((dirtyFlags & 0x5baL) != 0) {
            long colorFilterDirtyFlags = dirtyFlags & 0x502L;
            // Starts hidden; only a false isTodaySelected makes it visible.
            todayButtonVisibility = View.GONE;
            if (colorFilterDirtyFlags != 0) {
                StateFlow isColorFilterOnFlow = null;
                if (vm != null) {
                    // read vm.isColorFilterOn
                    isColorFilterOnFlow = vm.isColorFilterOn();
                }
                // Points slot 1 at the current flow, replacing any observer left on a flow
                // registered earlier in that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isColorFilterOnFlow);
                // safeUnbox maps a null flow or value to false, so with no view model the filter
                // row is hidden and the sort row shown.
                boolean isColorFilterOn = safeUnbox(isColorFilterOnFlow != null ? (Boolean) isColorFilterOnFlow.getValue() : null);
                if (colorFilterDirtyFlags != 0) {
                    dirtyFlags |= isColorFilterOn ? 0x14000L : 0xa000L;
                }
                // Example: true gives filter row VISIBLE and sort row GONE, false the reverse, so
                // exactly one of the two shows.
                filterColorLayoutVisibility = isColorFilterOn ? View.VISIBLE : View.GONE;
                sortByLayoutVisibility = isColorFilterOn ? View.GONE : View.VISIBLE;
            } else {
                filterColorLayoutVisibility = 0;
                sortByLayoutVisibility = 0;
            }
            long todaySelectedDirtyFlags = dirtyFlags & 0x508L;
            if (todaySelectedDirtyFlags != 0) {
                StateFlow isTodaySelectedFlow = null;
                if (vm != null) {
                    // read vm.isTodaySelected
                    isTodaySelectedFlow = vm.isTodaySelected();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isTodaySelectedFlow);
                boolean isTodaySelected = safeUnbox(isTodaySelectedFlow != null ? (Boolean) isTodaySelectedFlow.getValue() : null);
                if (todaySelectedDirtyFlags != 0) {
                    dirtyFlags |= isTodaySelected ? 0x1000L : 0x800L;
                }
                // Example: with another date chosen, isTodaySelected is false and the today card
                // becomes VISIBLE; with no view model safeUnbox also yields false, so the card
                // shows.
                if (!isTodaySelected) {
                    todayButtonVisibility = View.VISIBLE;
                }
            } else {
                todayButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                StateFlow selectedDateTextFlow = null;
                if (vm != null) {
                    // read vm.selectedDateText
                    selectedDateTextFlow = vm.getSelectedDateText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, selectedDateTextFlow);
                if (selectedDateTextFlow != null) {
                    selectedDateText = (String) selectedDateTextFlow.getValue();
                } else {
                    selectedDateText = null;
                }
            } else {
                selectedDateText = null;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                StateFlow filterColorFlow = null;
                if (vm != null) {
                    // read vm.filterColor
                    filterColorFlow = vm.getFilterColor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, filterColorFlow);
                // A missing flow or value unboxes to 0, which as a color int is fully transparent.
                vmFilterColor = safeUnbox(filterColorFlow != null ? (Integer) filterColorFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x580L) != 0) {
                StateFlow todoSortByTypeFlow = null;
                if (vm != null) {
                    // read vm.todoSortByType
                    todoSortByTypeFlow = vm.getTodoSortByType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, todoSortByTypeFlow);
                TodoSortByType todoSortByType;
                if (todoSortByTypeFlow != null) {
                    todoSortByType = (TodoSortByType) todoSortByTypeFlow.getValue();
                } else {
                    todoSortByType = null;
                }
                // getText is called only on a non-null type; a type whose text is "Date" yields
                // "Sort by Date".
                if (todoSortByType != null) {
                    todoSortByTypeText = todoSortByType.getText();
                }
                todoSortByTypeText = "Sort by " + todoSortByTypeText;
            }
        } else {
            filterColorLayoutVisibility = 0;
            sortByLayoutVisibility = 0;
            vmFilterColor = 0;
            todayButtonVisibility = 0;
            todoSortByTypeText = null;
            selectedDateText = null;
        }

        // Attached only on a full refresh: each callback reads mVm at click time, so a later vm
        // change needs no rewiring. Slots 11 and 14 get plain listeners, the rest throttled ones.
        if ((dirtyFlags & 0x400L) != 0) {
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView1, mCallback119);
            this.mboundView11.setOnClickListener(mCallback125);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView12, mCallback126);
            this.mboundView14.setOnClickListener(mCallback127);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView3, mCallback120);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView5, mCallback122);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView8, mCallback124);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.todoAddButton, mCallback128);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.todoOptionButton, mCallback123);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.todoQuoteButton, mCallback121);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.mboundView10.setVisibility(filterColorLayoutVisibility);
            this.mboundView8.setVisibility(sortByLayoutVisibility);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.mboundView13.setCardBackgroundColor(vmFilterColor);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.mboundView3.setVisibility(todayButtonVisibility);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, todoSortByTypeText);
        }
        // Bit 0x500 means a full refresh or a new vm; all three includes get the same model, while
        // a new billingVm (0x600) reaches only the limit include.
        if ((dirtyFlags & 0x500L) != 0) {
            this.todoEmptyView.setVm(vm);
            this.todoEmptyViewForToday.setVm(vm);
            this.todoFreeUserLimitView.setVm(vm);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.todoFreeUserLimitView.setBillingVm(billingVm);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.todoHeaderDate, selectedDateText);
        }
        // Includes run last so they see the models handed down in this pass.
        executeBindingsOn(todoEmptyView);
        executeBindingsOn(todoEmptyViewForToday);
        executeBindingsOn(todoFreeUserLimitView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.billingVm == variableId) {
            setBillingVm((BillingViewModel) variable);
        } else if (BR.vm == variableId) {
            setVm((TodoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
