/*
 * Drives two parts of the other-profile screen from view model flows. A text view shows "@"
 * followed by the user id from OtherProfileViewModel, and its visibility follows LoginViewModel's
 * logged-in flow. The setters and flow changes set dirty bits under the lock and ask for a rebind.
 * executeBindings() then takes the bits, registers again only the flows whose masks match, reads
 * their current values and writes the view. The included toolbar is a child binding that this
 * class invalidates, checks for pending work and rebinds at the end of every pass.
 */
package com.calsazo.calsazo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.ViewDataBindingKtx;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;


/**
 * Binds the other-profile layout to LoginViewModel and OtherProfileViewModel. Dirty bits: 0x1
 * login flow, 0x2 user id flow, 0x4 toolbar, 0x8 loginVm set, 0x10 vm set, 0x20 full rebind from
 * invalidateAll().
 */
public class ActivityOtherProfileBindingImpl extends ActivityOtherProfileBinding {

    /**
     * The size 26 must equal the count passed to mapBindings() below. Index 0 is the root, 1 is mboundView1,
     * 2 is the included toolbar, and 3 to 25 are the ids listed below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);

    private static final SparseIntArray sViewsWithIds;

    static {

        // Declares one include inside the root, at index 0: the toolbar layout, placed at index 2
        // in the mapBindings() array, where mapBindings() creates its binding.
        sIncludes.setIncludes(0, new String[]{"detail_page_toolbar_with_option"}, new int[]{2}, new int[]{R.layout.detail_page_toolbar_with_option});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.other_profile_refresh_layout, 3);
        sViewsWithIds.put(R.id.other_profile_public_layout, 4);
        sViewsWithIds.put(R.id.other_profile_appbar, 5);
        sViewsWithIds.put(R.id.other_profile_imageview, 6);
        sViewsWithIds.put(R.id.other_profile_dream_layout, 7);
        sViewsWithIds.put(R.id.other_profile_dreams_count_textview, 8);
        sViewsWithIds.put(R.id.other_profile_following_layout, 9);
        sViewsWithIds.put(R.id.other_profile_followings_count_textview, 10);
        sViewsWithIds.put(R.id.other_profile_follower_layout, 11);
        sViewsWithIds.put(R.id.other_profile_followers_count_textview, 12);
        sViewsWithIds.put(R.id.other_profile_message_textview, 13);
        sViewsWithIds.put(R.id.other_profile_tag_layout, 14);
        sViewsWithIds.put(R.id.other_profile_already_followed_layout, 15);
        sViewsWithIds.put(R.id.other_profile_chat_at_followed_button, 16);
        sViewsWithIds.put(R.id.other_profile_unfollow_button, 17);
        sViewsWithIds.put(R.id.other_profile_follow_layout, 18);
        sViewsWithIds.put(R.id.other_profile_chat_at_follow_button, 19);
        sViewsWithIds.put(R.id.other_profile_follow_button, 20);
        sViewsWithIds.put(R.id.other_profile_blocked_button, 21);
        sViewsWithIds.put(R.id.other_profile_edit_button, 22);
        sViewsWithIds.put(R.id.profile_edit_textview, 23);
        sViewsWithIds.put(R.id.other_profile_tablayout, 24);
        sViewsWithIds.put(R.id.other_profile_bottom_viewpager, 25);
    }

    /**
     * The text view at index 1, which has no id. It shows the user id and is hidden when the user
     * is not logged in.
     */
    private final TextView mboundView1;


    private long mDirtyFlags;

    public ActivityOtherProfileBindingImpl(View view) {
        // mapBindings() fills 26 slots, which matches the size given to sIncludes.
        this(null, view, mapBindings(null, view, 26, sIncludes, sViewsWithIds));
    }

    private ActivityOtherProfileBindingImpl(Object _bindingComponent,
                                            View view,
                                            Object[] objects) {
        // Each cast takes the index that sViewsWithIds or sIncludes gave that view. Index 0, the
        // root, is passed as otherProfileMainLayout.
        super(_bindingComponent, view
                , (LinearLayout) objects[15]
                , (AppBarLayout) objects[5]
                , (MaterialCardView) objects[21]
                , (ViewPager2) objects[25]
                , (MaterialCardView) objects[19]
                , (MaterialCardView) objects[16]
                , (LinearLayout) objects[7]
                , (TextView) objects[8]
                , (MaterialCardView) objects[22]
                , (MaterialCardView) objects[20]
                , (LinearLayout) objects[18]
                , (LinearLayout) objects[11]
                , (TextView) objects[12]
                , (LinearLayout) objects[9]
                , (TextView) objects[10]
                , (ShapeableImageView) objects[6]
                , (LinearLayout) objects[0]
                , (TextView) objects[13]
                , (CoordinatorLayout) objects[4]
                , (SwipeRefreshLayout) objects[3]
                , (TabLayout) objects[24]
                , (FlexboxLayout) objects[14]
                , (DetailPageToolbarWithOptionBinding) objects[2]
                , (MaterialCardView) objects[17]
                , (TextView) objects[23]
        );
        // invalidateAll() below replaces this with only the full-rebind bit.
        this.mDirtyFlags = -1L;

        this.mboundView1 = (TextView) objects[1];
        this.mboundView1.setTag(null);

        this.otherProfileMainLayout.setTag(null);

        // Makes the toolbar a child of this binding, so executeBindingsOn() below runs its pending
        // work.
        setContainedBinding(this.otherProfileToolbar);

        // Tags the root with this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id. The view models reach this binding only through setLoginVm()
        // and setVm().
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the toolbar's own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.otherProfileToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginViewModel loginVm = this.mLoginVm;
        OtherProfileViewModel vm = this.mVm;
        // 0x29 is 0x1 | 0x8 | 0x20, meaning the login flow changed, loginVm was replaced, or a
        // full rebind was asked for.
        long dirtyFlagsL = dirtyFlags & 0x29L;

        boolean loggedIn = false;
        int inviteVisible = 0; // View.VISIBLE

        String userIdText = null;

        StateFlow sFlowLoggedIn = null;
        if (dirtyFlagsL != 0L) {
            if (loginVm != null) {
                sFlowLoggedIn = loginVm.isLoggedInStateFlow();
            }

            // Index 0 matches case 0 in onFieldChange(). The call is made even when the flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sFlowLoggedIn);

            Boolean current = (sFlowLoggedIn != null)
                    ? (Boolean) sFlowLoggedIn.getValue()
                    : null;

            // safeUnbox() turns a null Boolean into false, so with no loginVm or no flow value the
            // text view is set to GONE.
            loggedIn = safeUnbox(current);

            if (dirtyFlagsL != 0L) {
                if (loggedIn) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // For example, a flow value of true gives VISIBLE, and false or null gives GONE.
            inviteVisible = loggedIn ? View.VISIBLE : View.GONE;
        }

        // 0x32 is 0x2 | 0x10 | 0x20, meaning the user-id flow changed, vm was replaced, or a full
        // rebind was asked for.
        long dirtyFlagsL2 = dirtyFlags & 0x32L;

        StateFlow sFlowUserId = null;
        if (dirtyFlagsL2 != 0L) {
            if (vm != null) {
                sFlowUserId = vm.getUserId();
            }
            // Index 1 matches case 1 in onFieldChange(), and a null flow is passed here as well.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sFlowUserId);

            String raw = (sFlowUserId != null)
                    ? (String) sFlowUserId.getValue()
                    : null;

            // String concatenation writes a null id as the text "null", so with no vm or no value
            // the view shows "@null"; an id of "abc" shows "@abc".
            userIdText = "@" + raw;
        }

        if (dirtyFlagsL2 != 0L) {
            // TextViewBindingAdapter.setText() skips the update when the text has not changed.
            TextViewBindingAdapter.setText(this.mboundView1, userIdText);
        }

        // This is the same mask as dirtyFlagsL, so visibility is written exactly when
        // inviteVisible was computed.
        if ((dirtyFlags & 0x29L) != 0L) {
            this.mboundView1.setVisibility(inviteVisible);
        }

        // Runs after this binding's own views are set, so the toolbar's pending bindings run in
        // the same pass.
        executeBindingsOn(this.otherProfileToolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x20 is in both masks, so the replaced bits lose no
            // work, and the toolbar is invalidated too before the rebind is requested.
            this.mDirtyFlags = 0x20L;
        }
        this.otherProfileToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no bits of its own set, pending work in the toolbar still counts as pending.
        return this.otherProfileToolbar.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets only its own dirty bit, and an id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoginVmIsLoggedInStateFlow((StateFlow) object, fieldId);
            case 1:
                return onChangeVmUserId((StateFlow) object, fieldId);
            case 2:
                return onChangeOtherProfileToolbar((DetailPageToolbarWithOptionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginVmIsLoggedInStateFlow(StateFlow flow, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUserId(StateFlow flow, int fieldId) {
        // Follows the same rule as the login flow, but for bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 when the toolbar binding reports a change with fieldId 0.
     */
    private boolean onChangeOtherProfileToolbar(DetailPageToolbarWithOptionBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginVm(LoginViewModel loginVm) {
        // Stores the model before setting 0x8, then notifies observers of loginVm and schedules
        // executeBindings().
        this.mLoginVm = loginVm;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.calsazo.calsazo.BR.loginVm);
        requestRebind();
    }

    @Override
    public void setVm(OtherProfileViewModel vm) {
        // Takes the same steps as setLoginVm(), using bit 0x10 and BR.vm.
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.calsazo.calsazo.BR.vm);
        requestRebind();
    }

}
