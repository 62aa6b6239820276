/*
 * Implements FragmentDiaryBinding for fragment_diary: it maps the layout's views into a 14-slot
 * array, passes them to the superclass and keeps three more for itself. Pending work is held in a
 * dirty-flag mask guarded by synchronized blocks. invalidateAll and setVm set bits and request a
 * rebind, and executeBindings later clears the mask and installs a click listener on mboundView1.
 * mCallback221 is built with this binding as its listener, and _internalCallbackOnClick calls
 * onToggleCalendarClick on the current view model when one is set.
 */
package com.calsazo.calsazo.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsazo.calsazo.R;

public class FragmentDiaryBindingImpl extends FragmentDiaryBinding implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

    
    // views for binding
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 13. Slots 0 to 2 hold the bound views that are found without these
        // ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diary_legend_container, 3);
        sViewsWithIds.put(R.id.diary_content, 4);
        sViewsWithIds.put(R.id.todo_header_date, 5);
        sViewsWithIds.put(R.id.diary_scroll_view, 6);
        sViewsWithIds.put(R.id.calendar_container, 7);
        sViewsWithIds.put(R.id.monthCalendar, 8);
        sViewsWithIds.put(R.id.weekCalendar, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.diary_nav_host, 11);
        sViewsWithIds.put(R.id.diary_swipe_hint_container, 12);
        sViewsWithIds.put(R.id.diary_swipe_hint_lottie, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback221;

    // State
    private long mDirtyFlags = -1L;

    public FragmentDiaryBindingImpl(@NonNull View root) {
        // 14 slots cover indices 0 to 13.
        this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDiaryBindingImpl(View root, Object[] bindings) {
        // Slot 3 becomes a DiaryCalendarLegendContainerBinding only when present, otherwise null
        // is passed. The other slots are cast to the field types.
        super(null, root
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , bindings[3] != null ? new com.calsazo.calsazo.databinding.DiaryCalendarLegendContainerBinding((android.widget.LinearLayout) bindings[3]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.kizitonwose.calendar.view.CalendarView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.kizitonwose.calendar.view.WeekCalendarView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback221 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 1);
        // Marks the initial state dirty so the first executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so a pending vm bit 0x1L is replaced. That bit
                // drives no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVm(@Nullable com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x1L, while executeBindings acts on 0x2L. A new model therefore does not
            // reinstall the listener; instead, the click handler reads mVm at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calsazo.calsazo.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false. A value that is not a DiaryViewModel
        // throws ClassCastException.
        if (com.calsazo.calsazo.BR.vm == variableId) {
            setVm((com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the mask under the lock, so bits set during binding count as new
            // work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2L is set. Example: setVm alone leaves the mask at 0x1L, so this
            // branch is skipped.
            this.mboundView1.setOnClickListener(new com.calsazo.calsazo.global.OnThrottleClickListener(mCallback221));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel vm = mVm;



        // sourceId is ignored. mVm was read once into vm, so the null check and the call see the
        // same model.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onToggleCalendarClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
