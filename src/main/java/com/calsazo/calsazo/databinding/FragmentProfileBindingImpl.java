/*
 * Keeps the profile screen's views in step with a login view model and a profile view model by
 * observing six state flows and tracking what changed in a bit mask. Setting a view model ORs its
 * bit into mDirtyFlags and requests a rebind; a flow emission arrives through onFieldChange, which
 * ORs the bit for that flow. executeBindings takes and clears the mask under the lock, then
 * re-reads and re-registers only the flows whose group is dirty, and applies text, visibility and
 * the profile image to the affected views. Each group mask combines the invalidate-all bit 0x100,
 * the owning setter's bit and the flow's own bit.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids go to slots 7 to 23 of the bindings array; slots 1 to 6 are filled from the
     * views' tags, which the constructor clears afterwards, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_toolbar, 7);
        sViewsWithIds.put(R.id.profile_name_layout, 8);
        sViewsWithIds.put(R.id.profile_setting_button, 9);
        sViewsWithIds.put(R.id.profile_refresh_layout, 10);
        sViewsWithIds.put(R.id.profile_appbar, 11);
        sViewsWithIds.put(R.id.profile_dream_layout, 12);
        sViewsWithIds.put(R.id.profile_overview_dream_textview, 13);
        sViewsWithIds.put(R.id.profile_following_layout, 14);
        sViewsWithIds.put(R.id.profile_overview_following_textview, 15);
        sViewsWithIds.put(R.id.profile_follower_layout, 16);
        sViewsWithIds.put(R.id.profile_overview_followers_textview, 17);
        sViewsWithIds.put(R.id.profile_tag_layout, 18);
        sViewsWithIds.put(R.id.profile_edit_button, 19);
        sViewsWithIds.put(R.id.profile_edit_textview, 20);
        sViewsWithIds.put(R.id.profile_login_button, 21);
        sViewsWithIds.put(R.id.profile_tablayout, 22);
        sViewsWithIds.put(R.id.profile_bottom_viewpager, 23);
    }
    /**
     * Unnamed bound views: mboundView2 shows the nickname, mboundView5 the user id and mboundView6
     * the bio, while mboundView3 only has its visibility driven, opposite to mboundView2 and
     * mboundView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentProfileBindingImpl(@NonNull View root) {
        // Allocates 24 slots: slot 0 for the root, 1 to 6 for tagged views and 7 to 23 for the id
        // table above.
        this(root, mapBindings(null, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Each cast assumes the view at that slot has this type; a mismatch throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the marker that was used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.profileImageview.setTag(null);
        this.profileLockImageview.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Schedules the first pass with only 0x100 set, which every group below accepts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every variable id, so the view models can be given only through
        // setLoginVm and setVm.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because each group test in executeBindings includes it,
                // for example 0x141 and 0x1a0.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including one left by a flow emission, means executeBindings still
                // has work.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLoginVm(@Nullable com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel LoginVm) {
        // Bit 0x40 selects only the login group (mask 0x141), so setting the login model does not
        // refresh the profile views.
        this.mLoginVm = LoginVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged lets observers of this binding's loginVm property react;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(com.calsazo.calsazo.BR.loginVm);
        super.requestRebind();
    }
    @Override
    public final void setVm(@Nullable com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel Vm) {
        // Bit 0x80 is in every profile group mask (0x182 through 0x1a0), so a new profile model
        // re-reads all five of its flows.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.calsazo.calsazo.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, 0 for the login flow and
        // 1 to 5 for the profile flows; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVmIsLoggedInStatef((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUserId((StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsPrivate((StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmProfileImage((StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNickname((StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBio((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVmIsLoggedInStatef(StateFlow<java.lang.Boolean> LoginVmIsLoggedInStatef, int fieldId) {
        // Only the all-fields id marks the flow dirty; any other id is ignored, and returning
        // false requests no rebind.
        if (fieldId == com.calsazo.calsazo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserId(StateFlow<java.lang.String> VmUserId, int fieldId) {
        // Bit 0x2 joins 0x80 and 0x100 in mask 0x182, the user id group.
        if (fieldId == com.calsazo.calsazo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPrivate(StateFlow<java.lang.Boolean> VmIsPrivate, int fieldId) {
        // Bit 0x4 selects the private lock group, mask 0x184.
        if (fieldId == com.calsazo.calsazo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileImage(StateFlow<java.lang.String> VmProfileImage, int fieldId) {
        // Bit 0x8 selects the profile image group, mask 0x188.
        if (fieldId == com.calsazo.calsazo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(StateFlow<java.lang.String> VmNickname, int fieldId) {
        // Bit 0x10 selects the nickname group, mask 0x190.
        if (fieldId == com.calsazo.calsazo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBio(StateFlow<java.lang.String> VmBio, int fieldId) {
        // Bit 0x20 selects the bio group, mask 0x1a0.
        if (fieldId == com.calsazo.calsazo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every group in this pass works from the same
        // view models even if a setter runs meanwhile.
        com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel loginVm = mLoginVm;
        StateFlow<java.lang.Boolean> loginVmIsLoggedInStatef = null;
        StateFlow<java.lang.String> vmUserId = null;
        java.lang.String vmUserIdGetValue = null;
        com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel vm = mVm;
        StateFlow<java.lang.Boolean> vmIsPrivate = null;
        int loginVmisLoggedInGuestVmisGuestViewVISIBLEVmisGuestViewGONEVmisGuestViewVISIBLEVmisGuestViewGONE = 0;
        int loginVmisLoggedInGuestVmisGuestViewVISIBLEVmisGuestViewGONE = 0;
        StateFlow<java.lang.String> vmProfileImage = null;
        java.lang.String vmProfileImageGetValue = null;
        StateFlow<java.lang.String> vmNickname = null;
        java.lang.String vmNicknameGetValue = null;
        StateFlow<java.lang.String> vmBio = null;
        java.lang.String vmBioGetValue = null;
        int vmIsPrivateVISIBLEVmIsPrivateGONE = 0;
        int vmBioGetValueIsEmptyGONEVmBioGetValueIsEmptyVISIBLE = 0;

        // Runs on invalidate-all, a new loginVm or a login flow emission; for example, after
        // setLoginVm the mask holds 0x40, and 0x40 & 0x141 is non-zero.
        if ((dirtyFlags & 0x141L) != 0) {


                if (loginVm != null) {
                    // read loginVm.isLoggedInStateFlow
                    loginVmIsLoggedInStatef = loginVm.isLoggedInStateFlow();
                }
                // Re-registers slot 0 on each pass so that a replaced loginVm stops being observed
                // through its old flow; a null flow clears the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loginVmIsLoggedInStatef);


                // read LoginVm.isLoggedInStateFlow.value
                boolean loginVmIsLoggedInStatefValue = androidx.databinding.ViewDataBinding.safeUnbox((loginVmIsLoggedInStatef != null) ? (java.lang.Boolean) loginVmIsLoggedInStatef.getValue() : null);
            // safeUnbox has already turned a null model, flow or value into false, so a missing
            // login state takes the logged-out branch.
            if((dirtyFlags & 0x141L) != 0) {
                if(loginVmIsLoggedInStatefValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read LoginVm.isLoggedInStateFlow.value ? View.VISIBLE : View.GONE
                loginVmisLoggedInGuestVmisGuestViewVISIBLEVmisGuestViewGONEVmisGuestViewVISIBLEVmisGuestViewGONE = ((loginVmIsLoggedInStatefValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read LoginVm.isLoggedInStateFlow.value ? View.GONE : View.VISIBLE
                loginVmisLoggedInGuestVmisGuestViewVISIBLEVmisGuestViewGONE = ((loginVmIsLoggedInStatefValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Any profile-model change (0x80), a user id emission (0x2) or invalidate-all re-runs this
        // group.
        if ((dirtyFlags & 0x182L) != 0) {



                if (vm != null) {
                    // read vm.userId
                    vmUserId = vm.getUserId();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmUserId);


                // read vm.userId.getValue()
                if (vmUserId != null) {
                    // If the model or flow is null the value stays null, and the concatenation
                    // below yields "@null"; a user id of abc becomes "@abc".
                    vmUserIdGetValue = vmUserId.getValue();
                }


                // read "@" + vm.userId.getValue()
                vmUserIdGetValue = "@" + vmUserIdGetValue;
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (vm != null) {
                    // read vm.isPrivate
                    vmIsPrivate = vm.isPrivate();
                }
                // Slot 2 ties the isPrivate flow to onChangeVmIsPrivate; with a null flow the
                // unboxed value is false, so the lock stays hidden.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsPrivate);


                // read vm.isPrivate.getValue()
                boolean vmIsPrivateGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsPrivate != null) ? (java.lang.Boolean) vmIsPrivate.getValue() : null);
            if((dirtyFlags & 0x184L) != 0) {
                if(vmIsPrivateGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.isPrivate.getValue() ? View.VISIBLE : View.GONE
                vmIsPrivateVISIBLEVmIsPrivateGONE = ((vmIsPrivateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (vm != null) {
                    // read vm.profileImage
                    vmProfileImage = vm.getProfileImage();
                }
                // Slot 3 observes the image flow; with no model the value stays null and is still
                // passed to the image loader.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmProfileImage);


                // read vm.profileImage.getValue()
                if (vmProfileImage != null) {
                    vmProfileImageGetValue = vmProfileImage.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (vm != null) {
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                }
                // Slot 4 observes the nickname flow; a null model or flow leaves the nickname text
                // null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmNickname);


                // read vm.nickname.getValue()
                if (vmNickname != null) {
                    vmNicknameGetValue = vmNickname.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (vm != null) {
                    // read vm.bio
                    vmBio = vm.getBio();
                }
                // Slot 5 observes the bio flow, whose value also drives the bio view's visibility.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmBio);


                // read vm.bio.getValue()
                if (vmBio != null) {
                    vmBioGetValue = vmBio.getValue();
                }


                // read vm.bio.getValue().isEmpty()
                boolean vmBioGetValueIsEmpty = false;
                // A null bio counts as not empty, so the bio view stays visible with no text; only
                // an empty string hides it.
                if (vmBioGetValue != null) {
                    vmBioGetValueIsEmpty = vmBioGetValue.isEmpty();
                }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(vmBioGetValueIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read vm.bio.getValue().isEmpty() ? View.GONE : View.VISIBLE
                vmBioGetValueIsEmptyGONEVmBioGetValueIsEmptyVISIBLE = ((vmBioGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Views are written only for dirty groups; for example, a nickname emission (0x10) updates
        // mboundView2's text and nothing else.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmNicknameGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // When logged in, mboundView2 and mboundView5 are shown and mboundView3 is hidden;
            // when logged out, it is the reverse.
            this.mboundView2.setVisibility(loginVmisLoggedInGuestVmisGuestViewVISIBLEVmisGuestViewGONEVmisGuestViewVISIBLEVmisGuestViewGONE);
            this.mboundView3.setVisibility(loginVmisLoggedInGuestVmisGuestViewVISIBLEVmisGuestViewGONE);
            this.mboundView5.setVisibility(loginVmisLoggedInGuestVmisGuestViewVISIBLEVmisGuestViewGONEVmisGuestViewVISIBLEVmisGuestViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmUserIdGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmBioGetValue);
            this.mboundView6.setVisibility(vmBioGetValueIsEmptyGONEVmBioGetValueIsEmptyVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Loading is handed to BindingAdapters, which receives the view and the possibly null
            // image value.
            BindingAdapters.INSTANCE.loadProfileImage(this.profileImageview, vmProfileImageGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.profileLockImageview.setVisibility(vmIsPrivateVISIBLEVmIsPrivateGONE);
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x100; after
     * that only the bits 0x1 to 0x100 are ever stored here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
