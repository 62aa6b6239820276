/*
 * Abstract holder for the activity_diary_font_settings layout, giving callers its back button card
 * and font style RecyclerView as final fields. Its bind and inflate factories pass the layout id
 * and the default binding component to ViewDataBinding, which builds the concrete binding for the
 * layout. It declares no bindable variables.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityDiaryFontSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final RecyclerView fontStyleList;

  /**
   * Both fields are set once from views the subclass located in the inflated tree.
   */
  protected ActivityDiaryFontSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView backButton, RecyclerView fontStyleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fontStyleList = fontStyleList;
  }

  public static ActivityDiaryFontSettingsBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from activity_diary_font_settings.
    return (ActivityDiaryFontSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diary_font_settings);
  }

  @NonNull
  public static ActivityDiaryFontSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when non-null, provides layout params; attachToRoot controls whether the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityDiaryFontSettingsBinding>inflateInternal(inflater, R.layout.activity_diary_font_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiaryFontSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDiaryFontSettingsBinding>inflateInternal(inflater, R.layout.activity_diary_font_settings, null, false, DataBindingUtil.getDefaultComponent());
  }
}
