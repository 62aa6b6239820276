/*
 * Binds a native-ad card layout whose only bound value is visibility. The constructor maps the
 * inflated view tree into seven slots, hands the typed child views to the superclass and tags the
 * root with this binding. setVisibility stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later copies the value onto the root FrameLayout. Dirty bits are read and
 * cleared under the object's lock, so a change made while a rebind runs sets a fresh bit and
 * schedules another pass.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.calsazo.calsazo.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class AdAdmobTodayContentBindingImpl extends AdAdmobTodayContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot index from 1 to 6; slot 0 holds the root, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_admob_today_content_no_ump_consent_view, 1);
        sViewsWithIds.put(R.id.ad_admob_today_content_ad_view, 2);
        sViewsWithIds.put(R.id.ad_admob_today_content_main_image, 3);
        sViewsWithIds.put(R.id.ad_admob_today_content_title, 4);
        sViewsWithIds.put(R.id.ad_admob_today_content_subtitle, 5);
        sViewsWithIds.put(R.id.ad_cardview, 6);
    }
    private final FrameLayout mboundView0;

    public AdAdmobTodayContentBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }
    private AdAdmobTodayContentBindingImpl(View root, Object[] bindings) {
        // Slot 1 holds the included consent layout's view; when that slot is empty the nested
        // binding is passed as null rather than bound.
        super(null, root
            , (NativeAdView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , bindings[1] != null ? AdNoGdprUmpConsentViewBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[6]
            );
        // The root's plain tag is cleared here, and the binding itself is stored under the
        // R.id.dataBinding key on the next line.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // registers this binding as the tag of the root view
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale and replaces the all-ones starting value, so
                // right after construction executeBindings sees 0x2.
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
    public final void setVisibility(int visibility) {
        this.mVisibility = visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // flag 0x1: visibility changed, flag 0x2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = this.mVisibility;
        // Mask 0x3 covers both bits, so either setVisibility (0x1) or invalidateAll (0x2) pushes
        // the value to the root. For example, 0x2 & 0x3 = 0x2 is nonzero, so the value is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
