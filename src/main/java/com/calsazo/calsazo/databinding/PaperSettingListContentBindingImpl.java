/*
 * Binds one row of a paper-skin list to a DiaryPaperSkin and an isSelected flag. Each setter
 * stores its value, sets its own dirty bit (0x1 for the skin, 0x2 for the selection), notifies
 * property listeners and requests a rebind; invalidateAll sets 0x4 instead. executeBindings takes
 * and clears the flags under the lock, then refreshes only the views whose bits are set. The skin
 * bit refreshes the background, name and premium marker; the selection bit refreshes the radio
 * image. setVariable routes the library's BR ids to these two setters.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.domain.feature.diary.model.DiaryPaperSkin;
import com.google.android.material.card.MaterialCardView;

public class PaperSettingListContentBindingImpl extends PaperSettingListContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the card is looked up by id, in slot 5. Slots 1 to 4 are filled by mapBindings from the
    // views' binding tags and are kept as private bound views here.
    sViewsWithIds.put(R.id.paper_skin_card, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final ImageView mboundView4;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PaperSettingListContentBindingImpl(@NonNull View root) {
    // 6 slots: the root, four bound views and the card.
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private PaperSettingListContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , (MaterialCardView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each bound view's tag is cleared once mapping has read it, and setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidate refreshes every view.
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
    // An unknown id returns false so the caller knows the variable was not taken. A value of the
    // wrong type fails the cast.
    if (BR.diaryPaperSkin == variableId) {
      setDiaryPaperSkin((DiaryPaperSkin) variable);
    }
    else if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiaryPaperSkin(@Nullable DiaryPaperSkin diaryPaperSkin) {
    this.mDiaryPaperSkin = diaryPaperSkin;
    synchronized(this) {
      // OR-ing leaves other pending bits in place, so setting both variables before a rebind
      // refreshes both groups of views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.diaryPaperSkin);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable Boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and zeroing under the lock means a setter that runs during this rebind sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiaryPaperSkin diaryPaperSkin = mDiaryPaperSkin;
    // 0x5 is the skin bit 0x1 plus the invalidate bit 0x4. For example, after only setIsSelected
    // the flags are 0x2, and 0x2 & 0x5 is 0, so the background, text and marker are left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      // The row is drawn in the paper's own colour, with its name and, for a premium paper, the crown.
      BindingAdapters.setLayoutBackgroundColorHex(this.mboundView1, diaryPaperSkin != null ? diaryPaperSkin.getBackgroundColorInt() : null);
      TextViewBindingAdapter.setText(this.mboundView3, diaryPaperSkin != null ? diaryPaperSkin.getSkinText() : null);
      // The marker is GONE, taking no space, when the skin is null or not premium.
      this.mboundView4.setVisibility(diaryPaperSkin != null && diaryPaperSkin.isPremiumSkin() ? View.VISIBLE : View.GONE);
    }
    // 0x6 is the selection bit 0x2 plus the invalidate bit 0x4. After setDiaryPaperSkin alone
    // (0x1), 0x1 & 0x6 is 0, so the radio image is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null isSelected into false, so a row with no selection value shows the
      // unselected radio.
      this.mboundView2.setImageResource(ViewDataBinding.safeUnbox(mIsSelected) ? R.drawable.radio_selected : R.drawable.radio_unselected);
    }
  }
}
