package com.calsazo.calsazo.databinding;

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

  @NonNull
  public final MaterialCardView downloadButton;

  @NonNull
  public final TextView quoteDialogAuthor;

  @NonNull
  public final MaterialCardView quoteDialogCard;

  @NonNull
  public final UnderlinedTextView quoteDialogDescription;

  @Bindable
  protected QuoteDetailViewModel mVm;

  public QuoteDetailDialogBinding(Object _bindingComponent, View _root,
      MaterialCardView downloadButton, TextView quoteDialogAuthor,
      MaterialCardView quoteDialogCard, UnderlinedTextView quoteDialogDescription) {
    // Reserves two observer slots, matching local field ids 0 (quote description) and 1 (quote
    // author) used by the implementation.
    super(_root, 2, _bindingComponent);
    this.downloadButton = downloadButton;
    this.quoteDialogAuthor = quoteDialogAuthor;
    this.quoteDialogCard = quoteDialogCard;
    this.quoteDialogDescription = quoteDialogDescription;
  }

  /**
   * Accepts null; both flows are then registered as null and both texts are bound to null.
   */
  public abstract void setViewModel(@Nullable QuoteDetailViewModel vm);
}
