/*
 * Declares the data-binding type for the diary_emoji_bottomsheet layout and exposes its recycler
 * view and settings card as public final fields. The data-binding library creates the concrete
 * instance from the layout id, so bind and both inflate overloads return this abstract type and
 * never construct it directly.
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

public abstract class DiaryEmojiBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojiSelectRecyclerView;

  @NonNull
  public final MaterialCardView emojiSettingButton;

  /**
   * Subclasses pass in the two child views they have already found in the inflated tree; the
   * component and field count go to ViewDataBinding unchanged.
   */
  protected DiaryEmojiBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView emojiSelectRecyclerView, MaterialCardView emojiSettingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiSelectRecyclerView = emojiSelectRecyclerView;
    this.emojiSettingButton = emojiSettingButton;
  }

  /**
   * The cast works only when the view was inflated from diary_emoji_bottomsheet through data
   * binding; the default binding component is used.
   */
  public static DiaryEmojiBottomsheetBinding bind(@NonNull View view) {
    return (DiaryEmojiBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.diary_emoji_bottomsheet);
  }

  @NonNull
  public static DiaryEmojiBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DiaryEmojiBottomsheetBinding>inflateInternal(inflater, R.layout.diary_emoji_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiaryEmojiBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and attachToRoot false, so the caller
    // must add the returned root to a hierarchy.
    return ViewDataBinding.<DiaryEmojiBottomsheetBinding>inflateInternal(inflater, R.layout.diary_emoji_bottomsheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
