/*
 * Declares the data-binding contract for a paper skin list item: a final MaterialCardView field
 * plus two variables, a DiaryPaperSkin and a nullable Boolean selection flag, each with an
 * abstract setter and a getter. The inflate and bind helpers go through ViewDataBinding with the
 * default binding component for the paper_setting_list_content layout. The subclass they return is
 * responsible for applying the variables to the card.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsazo.domain.feature.diary.model.DiaryPaperSkin;
import com.google.android.material.card.MaterialCardView;

public abstract class PaperSettingListContentBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final MaterialCardView paperSkinCard;

  protected DiaryPaperSkin mDiaryPaperSkin;

  /**
   * This is a boxed Boolean, so getIsSelected returns null until the flag is set, and callers that
   * unbox it must handle that case.
   */
  protected Boolean mIsSelected;

  public PaperSettingListContentBinding(Object _bindingComponent, View _root,
      MaterialCardView paperSkinCard) {
    // The 0 passed here is the local field count, so no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.paperSkinCard = paperSkinCard;
  }

  public abstract void setDiaryPaperSkin(@Nullable DiaryPaperSkin DiaryPaperSkin);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public DiaryPaperSkin getDiaryPaperSkin() {
    return mDiaryPaperSkin;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }
  @NonNull
  public static PaperSettingListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PaperSettingListContentBinding>inflateInternal(inflater, R.layout.paper_setting_list_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperSettingListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PaperSettingListContentBinding>inflateInternal(inflater, R.layout.paper_setting_list_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PaperSettingListContentBinding bind(@NonNull View view) {
    return (PaperSettingListContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.paper_setting_list_content);
  }
}
