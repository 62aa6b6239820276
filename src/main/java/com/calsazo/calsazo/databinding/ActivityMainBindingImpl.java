/*
 * Binds MainViewModel to the main screen. It sets the bottom navigation's item listener, shows two
 * add buttons only while the current tab is the dream list, and routes their clicks to the view
 * model. setViewModel and invalidateAll set dirty bits and request a rebind, and onFieldChange
 * sets a bit when the observed tab LiveData changes. executeBindings takes and clears the bits
 * under the lock, then updates only the views whose bits are set. Clicks reach
 * _internalCallbackOnClick through the two OnClickListener callbacks, numbered 1 and 2.
 */
package com.calsazo.calsazo.databinding;

import com.google.android.material.navigation.NavigationBarView;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.calsazo.calsazo.MainViewModel;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.ads.nativetemplates.TemplateView;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BNVFragmentType;
import com.google.android.material.bottomnavigation.BottomNavigationView;


import kotlin.jvm.internal.Intrinsics;

/**
 * Dirty bits: 1 marks a new view model and 2 a full invalidation, and the mask 3 covers both; 4
 * marks a change of the view model's current tab (observed at slot 0). Starting at -1 forces the
 * first pass.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views have no binding expressions; they are found by id and stored at slots 2 to 5.
    // Slots 0, 1, 6 and 7 hold the root, the navigation view and the two buttons.
    sViewsWithIds.put(R.id.nav_host_container, 2);
    sViewsWithIds.put(R.id.bottom_ad_view, 3);
    sViewsWithIds.put(R.id.template_ad_view, 4);
    sViewsWithIds.put(R.id.calsazo_ad_view, 5);
  }

  /**
   * Reused across passes, so a new view model only changes the listener's target instead of
   * creating a new listener.
   */
  private OnItemSelectedListenerImpl mViewModelSetCurrentFragmentComGoogleAndroidMaterialNavigationNavigationBarViewOnItemSelectedListener;

  /** The dream tab's add buttons (binding_6: a dream, binding_7: an AI dream). */
  private final Button mboundView6;

  private final Button mboundView7;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(View root) {
    this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(View root, Object[] bindings) {
    super(null, root, (FrameLayout) bindings[3], (BottomNavigationView) bindings[1], (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[2], (TemplateView) bindings[4]);
    this.bottomNav.setTag(null);
    this.mainLayout.setTag(null);
    this.mboundView6 = (Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (Button) bindings[7];
    this.mboundView7.setTag(null);
    // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick and choose which add
    // action runs.
    this.mCallback1 = new OnClickListener(this, 1);
    this.mCallback2 = new OnClickListener(this, 2);
    // tags the root view with this binding
    this.getRoot().setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MainViewModel viewModel = this.mViewModel;
    long viewModelDirty = dirtyFlags & 3L;
    OnItemSelectedListenerImpl listener;
    // A listener is built only for a non-null model. With a null model the navigation receives a
    // null listener below, which replaces the previous one.
    if (viewModelDirty != 0L && viewModel != null) {
      listener = this.mViewModelSetCurrentFragmentComGoogleAndroidMaterialNavigationNavigationBarViewOnItemSelectedListener;
      if (listener == null) {
        listener = new OnItemSelectedListenerImpl();
        this.mViewModelSetCurrentFragmentComGoogleAndroidMaterialNavigationNavigationBarViewOnItemSelectedListener = listener;
      }
      listener.setValue(viewModel);
    } else {
      listener = null;
    }
    if (viewModelDirty != 0L) {
      BottomNavigationView bottomNav = this.bottomNav;
      // Throws NullPointerException if the navigation view is null, before the listener is set.
      Intrinsics.checkNotNullParameter(bottomNav, "view");
      bottomNav.setOnItemSelectedListener(listener);
    }
    // The add buttons show on the dream tab only.
    if ((dirtyFlags & 7L) != 0L) {
      MutableLiveData<BNVFragmentType> currentFragmentType = viewModel != null ? viewModel.getCurrentFragmentType() : null;
      // Moves slot 0 to the new LiveData, or to none, so later tab changes arrive through
      // onFieldChange as bit 4.
      updateLiveDataRegistration(0, currentFragmentType);
      // Example: a tab change sets only bit 4. Then 4 & 7 recomputes visibility here, while 4 & 3
      // is zero and the listener is left alone. A null model or a null value gives GONE.
      int visibility = currentFragmentType != null && currentFragmentType.getValue() == BNVFragmentType.FRAGMENT_DREAM_LIST ? View.VISIBLE : View.GONE;
      this.mboundView6.setVisibility(visibility);
      this.mboundView7.setVisibility(visibility);
    }
    // Click listeners are set only on a full invalidation, which the constructor's invalidateAll
    // provides. They read the model at click time, so a new model needs no reset.
    if ((dirtyFlags & 2L) != 0L) {
      this.mboundView6.setOnClickListener(mCallback1);
      this.mboundView7.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // The view model is read at click time, and a click without one is ignored.
    MainViewModel viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    if (sourceId == 1) {
      viewModel.onDreamAddButtonClick();
    } else {
      viewModel.onAiDreamAddButtonClick();
    }
  }

  @Override
  public final void setViewModel(MainViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(BR.viewModel);
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flags count, as it has no included bindings.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Drops any bits set so far and keeps only bit 2, which covers the listener, the visibility
      // and the click listeners in the next pass.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the current tab, is the only observed slot.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  public static class OnItemSelectedListenerImpl implements NavigationBarView.OnItemSelectedListener {
    private MainViewModel value;

    public final OnItemSelectedListenerImpl setValue(MainViewModel value) {
      this.value = value;
      return this;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
      // value is set in executeBindings before this listener is attached, so it holds the model
      // from that pass. Returning true accepts every selection.
      value.selectTab(item);
      return true;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the cast throws ClassCastException for an object that is
        // not a MainViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
