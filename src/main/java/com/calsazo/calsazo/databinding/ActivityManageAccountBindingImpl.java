/*
 * Binds LoginViewModel's login state to the account screen. The delete, email and logout views
 * receive the logged-in flag, and the card at slot 2 receives its negation. setLoginViewModel,
 * invalidateAll and emissions of the state flow set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock. The bits are 1 for a toolbar change, 2
 * for a new login state, 4 for a new view model and 8 for a full invalidation, which also sets the
 * toolbar title.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel;
import com.calsazo.calsazo.global.BindingAdapters;
import com.google.android.material.card.MaterialCardView;


public class ActivityManageAccountBindingImpl extends ActivityManageAccountBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are fourteen slots. Slot 0 is the root, 1 and 2 are mboundView1 and mboundView2, and 3
    // to 6 are the email title, email card, delete and logout views. Slot 7 is the included
    // toolbar, and 8 to 13 are the id-only views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    String[] includedLayoutNames = new String[]{"detail_page_toolbar"};
    int[] includedIndexes = new int[]{7};
    int[] includedLayoutIds = new int[]{R.layout.detail_page_toolbar};
    // The toolbar is included inside the view at slot 1, the LinearLayout mboundView1, and its
    // binding is stored at slot 7.
    sIncludes.setIncludes(1, includedLayoutNames, includedIndexes, includedLayoutIds);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settings_login_button, 8);
    sViewsWithIds.put(R.id.email_textview, 9);
    sViewsWithIds.put(R.id.settings_privacy_policy_button, 10);
    sViewsWithIds.put(R.id.settings_terms_of_use_button, 11);
    sViewsWithIds.put(R.id.settings_cookie_policy_button, 12);
    sViewsWithIds.put(R.id.settings_community_guideline_button, 13);
  }

  // views
  private final ConstraintLayout mboundView0;

  private final LinearLayout mboundView1;

  private final MaterialCardView mboundView2;

  private long mDirtyFlags = -1L;

  public ActivityManageAccountBindingImpl(View root) {
    this(root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityManageAccountBindingImpl(View root, Object[] bindings) {
    super(null, root, (MaterialCardView) bindings[5], (DetailPageToolbarBinding) bindings[7], (MaterialCardView) bindings[4], (TextView) bindings[9], (TextView) bindings[3], (MaterialCardView) bindings[6], (TextView) bindings[13], (TextView) bindings[12], (MaterialCardView) bindings[8], (TextView) bindings[10], (TextView) bindings[11]);
    this.deleteAccountButton.setTag(null);
    this.setContainedBinding(this.detailPageToolbar);
    this.emailCardview.setTag(null);
    this.emailTitleTextview.setTag(null);
    this.logoutButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.card.MaterialCardView)bindings[2];
    this.mboundView2.setTag(null);
    // tags the root view with this binding
    this.getRoot().setTag(R.id.dataBinding, this);
    // Replaces the starting -1 with bit 8, so the first pass computes visibility and sets the
    // title.
    this.invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar receives the same lifecycle owner, so both bindings observe under one
    // lifecycle.
    this.detailPageToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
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
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LoginViewModel loginViewModel = this.mLoginViewModel;
    // Mask 14 covers bits 2, 4 and 8; a toolbar change alone (bit 1) does not re-read the login
    // state.
    long loginStateDirty = dirtyFlags & 14L;
    Boolean isLoggedIn = null;
    boolean notLoggedIn;
    if (loginStateDirty != 0L) {
      StateFlow isLoggedInStateFlow;
      if (loginViewModel != null) {
        isLoggedInStateFlow = loginViewModel.isLoggedInStateFlow();
      } else {
        isLoggedInStateFlow = null;
      }
      // Moves slot 1 to the current flow, or to none, so its later emissions arrive through
      // onFieldChange as bit 2.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isLoggedInStateFlow);
      if (isLoggedInStateFlow != null) {
        isLoggedIn = (Boolean) isLoggedInStateFlow.getValue();
      }
      // safeUnbox turns a null Boolean into false. With no model or no flow, notLoggedIn is
      // therefore true while isLoggedIn stays null.
      notLoggedIn = !ViewDataBinding.safeUnbox(isLoggedIn);
    } else {
      notLoggedIn = false;
    }
    if (loginStateDirty != 0L) {
      // Example: the flow emits true and bit 2 is set. This pass then gives true to the four
      // account views and false to the card at slot 2.
      BindingAdapters.setVisibilityFromBoolean(this.deleteAccountButton, isLoggedIn);
      BindingAdapters.setVisibilityFromBoolean(this.emailCardview, isLoggedIn);
      BindingAdapters.setVisibilityFromBoolean(this.emailTitleTextview, isLoggedIn);
      BindingAdapters.setVisibilityFromBoolean(this.logoutButton, isLoggedIn);
      BindingAdapters.setVisibilityFromBoolean(this.mboundView2, notLoggedIn);
    }
    if ((dirtyFlags & 8L) != 0L) {
      // The title is read from resources and is set only on a full invalidation.
      this.detailPageToolbar.setTitle(this.getRoot().getResources().getString(R.string.manage_account_title));
    }
    // Runs the toolbar's pending bindings after this pass has set its title.
    executeBindingsOn(this.detailPageToolbar);
  }

  @Override
  public final void setLoginViewModel(LoginViewModel loginViewModel) {
    this.mLoginViewModel = loginViewModel;
    synchronized (this) {
      // Bit 4 makes the next pass read the flow from the new model and register slot 1 again.
      this.mDirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(BR.loginViewModel);
    this.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Drops earlier bits. Bit 8 still covers the login views through mask 14, and the toolbar is
      // invalidated as well.
      this.mDirtyFlags = 8L;
    }
    this.detailPageToolbar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the toolbar and slot 1 the login state flow; any other slot is unhandled.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeLoginViewModelIsLoggedInStateFlow((StateFlow) object, fieldId);
    }
    return onChangeDetailPageToolbar((DetailPageToolbarBinding) object, fieldId);
  }

  private boolean onChangeDetailPageToolbar(DetailPageToolbarBinding detailPageToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoginViewModelIsLoggedInStateFlow(StateFlow isLoggedInStateFlow, int fieldId) {
    // Only fieldId 0 sets bit 2; other field ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.loginViewModel is accepted; a value of another type fails the cast.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
