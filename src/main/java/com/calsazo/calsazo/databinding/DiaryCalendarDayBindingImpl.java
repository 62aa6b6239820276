/*
 * Turns a day's date, selection flag and diary entry into the cell's views: a day-number TextView
 * and an ImageView inside the root LinearLayout. Each setter stores its value, ORs in its own
 * dirty bit (date 0x1, daySelected 0x2, entry 0x4) and requests a rebind, while invalidateAll sets
 * 0x8 to redraw everything. executeBindings copies and clears the bits under the lock, then
 * updates only the views whose inputs changed.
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
import com.calsazo.domain.feature.diary.model.DiaryEntry;

import java.time.LocalDate;

public class DiaryCalendarDayBindingImpl extends DiaryCalendarDayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, the three slots are filled without id lookups; the casts below take slot 1
    // as the day text and slot 2 as the image.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DiaryCalendarDayBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }

  private DiaryCalendarDayBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Dispatches by BR id to the typed setters and returns false for any other id; a value of the
   * wrong type for a known id throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.date == variableId) {
      setDate((LocalDate) variable);
    }
    else if (BR.daySelected == variableId) {
      setDaySelected((Boolean) variable);
    }
    else if (BR.entry == variableId) {
      setEntry((DiaryEntry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable LocalDate date) {
    this.mDate = date;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  @Override
  public void setDaySelected(@Nullable Boolean daySelected) {
    this.mDaySelected = daySelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setEntry(@Nullable DiaryEntry entry) {
    this.mEntry = entry;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.entry);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LocalDate date = mDate;
    DiaryEntry entry = mEntry;
    // Each mask pairs one variable's bit with the full-refresh bit 0x8. Example: after only
    // setDaySelected the flags are 0x2, so 0x9 and 0xc miss and only the text colour changes. A
    // null date clears the day number.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, date != null ? String.valueOf(date.getDayOfMonth()) : null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset selection draws in textDefault.
      this.mboundView1.setTextColor(ViewDataBinding.getColorFromResource(this.mboundView1,
          ViewDataBinding.safeUnbox(mDaySelected) ? R.color.primary500 : R.color.textDefault));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // A day with an entry shows its mood in the entry's own emoji skin.
      if (entry != null) {
        com.calsazo.calsazo.global.BindingAdapters.setEmojiImage(this.mboundView2, entry.getEmojiSkin(), entry.getMood());
      }
      // INVISIBLE rather than GONE keeps the image's space, so cells with and without entries keep
      // the same size; the last image set stays on the view but is hidden.
      this.mboundView2.setVisibility(entry != null ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
