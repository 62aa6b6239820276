/*
 * Concrete binding for font_setting_list_content. The constructor pulls six tagged views out of
 * the layout, clears their tags and schedules a full bind. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings takes and clears the bits, then updates
 * only the view groups whose inputs changed. The selection flag drives the radio icon and card
 * stroke; the font drives the title text, premium badge and font styles.
 */
package com.calsazo.calsazo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.domain.feature.diary.model.DiaryFontStyle;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.BindingAdapters;

import androidx.appcompat.content.res.AppCompatResources;

public class FontSettingListContentBindingImpl extends FontSettingListContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so no view is mapped by id alone; all six come from binding tags in the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final com.google.android.material.card.MaterialCardView fontCardView;
  @NonNull
  private final android.widget.TextView fontTitleTextView;
  @NonNull
  private final android.widget.ImageView premiumImageView;
  @NonNull
  private final android.widget.TextView fontPreviewTextView;
  @NonNull
  private final android.widget.TextView fontSampleTextView;

  /**
   * Bit 0x1 marks a selection change, 0x2 a font change and 0x4 a full invalidate. Starting at -1
   * sets every bit, so the first pass updates both groups.
   */
  private long dirtyFlags = -1;

  public FontSettingListContentBindingImpl(@NonNull View root) {
    // Six slots: slot 0 is the card and slots 1 to 5 are the radio button, title, premium image,
    // preview and sample.
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private FontSettingListContentBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (android.widget.ImageView) bindings[1]
        );
    // Each mapped view's tag is cleared once the view has been found.
    this.fontRadioButton.setTag(null);
    this.fontCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.fontCardView.setTag(null);
    this.fontTitleTextView = (android.widget.TextView) bindings[2];
    this.fontTitleTextView.setTag(null);
    this.premiumImageView = (android.widget.ImageView) bindings[3];
    this.premiumImageView.setTag(null);
    this.fontPreviewTextView = (android.widget.TextView) bindings[4];
    this.fontPreviewTextView.setTag(null);
    this.fontSampleTextView = (android.widget.TextView) bindings[5];
    this.fontSampleTextView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of both masks used later, 0x5 and 0x6, so one full invalidate refreshes both
      // view groups.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // Sets only 0x1, so the next pass touches the radio icon and stroke and leaves the font
      // views alone.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.calsazo.calsazo.BR.isSelected);
    requestRebind();
  }

  @Override
  public final void setDiaryFont(@Nullable DiaryFontStyle DiaryFont) {
    this.mDiaryFont = DiaryFont;
    synchronized(this) {
      // Sets only 0x2, which falls inside mask 0x6 but not 0x5.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.calsazo.calsazo.BR.diaryFont);
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs while views are
      // updating sets a fresh bit for the next pass, so its change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    DiaryFontStyle diaryFont = mDiaryFont;
    // Example: after only setIsSelected, the flags are 0x1, so 0x1 & 0x5 is nonzero and the
    // selection branch runs, while 0x1 & 0x6 is zero.
    long isSelectedDirty = dirtyFlags & 0x5L;
    java.lang.String diaryFontFontText = null;
    int strokeColor;
    Drawable radioDrawable;
    if (isSelectedDirty != 0) {
      // safeUnbox turns a null Boolean into false, so an unset selection renders as unselected.
      boolean isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
      if (isSelectedDirty != 0) {
        if (isSelectedBoolean) {
          // These bits are set only in the local copy and never reach this.dirtyFlags; the masks
          // tested later, 0x5 and 0x6, do not include them.
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x80L;
        }
      }
      // A selected card gets the primary500 stroke and an unselected one gets lineThin; the color
      // is resolved through the card view.
      strokeColor = ViewDataBinding.getColorFromResource(fontCardView,
          isSelectedBoolean ? R.color.primary500 : R.color.lineThin);
      Context context;
      int radioDrawableId;
      if (isSelectedBoolean) {
        context = fontRadioButton.getContext();
        radioDrawableId = R.drawable.radio_selected;
      }
      else {
        context = fontRadioButton.getContext();
        radioDrawableId = R.drawable.radio_unselected;
      }
      // Loaded with AppCompatResources using the radio button's context.
      radioDrawable = AppCompatResources.getDrawable(context, radioDrawableId);
    }
    else {
      // Placeholders only. They are applied under the same 0x5 test that chose the other branch,
      // so they never reach the views.
      radioDrawable = null;
      strokeColor = 0;
    }

    long diaryFontDirty = dirtyFlags & 0x6L;
    int diaryFontIsPremiumFontViewVISIBLEViewGONE;
    if (diaryFontDirty != 0) {
      boolean diaryFontIsPremiumFont;
      // A null font falls back to null text and a non-premium flag, which gives an empty title and
      // a GONE badge.
      if (diaryFont != null) {
        diaryFontFontText = diaryFont.getFontText();
        diaryFontIsPremiumFont = diaryFont.isPremiumFont();
      }
      else {
        diaryFontFontText = null;
        diaryFontIsPremiumFont = false;
      }
      if (diaryFontDirty != 0) {
        dirtyFlags |= diaryFontIsPremiumFont ? 0x40L : 0x20L;
      }
      // GONE rather than INVISIBLE, so the badge takes no space when the font is not premium.
      diaryFontIsPremiumFontViewVISIBLEViewGONE = diaryFontIsPremiumFont ? View.VISIBLE : View.GONE;
    }
    else {
      diaryFontIsPremiumFontViewVISIBLEViewGONE = 0;
    }

    // Same mask as isSelectedDirty, so the values applied here were computed in the branch above.
    if ((dirtyFlags & 0x5L) != 0) {
        this.fontRadioButton.setImageDrawable(radioDrawable);
        this.fontCardView.setStrokeColor(strokeColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.fontTitleTextView, diaryFontFontText);
        // The title, preview and sample views all get setFontStyle with the same font and false;
        // only the title also receives text.
        BindingAdapters.setFontStyle(this.fontTitleTextView, diaryFont, false);
        this.premiumImageView.setVisibility(diaryFontIsPremiumFontViewVISIBLEViewGONE);
        BindingAdapters.setFontStyle(this.fontPreviewTextView, diaryFont, false);
        BindingAdapters.setFontStyle(this.fontSampleTextView, diaryFont, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.calsazo.calsazo.BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (com.calsazo.calsazo.BR.diaryFont == variableId) {
            setDiaryFont((DiaryFontStyle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
