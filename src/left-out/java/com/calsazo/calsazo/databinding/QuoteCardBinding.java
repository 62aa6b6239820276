package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.domain.feature.quote.model.Quote;
import com.calsazo.calsazo.global.customview.UnderlinedTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class QuoteCardBinding extends ViewDataBinding {
  /**
   * This is assigned in a static block, so it is not a compile-time constant and is read at run
   * time instead of being copied into callers.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final LinearLayout bookmarkSwitch;

  @NonNull
  public final TextView quoteDialogAuthor;

  @NonNull
  public final MaterialCardView quoteDialogCard;

  @NonNull
  public final UnderlinedTextView quoteDialogDescription;

  @Bindable
  protected Quote mQuote;

  public QuoteCardBinding(Object _bindingComponent, View _root,
      LinearLayout bookmarkSwitch, TextView quoteDialogAuthor, MaterialCardView quoteDialogCard,
      UnderlinedTextView quoteDialogDescription) {
    // Zero observable local fields: this layout observes nothing itself and refreshes only when it
    // is marked dirty.
    super(_root, 0, _bindingComponent);
    this.bookmarkSwitch = bookmarkSwitch;
    this.quoteDialogAuthor = quoteDialogAuthor;
    this.quoteDialogCard = quoteDialogCard;
    this.quoteDialogDescription = quoteDialogDescription;
  }

  /**
   * Accepts null.
   */
  public abstract void setQuote(@Nullable Quote quote);
}
