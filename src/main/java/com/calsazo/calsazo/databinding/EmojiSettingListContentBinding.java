/*
 * Abstract data-binding class for emoji_setting_list_content with three bindable variables: the
 * emoji drawable ids, the emoji skin and the selected flag. The setters are abstract; the concrete
 * subclass stores each value in the protected field and schedules a rebind. The getters read those
 * fields directly, so they return the last value set, or null before any set. bind and inflate get
 * the subclass from the data binding library.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin;

import java.util.List;

public abstract class EmojiSettingListContentBinding extends ViewDataBinding {
  @Bindable
  protected List<Integer> mEmojiResIds;

  @Bindable
  protected DiaryEmojiSkin mEmojiSkin;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * The subclass passes 0 local fields, so none of the variables are observed for field changes.
   */
  protected EmojiSettingListContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmojiResIds(@Nullable List<Integer> emojiResIds);

  @Nullable
  public List<Integer> getEmojiResIds() {
    return mEmojiResIds;
  }

  public abstract void setEmojiSkin(@Nullable DiaryEmojiSkin emojiSkin);

  @Nullable
  public DiaryEmojiSkin getEmojiSkin() {
    return mEmojiSkin;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public static EmojiSettingListContentBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from emoji_setting_list_content.
    return (EmojiSettingListContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.emoji_setting_list_content);
  }

  @NonNull
  public static EmojiSettingListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates and binds in one step using the default binding component.
    return ViewDataBinding.<EmojiSettingListContentBinding>inflateInternal(inflater, R.layout.emoji_setting_list_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiSettingListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EmojiSettingListContentBinding>inflateInternal(inflater, R.layout.emoji_setting_list_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
