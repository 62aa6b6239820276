/*
 * Abstract holder for the views of the activity_diary_emoji_settings layout, exposing its back
 * button card and emoji skin RecyclerView as final fields. The static inflate and bind methods
 * pass the layout id to ViewDataBinding with the default binding component, which returns the
 * concrete binding for that layout. No bindable variable is declared, so callers read the two
 * fields and attach behaviour themselves.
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

public abstract class ActivityDiaryEmojiSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final RecyclerView emojiSkinList;

  /**
   * The subclass passes in the views it found by id; being final, both stay tied to this one
   * inflated tree.
   */
  protected ActivityDiaryEmojiSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView backButton, RecyclerView emojiSkinList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emojiSkinList = emojiSkinList;
  }

  @NonNull
  public static ActivityDiaryEmojiSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, root supplies layout params and attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.<ActivityDiaryEmojiSettingsBinding>inflateInternal(inflater, R.layout.activity_diary_emoji_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiaryEmojiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDiaryEmojiSettingsBinding>inflateInternal(inflater, R.layout.activity_diary_emoji_settings, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDiaryEmojiSettingsBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_diary_emoji_settings.
    return (ActivityDiaryEmojiSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diary_emoji_settings);
  }
}
