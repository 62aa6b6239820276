/*
 * Binds the settings screen layout to a SettingsViewModel and a LoginViewModel. It maps the
 * layout's views, including the included toolbar, into fields. It attaches throttled click
 * listeners that route through _internalCallbackOnClick to view-model handlers, and it copies
 * three text StateFlows and a login-state StateFlow onto text and visibility. One mDirtyFlags bit
 * set, shared under the instance lock, records what changed: setters and onFieldChange set bits
 * and request a rebind, and executeBindings takes and clears the set and updates only the views
 * whose masks match. The constructor ends with invalidateAll, so the first pass sets everything
 * up.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel;
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;
import com.google.android.material.card.MaterialCardView;


public class ActivitySettingsV2BindingImpl extends ActivitySettingsV2Binding implements OnClickListener.Listener {

    /**
     * Describes the included toolbar layout: root slot 0 holds one include, placed in binding slot
     * 17, so mapBindings can build its nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to binding slots 18 to 29; these views carry no expressions and are only
     * handed to the superclass as public fields.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views at slots 0 to 16 carry expressions or click handlers; the number in each field name is
     * its index in the bindings array.
     */
    private final ConstraintLayout mboundView0;
    private final MaterialCardView mboundView1;
    private final TextView mboundView10;
    private final ConstraintLayout mboundView11;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView13;
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView15;
    private final ConstraintLayout mboundView16;
    private final ConstraintLayout mboundView2;
    private final ConstraintLayout mboundView3;
    private final ConstraintLayout mboundView4;
    private final ConstraintLayout mboundView5;
    private final TextView mboundView6;
    private final ConstraintLayout mboundView7;
    private final TextView mboundView8;
    private final ConstraintLayout mboundView9;
    /**
     * One listener per clickable row; each passes a fixed source id from 1 to 11 back to
     * _internalCallbackOnClick, so the id, not the field name, decides the handler.
     */
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback91;
    /**
     * Bits: 0x1 appearance flow, 0x2 premium text flow, 0x4 toolbar, 0x8 login-state flow, 0x10
     * coupon expiry flow, 0x20 vm replaced, 0x40 loginViewModel replaced, 0x80 full invalidation;
     * always read and written under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        String[] includedLayouts = new String[]{"detail_page_toolbar"};
        // A slot count of 30 covers indices 0 to 29: the 17 bound views, the toolbar at 17 and the
        // twelve id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, includedLayouts, new int[]{17}, new int[]{R.layout.detail_page_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_login_button, 18);
        sViewsWithIds.put(R.id.settings_appearance_arrow_imageview, 19);
        sViewsWithIds.put(R.id.settings_subscription_arrow_imageview, 20);
        sViewsWithIds.put(R.id.settings_coupon_arrow_imageview, 21);
        sViewsWithIds.put(R.id.settings_private_account_switch, 22);
        sViewsWithIds.put(R.id.iv_sns, 23);
        sViewsWithIds.put(R.id.settings_developer_layout, 24);
        sViewsWithIds.put(R.id.settings_developer_button, 25);
        sViewsWithIds.put(R.id.settings_copyright_button, 26);
        sViewsWithIds.put(R.id.ll_version, 27);
        sViewsWithIds.put(R.id.tv_current_version, 28);
        sViewsWithIds.put(R.id.tv_latest_version, 29);
    }

    public ActivitySettingsV2BindingImpl(View view) {
        // mapBindings walks the view tree once and fills a 30-entry array indexed by slot, which
        // the private constructor then casts into fields.
        this(view, mapBindings(null, view, 30, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsV2BindingImpl(View view, Object[] bindings) {
        // Passes the toolbar binding and the twelve id-only views to the superclass, which exposes
        // them as fields; each cast must match the layout's view type or construction throws
        // ClassCastException.
        super(null, view, (DetailPageToolbarBinding) bindings[17], (ImageView) bindings[23], (LinearLayout) bindings[27], (ImageView) bindings[19], (TextView) bindings[26], (ImageView) bindings[21], (TextView) bindings[25], (LinearLayout) bindings[24], (MaterialCardView) bindings[18], (SwitchCompat) bindings[22], (ImageView) bindings[20], (TextView) bindings[28], (TextView) bindings[29]);
        // All bits are set until invalidateAll at the end narrows the state to 0x80.
        this.mDirtyFlags = -1L;
        // Links the toolbar binding to this one as its containing binding.
        this.setContainedBinding(this.detailPageToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tag the root view with this binding
        view.setTag(R.id.dataBinding, this);
        // Source ids here match the switch in _internalCallbackOnClick; for example mCallback90
        // carries id 1, is attached to the row at slot 2 and ends in onClickManageAccount.
        this.mCallback100 = new OnClickListener(this, 11);
        this.mCallback99 = new OnClickListener(this, 10);
        this.mCallback96 = new OnClickListener(this, 7);
        this.mCallback94 = new OnClickListener(this, 5);
        this.mCallback92 = new OnClickListener(this, 3);
        this.mCallback90 = new OnClickListener(this, 1);
        this.mCallback98 = new OnClickListener(this, 9);
        this.mCallback97 = new OnClickListener(this, 8);
        this.mCallback95 = new OnClickListener(this, 6);
        this.mCallback93 = new OnClickListener(this, 4);
        this.mCallback91 = new OnClickListener(this, 2);
        // Sets the flags to 0x80 and schedules the first executeBindings, which sets the title and
        // listeners and reads every flow.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar so its own observations follow the same lifecycle as
        // this binding's StateFlow registrations.
        super.setLifecycleOwner(lifecycleOwner);
        this.detailPageToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a flow emission arriving during the pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel mVm = this.mVm;
        LoginViewModel loginViewModel = this.mLoginViewModel;
        Boolean isLoggedIn = null;
        String appearanceText;
        String premiumStateText;
        String couponExpiryDateText;
        // 0xB3 is the union of the three text masks below; each text is read only when its own
        // flow bit, the vm bit 0x20 or the full bit 0x80 is set, so a lone appearance emission
        // (0x1) rereads appearance only.
        if ((0xB3L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xA1L) != 0L) {
                StateFlow appearance;
                if (mVm != null) {
                    appearance = mVm.getAppearance();
                } else {
                    appearance = null;
                }
                // Ties local field 0 to the current appearance flow so its emissions come back
                // through onFieldChange with id 0; a null flow drops the previous subscription, as
                // when vm is set to null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, appearance);
                if (appearance != null) {
                    appearanceText = (String) appearance.getValue();
                } else {
                    appearanceText = null;
                }
            } else {
                appearanceText = null;
            }
            if ((dirtyFlags & 0xA2L) != 0L) {
                StateFlow premiumState;
                if (mVm != null) {
                    premiumState = mVm.getPremiumStateText();
                } else {
                    premiumState = null;
                }
                // Same registration under field id 1, which onFieldChange turns into bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, premiumState);
                if (premiumState != null) {
                    premiumStateText = (String) premiumState.getValue();
                } else {
                    premiumStateText = null;
                }
            } else {
                premiumStateText = null;
            }
            if ((dirtyFlags & 0xB0L) != 0L) {
                StateFlow couponExpiryDate;
                if (mVm != null) {
                    couponExpiryDate = mVm.getCouponExpiryDate();
                } else {
                    couponExpiryDate = null;
                }
                // Field id 4 pairs with bit 0x10 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, couponExpiryDate);
                if (couponExpiryDate != null) {
                    couponExpiryDateText = (String) couponExpiryDate.getValue();
                } else {
                    couponExpiryDateText = null;
                }
            } else {
                couponExpiryDateText = null;
            }
        } else {
            couponExpiryDateText = null;
            appearanceText = null;
            premiumStateText = null;
        }
        // 0xC8 is the login flow bit 0x8, the loginViewModel bit 0x40 and the full bit 0x80.
        long loginDirtyFlags = 0xC8L & dirtyFlags;
        boolean isLoggedOut;
        if (loginDirtyFlags != 0L) {
            StateFlow isLoggedInState;
            if (loginViewModel != null) {
                isLoggedInState = loginViewModel.isLoggedInStateFlow();
            } else {
                isLoggedInState = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isLoggedInState);
            if (isLoggedInState != null) {
                isLoggedIn = (Boolean) isLoggedInState.getValue();
            }
            // safeUnbox turns a null value into false, so with no LoginViewModel or no flow the
            // user counts as logged out and the card at slot 1 is shown.
            isLoggedOut = !ViewDataBinding.safeUnbox(isLoggedIn);
        } else {
            isLoggedIn = null;
            isLoggedOut = false;
        }
        // Runs only on full invalidation, because the title and the listeners do not depend on the
        // view models; the listeners read mVm at click time instead.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.detailPageToolbar.setTitle(this.getRoot().getResources().getString(R.string.settings));
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView12, this.mCallback96);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView13, this.mCallback97);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView14, this.mCallback98);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView15, this.mCallback99);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView16, this.mCallback100);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView2, this.mCallback90);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView3, this.mCallback91);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView4, this.mCallback92);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView5, this.mCallback93);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView7, this.mCallback94);
            OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView9, this.mCallback95);
        }
        // The card at slot 1 shows when logged out; views 10, 11 and 8 show when logged in.
        if (loginDirtyFlags != 0L) {
            BindingAdapters.setVisibilityFromBoolean(this.mboundView1, isLoggedOut);
            BindingAdapters.setVisibilityFromBoolean(this.mboundView10, isLoggedIn);
            BindingAdapters.setVisibilityFromBoolean(this.mboundView11, isLoggedIn);
            BindingAdapters.setVisibilityFromBoolean(this.mboundView8, isLoggedIn);
        }
        if ((dirtyFlags & 0xB0L) != 0L) {
            // The coupon expiry string goes into the same view whose visibility follows the login
            // state above.
            TextViewBindingAdapter.setText(this.mboundView10, couponExpiryDateText);
        }
        if ((dirtyFlags & 0xA1L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, appearanceText);
        }
        if ((dirtyFlags & 0xA2L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, premiumStateText);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever this binding's masks
        // say.
        executeBindingsOn(this.detailPageToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any own bit is set or the toolbar still has work, so a toolbar-only change is
        // not skipped.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x80 is in every mask, so the next pass redoes
            // everything.
            this.mDirtyFlags = 128L;
        }
        // Invalidates the toolbar too, since its bindings run through executeBindingsOn in the
        // same pass.
        this.detailPageToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids: 0 appearance, 1 premium text, 2 toolbar, 3 login state, 4 coupon
        // expiry; each sets its own bit, and any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        StateFlow couponExpiryDate = (StateFlow) object;
                        // Only fieldId 0 counts as a change; other property ids leave the flags
                        // untouched and return false.
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    StateFlow isLoggedInState = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                DetailPageToolbarBinding toolbarBinding = (DetailPageToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            StateFlow premiumState = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow appearance = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        // Each branch reads mVm at click time and does nothing while it is null; ids outside 1 to
        // 11 return at once.
        switch (sourceId) {
            default: {
                return;
            }
            case 11: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickFeedback();
                return;
            }
            case 10: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickFAQ();
                return;
            }
            case 9: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickFollowSns();
                return;
            }
            case 8: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickShare();
                return;
            }
            case 7: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickSuggestAFeature();
                return;
            }
            case 6: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickCoupon();
                return;
            }
            case 5: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickSubscription();
                return;
            }
            case 4: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickAppearanceSetting();
                return;
            }
            case 3: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickRingtoneSetting();
                return;
            }
            case 2: {
                SettingsViewModel settingsViewModel = this.mVm;
                if (settingsViewModel == null) return;
                settingsViewModel.onClickNotificationSetting();
                return;
            }
            // Id 1 leaves the switch and falls through to the manage-account handler below.
            case 1: 
        }
        SettingsViewModel settingsViewModel = this.mVm;
        if (settingsViewModel == null) return;
        settingsViewModel.onClickManageAccount();
    }

    @Override
    public final void setLoginViewModel(LoginViewModel loginViewModel) {
        this.mLoginViewModel = loginViewModel;
        synchronized (this) {
            // Bit 0x40 is only in mask 0xC8, so replacing the LoginViewModel rereads just the
            // login state and the four visibilities.
            this.mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the loginViewModel variable changed; requestRebind
        // then schedules executeBindings.
        this.notifyPropertyChanged(BR.loginViewModel);
        this.requestRebind();
    }

    @Override
    public final void setVm(SettingsViewModel settingsViewModel) {
        this.mVm = settingsViewModel;
        synchronized (this) {
            // Bit 0x20 is in all three text masks, so a new vm re-registers and rereads all three
            // flows; the click listeners need no rebind.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.vm);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than loginViewModel or vm, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else if (BR.vm == variableId) {
            setVm((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
