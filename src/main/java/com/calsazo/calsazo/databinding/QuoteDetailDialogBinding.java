/*
 * Abstract data-binding base for the quote_detail_dialog layout. It exposes the author and
 * description text views, the quote card and a download button card, plus one bindable
 * QuoteDetailViewModel. The subclass implements setViewModel and rebinds the text from the model,
 * and getViewModel returns the last model stored. inflate and bind go through ViewDataBinding with
 * the default component, which builds the subclass and returns it as this type.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.quote.viewmodel.QuoteDetailViewModel;
import com.calsazo.calsazo.global.customview.UnderlinedTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class QuoteDetailDialogBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * A MaterialCardView rather than a button, so click handling attaches to the card itself.
   */
  @NonNull
  public final MaterialCardView downloadButton;

  @NonNull
  public final TextView quoteDialogAuthor;

  @NonNull
  public final MaterialCardView quoteDialogCard;

  @NonNull
  public final UnderlinedTextView quoteDialogDescription;

  /**
   * Null until setViewModel is called; the subclass stores into it.
   */
  @Bindable
  protected QuoteDetailViewModel mVm;

  public QuoteDetailDialogBinding(Object _bindingComponent, View _root,
      MaterialCardView downloadButton, TextView quoteDialogAuthor,
      MaterialCardView quoteDialogCard, UnderlinedTextView quoteDialogDescription) {
    // Reserves two local observable slots, which QuoteDetailDialogBindingImpl uses for the
    // description and author StateFlows in slots 0 and 1.
    super(_bindingComponent, _root, 2);
    this.downloadButton = downloadButton;
    this.quoteDialogAuthor = quoteDialogAuthor;
    this.quoteDialogCard = quoteDialogCard;
    this.quoteDialogDescription = quoteDialogDescription;
  }

  /**
   * QuoteDetailDialogBindingImpl implements this by storing the model, marking it dirty and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable QuoteDetailViewModel vm);
  @Nullable
  public QuoteDetailViewModel getViewModel() {
    return mVm;
  }
  @NonNull
  public static QuoteDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<QuoteDetailDialogBinding>inflateInternal(inflater, R.layout.quote_detail_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuoteDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QuoteDetailDialogBinding>inflateInternal(inflater, R.layout.quote_detail_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from quote_detail_dialog, chosen by that layout ID.
   */
  public static QuoteDetailDialogBinding bind(@NonNull View view) {
    return (QuoteDetailDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.quote_detail_dialog);
  }
}
