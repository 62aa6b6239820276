/*
 * Concrete binding for the emoji setting row. mapBindings places 13 views into slots: 0 root, 1
 * the radio image, 2 the skin text, 3 the premium marker image, and 4 to 12 the nine emoji images.
 * Each setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the view groups whose bit, or
 * the invalidate-all bit 0x8, is set.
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
import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin;

import java.util.List;

public class EmojiSettingListContentBindingImpl extends EmojiSettingListContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, mapBindings places views only by their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  // The mood emojis, in DiaryMood order like emojiResIds.
  @NonNull
  private final ImageView[] mboundViewEmojis = new ImageView[9];

  private long mDirtyFlags = 0xffffffffffffffffL;

  public EmojiSettingListContentBindingImpl(@NonNull View root) {
    // Thirteen slots: four fixed views plus nine emoji images.
    this(root, mapBindings(null, root, 13, sIncludes, sViewsWithIds));
  }

  private EmojiSettingListContentBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    // Slot 4 becomes emoji 0 and slot 12 becomes emoji 8.
    for (int i = 0; i < 9; i++) {
      this.mboundViewEmojis[i] = (ImageView) bindings[4 + i];
      this.mboundViewEmojis[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the invalidate-all bit, and every mask in executeBindings includes it, so the first
      // pass after construction sets all views.
      mDirtyFlags = 0x8L;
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
    // The casts are unchecked, so a value of the wrong type throws ClassCastException; an unknown
    // id returns false and changes nothing.
    if (BR.emojiResIds == variableId) {
      setEmojiResIds((List<Integer>) variable);
    }
    else if (BR.emojiSkin == variableId) {
      setEmojiSkin((DiaryEmojiSkin) variable);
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
  public void setEmojiResIds(@Nullable List<Integer> emojiResIds) {
    this.mEmojiResIds = emojiResIds;
    synchronized(this) {
      // Bit 0x1 marks emojiResIds as changed.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setEmojiSkin(@Nullable DiaryEmojiSkin emojiSkin) {
    this.mEmojiSkin = emojiSkin;
    synchronized(this) {
      // Bit 0x2 marks emojiSkin as changed.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable Boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // isSelected is the only setter that also notifies property listeners; the other two only
    // schedule a rebind.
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
      // Taking and clearing the flags under the lock means a setter running meanwhile adds its bit
      // to the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<Integer> emojiResIds = mEmojiResIds;
    DiaryEmojiSkin emojiSkin = mEmojiSkin;
    // 0x9 is the emojiResIds bit or invalidate-all. After only setEmojiSkin, flags are 0x2: 0x2 &
    // 0x9 is 0 so this is skipped, 0x2 & 0xa is 0x2 so the skin block runs, and 0x2 & 0xc is 0 so
    // the radio is skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      // emojiResIds[i]: a missing entry shows no emoji.
      for (int i = 0; i < 9; i++) {
        // getFromList gives null for a null list or an index past its end, and safeUnbox turns
        // that into 0; for example, a list of 7 ids leaves emojis 7 and 8 with resource 0.
        this.mboundViewEmojis[i].setImageResource(ViewDataBinding.safeUnbox(ViewDataBinding.getFromList(emojiResIds, i)));
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // A null skin clears the text and hides the marker; the marker is visible only when the skin
      // reports isPremiumSkin.
      TextViewBindingAdapter.setText(this.mboundView2, emojiSkin != null ? emojiSkin.getSkinText() : null);
      this.mboundView3.setVisibility(emojiSkin != null && emojiSkin.isPremiumSkin() ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // A null isSelected unboxes to false and shows radio_unselected.
      this.mboundView1.setImageResource(ViewDataBinding.safeUnbox(mIsSelected) ? R.drawable.radio_selected : R.drawable.radio_unselected);
    }
  }
}
