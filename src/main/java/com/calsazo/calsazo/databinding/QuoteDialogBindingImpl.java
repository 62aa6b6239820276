/*
 * Keeps a quote dialog's description and author text views in step with two StateFlows from a
 * QuoteViewModel. Setting the view model, a flow emitting, or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers observation of each flow it handles, and copies each flow's current value
 * into its text view. Six child views are mapped from ids into slots 1 to 6, with the root in slot
 * 0.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.quote.viewmodel.QuoteViewModel;
import com.calsazo.calsazo.global.customview.UnderlinedTextView;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.StateFlow;

public class QuoteDialogBindingImpl extends QuoteDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bookmark_switch, 1);
    sViewsWithIds.put(R.id.quote_dialog_author, 2);
    sViewsWithIds.put(R.id.quote_dialog_card, 3);
    sViewsWithIds.put(R.id.quote_dialog_card_bottom, 4);
    sViewsWithIds.put(R.id.quote_dialog_close, 5);
    sViewsWithIds.put(R.id.quote_dialog_description, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 description flow changed, 0x2 author flow changed, 0x8 view model replaced, 0x10
   * full invalidation. The constructor's invalidateAll overwrites this starting value with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public QuoteDialogBindingImpl(@NonNull View root) {
    // Seven slots: the root plus the six ids registered in sViewsWithIds.
    this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  private QuoteDialogBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (MaterialCardView) bindings[3]
        , (MaterialCardView) bindings[4]
        , (ImageView) bindings[5]
        , (UnderlinedTextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is in both masks that executeBindings checks (0x19 and 0x1a), so one invalidation
      // refreshes both texts.
      mDirtyFlags = 0x10L;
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
    // Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
    // does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((QuoteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuoteViewModel viewModel) {
    this.mVm = viewModel;
    synchronized(this) {
      // 0x8 also lies in both masks, so a new view model reloads both texts and moves both flow
      // registrations to its flows.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 description, 1 author: each marks its own text for the next pass.
    if (fieldId != BR._all || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking a copy and zeroing under the lock means changes flagged while this pass runs are
      // kept for the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuoteViewModel vm = mVm;
    StateFlow<String> vmQuoteDescription = null;
    StateFlow<String> vmQuoteAuthor = null;
    String description = null;
    String author = null;
    // 0x19 covers description changed, view model replaced and full invalidation. Example: a
    // description emission sets 0x1, so 0x1 & 0x19 is nonzero while 0x1 & 0x1a is 0, and only the
    // description text is rewritten.
    if ((dirtyFlags & 0x19L) != 0) {
      if (vm != null) {
        vmQuoteDescription = vm.getQuoteDescription();
      }
      // Registers local field 0 on the current flow, or clears the registration when there is no
      // view model; later emissions arrive in onFieldChange with local id 0.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmQuoteDescription);
      if (vmQuoteDescription != null) {
        description = vmQuoteDescription.getValue();
      }
      // With no view model or no flow, description stays null and the text view is given null.
      TextViewBindingAdapter.setText(this.quoteDialogDescription, description);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      if (vm != null) {
        vmQuoteAuthor = vm.getQuoteAuthor();
      }
      // Same pattern on local field 1 for the author flow, so its emissions set 0x2 through
      // onFieldChange.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmQuoteAuthor);
      if (vmQuoteAuthor != null) {
        author = vmQuoteAuthor.getValue();
      }
      TextViewBindingAdapter.setText(this.quoteDialogAuthor, author);
    }
  }
}
