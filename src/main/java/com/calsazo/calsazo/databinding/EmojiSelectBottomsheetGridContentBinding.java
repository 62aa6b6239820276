/*
 * Abstract data-binding class for the emoji_select_bottomsheet_grid_content layout, exposing its
 * mood icon and mood text views. The concrete subclass is produced by the data binding library
 * when inflate or bind runs with the default binding component. No bindable variables are
 * declared, so the caller fills moodIcon and moodText directly.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public abstract class EmojiSelectBottomsheetGridContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final TextView moodText;

  /**
   * Called by the subclass with the view references it has already mapped; _localFieldCount is the
   * number of observed fields (0 in the subclass).
   */
  protected EmojiSelectBottomsheetGridContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView moodIcon, TextView moodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moodIcon = moodIcon;
    this.moodText = moodText;
  }

  @NonNull
  public static EmojiSelectBottomsheetGridContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and builds the concrete binding; attachToRoot behaves as
    // in LayoutInflater, so a null root with true has nothing to attach to.
    return ViewDataBinding.<EmojiSelectBottomsheetGridContentBinding>inflateInternal(inflater, R.layout.emoji_select_bottomsheet_grid_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiSelectBottomsheetGridContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EmojiSelectBottomsheetGridContentBinding>inflateInternal(inflater, R.layout.emoji_select_bottomsheet_grid_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EmojiSelectBottomsheetGridContentBinding bind(@NonNull View view) {
    // ViewDataBinding.bind resolves the concrete binding for this layout id; the cast assumes the
    // view was inflated from this layout.
    return (EmojiSelectBottomsheetGridContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.emoji_select_bottomsheet_grid_content);
  }
}
