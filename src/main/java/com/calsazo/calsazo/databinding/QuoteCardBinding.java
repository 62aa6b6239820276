/*
 * Abstract data-binding base for the quote_card layout: it exposes four views that have IDs and
 * one bindable Quote, and leaves setQuote to a concrete subclass. The static inflate and bind
 * methods go through ViewDataBinding with the default binding component, which creates the
 * concrete subclass and returns it typed as this class. getQuote returns whatever setQuote last
 * stored.
 */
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

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class QuoteCardBinding extends ViewDataBinding {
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

  /**
   * Protected so that the subclass's setQuote can store into it; it stays null until a quote is
   * set.
   */
  @Bindable
  protected Quote mQuote;

  public QuoteCardBinding(Object _bindingComponent, View _root,
      LinearLayout bookmarkSwitch, TextView quoteDialogAuthor, MaterialCardView quoteDialogCard,
      UnderlinedTextView quoteDialogDescription) {
    // The 0 declares no observable local fields, so nothing inside the quote is watched and the
    // views refresh only after setQuote or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.bookmarkSwitch = bookmarkSwitch;
    this.quoteDialogAuthor = quoteDialogAuthor;
    this.quoteDialogCard = quoteDialogCard;
    this.quoteDialogDescription = quoteDialogDescription;
  }

  public abstract void setQuote(@Nullable Quote quote);

  @Nullable
  public Quote getQuote() {
    return mQuote;
  }

  @NonNull
  public static QuoteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root during inflation; the returned
    // binding covers the inflated layout either way.
    return ViewDataBinding.<QuoteCardBinding>inflateInternal(inflater, R.layout.quote_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QuoteCardBinding>inflateInternal(inflater, R.layout.quote_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The quote_card layout ID tells data binding which binding class to build for this view.
   */
  public static QuoteCardBinding bind(@NonNull View view) {
    return (QuoteCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.quote_card);
  }
}
