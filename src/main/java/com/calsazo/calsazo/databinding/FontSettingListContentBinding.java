/*
 * Declares the data-binding class for font_setting_list_content, with one view field and two
 * bindable variables: a selection flag and a DiaryFontStyle. The setters are abstract;
 * FontSettingListContentBindingImpl implements them and applies the values to the views. The
 * getters here return the stored fields.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.domain.feature.diary.model.DiaryFontStyle;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class FontSettingListContentBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and is read at run time.
   */
  public static final int ZERO;

  @NonNull
  public final ImageView fontRadioButton;

  /**
   * Boxed Boolean, so it can be null; the implementation unboxes null as false.
   */
  protected Boolean mIsSelected;

  protected DiaryFontStyle mDiaryFont;

  static {
    ZERO = 0;
  }

  public FontSettingListContentBinding(Object _bindingComponent, View _root,
      ImageView fontRadioButton) {
    super(_bindingComponent, _root, 0);
    this.fontRadioButton = fontRadioButton;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setDiaryFont(@Nullable DiaryFontStyle diaryFont);

  @NonNull
  public static FontSettingListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FontSettingListContentBinding>inflateInternal(inflater, R.layout.font_setting_list_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FontSettingListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FontSettingListContentBinding>inflateInternal(inflater, R.layout.font_setting_list_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FontSettingListContentBinding bind(@NonNull View view) {
    return (FontSettingListContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.font_setting_list_content);
  }
  /**
   * Returns the last value passed to setIsSelected, or null before any call.
   */
  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public DiaryFontStyle getDiaryFont() {
    return mDiaryFont;
  }
}
