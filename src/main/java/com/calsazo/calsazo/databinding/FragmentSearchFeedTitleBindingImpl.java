/*
 * Shows or hides the search feed's empty-result text according to
 * SearchPostViewModel.isPostSearchResultEmpty and observes that flow, so each emission refreshes
 * it. mDirtyFlags records why a rebind is due: 0x1 for a flow emission, 0x2 for setViewModel and
 * 0x4 for invalidateAll. executeBindings takes and clears these bits under the lock. Whenever any
 * of them is set, it re-registers the flow and updates the text view's visibility. The list,
 * refresh layout, card and shimmer are only passed up to the parent class.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentSearchFeedTitleBindingImpl extends FragmentSearchFeedTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1-4 are these views, slot 0 is the root and slot 5 is the empty-result text view,
    // making the 6 slots requested in the constructor.
    sViewsWithIds.put(R.id.feed_recyclerview, 1);
    sViewsWithIds.put(R.id.feed_swipe_refresh_layout, 2);
    sViewsWithIds.put(R.id.scroll_to_top_button, 3);
    sViewsWithIds.put(R.id.shimmer, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchFeedTitleBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSearchFeedTitleBindingImpl(View root, Object[] bindings) {
    // The 1 passed up is the local field count: slot 0, which is registered in executeBindings and
    // checked in onFieldChange.
    super(null
        , root
        , 1
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (MaterialCardView) bindings[3]
        , (ShimmerFrameLayout) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning replaces earlier bits; 0x4 lies in the 0x7 mask, so the whole binding is
      // refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((SearchPostViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchPostViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 lies in the 0x7 mask, so the new view model's flow is registered on the next bind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is viewModel.isPostSearchResultEmpty; 0 means its value changed.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchPostViewModel viewModel = mViewModel;
    StateFlow<Boolean> resultEmpty = null;
    // 0x7 covers every bit this class sets, so any pending flag reruns this block.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        resultEmpty = viewModel.isPostSearchResultEmpty();
      }
      // This also runs when there is no view model, and then passes null for slot 0.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, resultEmpty);
      // The empty text shows once a search has answered with nothing.
      com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean(this.mboundView5, resultEmpty != null ? resultEmpty.getValue() : null);
    }
  }
}
