/*
 * Keeps the onboarding card in step with the view model's selected-habits flow, and sends clicks
 * on the card and on the Skip text to the view model. Both setVm() and a change in the flow set a
 * dirty bit and ask for a rebind. executeBindings() then takes the bits, registers the flow again,
 * reads its list and sets the card's colour and clickability. The two click listeners are
 * installed on the full rebind that the constructor's invalidateAll() starts, and they call
 * _internalCallbackOnClick() with source id 1 or 2.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListener;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the onboarding layout to OnboardingViewModel. Dirty bits: 1 means the selected-habits flow
 * changed, 2 means vm was replaced, and 4 means invalidateAll() asked for a full rebind. Every read
 * and write of mDirtyFlags holds this object's lock.
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * mboundView0, mboundView1 and mboundView5 have no entry in sViewsWithIds and are reached only
     * by their index in the mapBindings() array.
     */
    private final ConstraintLayout mboundView0;
    private final MaterialCardView mboundView1;
    private final TextView mboundView5;

    private long mDirtyFlags;

    /**
     * These are created once with source ids 1 and 2, and _internalCallbackOnClick() turns id 2
     * into a skip and any other id into next.
     */
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback146;

    static {
        sIncludes = null;

        // Indices 2 to 4 come after the root (0) and the card mboundView1 (1); the Skip text is 5.
        // The count 6 passed to mapBindings() must stay one more than the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_imageview, 2);
        sViewsWithIds.put(R.id.onboarding_cardview, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    /**
     * mapBindings() fills a 6-slot array from the view tree and puts each id-mapped view at the
     * index that sViewsWithIds gives it.
     */
    public ActivityOnboardingBindingImpl(View view) {
        this(null, view, mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOnboardingBindingImpl(Object _bindingComponent,
                                          View view,
                                          Object[] objects) {
        super(_bindingComponent, view
                , (MaterialCardView) objects[3]
                , (ImageView) objects[2]
                , (RecyclerView) objects[4]
        );
        // invalidateAll() below overwrites this and leaves only bit 4 set.
        this.mDirtyFlags = -1L;

        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (MaterialCardView) objects[1];
        this.mboundView1.setTag(null);

        this.mboundView5 = (TextView) objects[5];
        this.mboundView5.setTag(null);

        setRootTag(view);
        // The second argument comes back as sourceId in _internalCallbackOnClick(): 1 for the card
        // and 2 for the Skip text.
        this.mCallback145 = new OnClickListener(this, 1);
        this.mCallback146 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change flagged while executeBindings()
        // runs sets its bit again and is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnboardingViewModel vm = this.mVm;
        // Mask 7 covers the flow, vm and full-rebind bits, so any one of them makes the card state
        // be worked out again.
        long dirtyFlagsL = dirtyFlags & 7L;

        List list = null;
        StateFlow flowSelected = null;

        int bgColor = 0;
        boolean listEmpty = false;

        if (dirtyFlagsL != 0L) {
            if (vm != null) {
                flowSelected = vm.getSelectedHabits();
            }

            // Index 0 must match case 0 in onFieldChange(). The call is made even when the flow is
            // null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowSelected);

            if (flowSelected != null) {
                list = (List) flowSelected.getValue();
            }

            // A null list counts as not empty. With no vm, no flow or a null value, listEmpty
            // stays false and the card stays clickable in primary500.
            listEmpty = (list != null) ? list.isEmpty() : false;

            if (dirtyFlagsL != 0L) {
                if (listEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // For example, an empty selection picks textInactive, and one or more habits pick
            // primary500.
            bgColor = ViewDataBinding.getColorFromResource(this.mboundView1,
                    listEmpty ? R.color.textInactive : R.color.primary500);
        }

        // Only bit 4 installs the listeners, so setVm() does not replace them; they read mVm when
        // a click happens instead.
        if ((4L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(new OnThrottleClickListener(this.mCallback145));
            this.mboundView5.setOnClickListener(new OnThrottleClickListener(this.mCallback146));
        }

        if (dirtyFlagsL != 0L) {
            this.mboundView1.setClickable(!listEmpty);
            this.mboundView1.setCardBackgroundColor(bgColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 lies inside mask 7, so replacing the earlier
            // bits loses no work.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable. A
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmSelectedHabits((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSelectedHabits(StateFlow flow, int fieldId) {
        // Only fieldId 0 marks the flow dirty and returns true; any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(OnboardingViewModel vm) {
        // The field is written before bit 2 is set, and requestRebind() then schedules
        // executeBindings(), which reads it.
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        OnboardingViewModel vm = this.mVm;
        // With a null vm the click does nothing. Source 2, the Skip text, calls onSkipClick(), and
        // source 1, the card, falls through to onNextClick().
        if (vm != null && sourceId == 2) {
            vm.onSkipClick();
        } else if (vm != null) {
            vm.onNextClick();
        }
    }
}
