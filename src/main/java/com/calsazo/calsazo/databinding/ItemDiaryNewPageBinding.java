/*
 * Gives typed access to the empty-diary page layout: a no-diary text and a write card. A concrete
 * subclass fills these fields through the protected constructor. The static methods ask the data
 * binding library for a binding of item_diary_new_page, either over an existing view or a freshly
 * inflated one.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemDiaryNewPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDiaryText;

  @NonNull
  public final MaterialCardView writeDiaryButton;

  /**
   * The argument order must match the Impl's casts of bindings[1] to TextView and bindings[2] to
   * MaterialCardView.
   */
  protected ItemDiaryNewPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noDiaryText, MaterialCardView writeDiaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDiaryText = noDiaryText;
    this.writeDiaryButton = writeDiaryButton;
  }

  @NonNull
  public static ItemDiaryNewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false uses root only for layout params.
    return ViewDataBinding.<ItemDiaryNewPageBinding>inflateInternal(inflater, R.layout.item_diary_new_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiaryNewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemDiaryNewPageBinding>inflateInternal(inflater, R.layout.item_diary_new_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiaryNewPageBinding bind(@NonNull View view) {
    // The cast assumes that view was inflated from item_diary_new_page.
    return (ItemDiaryNewPageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_diary_new_page);
  }
}
