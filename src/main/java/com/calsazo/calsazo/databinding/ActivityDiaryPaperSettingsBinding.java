/*
 * Abstract holder for the activity_diary_paper_settings layout, exposing its back button card and
 * paper skin RecyclerView as final fields. The inflate and bind factories pass that layout id and
 * the default binding component to ViewDataBinding, which returns the matching concrete binding.
 * No bindable variable is declared, so callers drive the two views directly.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityDiaryPaperSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final RecyclerView paperSkinList;

  /**
   * The subclass supplies both views after finding them by id, and they are never reassigned.
   */
  protected ActivityDiaryPaperSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView backButton, RecyclerView paperSkinList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.paperSkinList = paperSkinList;
  }

  @NonNull
  public static ActivityDiaryPaperSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root the inflated view takes layout params from it; attachToRoot chooses
    // whether to add it.
    return ViewDataBinding.<ActivityDiaryPaperSettingsBinding>inflateInternal(inflater, R.layout.activity_diary_paper_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiaryPaperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDiaryPaperSettingsBinding>inflateInternal(inflater, R.layout.activity_diary_paper_settings, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDiaryPaperSettingsBinding bind(@NonNull View view) {
    // The cast requires a view inflated from activity_diary_paper_settings.
    return (ActivityDiaryPaperSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diary_paper_settings);
  }
}
