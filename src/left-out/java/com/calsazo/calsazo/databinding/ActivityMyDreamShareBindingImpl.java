package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;
import androidx.databinding.n_2;

import com.calsazo.calsazo.R;

public class ActivityMyDreamShareBindingImpl extends ActivityMyDreamShareBinding {

    private static final m_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 2 here and in the s() call must equal the bindings array length: index 0 is the root
        // layout, index 1 the included toolbar.
        sIncludes = new m_2(2);
        sIncludes.a(0,
            new int[] {1},
            new int[] {R.layout.detail_page_toolbar},
            new String[] {"detail_page_toolbar"});
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public ActivityMyDreamShareBindingImpl(View root) {
        this(root, n_2.s(root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMyDreamShareBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (DetailPageToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        x(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        // Runs q() so that the first j() pass sees the full-rebind bit 0x4 and sets the toolbar
        // title.
        q();
    }

    @Override
    public final void q() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending toolbar bit 0x1 is dropped and only
                // the full-rebind bit stays.
                mDirtyFlags = 0x4L;
        }
        toolbar.q();
        v();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the included toolbar reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.o()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean t(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((DetailPageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(DetailPageToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit so an earlier full-rebind request is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a flag set during this pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set only on a full rebind; a toolbar-only change (0x1) skips it but still
        // reaches toolbar.k().
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbar.setTitle(b().getResources().getString(R.string.dreams_lower_case));
        }
        toolbar.k();
    }
    // 0x1L: toolbar changed, 0x4L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
