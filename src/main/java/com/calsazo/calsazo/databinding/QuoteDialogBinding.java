/*
 * Abstract data-binding base for the quote_dialog layout. It exposes a bookmark switch, the author
 * and description text, two quote cards and a close icon, plus one bindable QuoteViewModel.
 * Concrete behaviour, including setViewModel, comes from a subclass that the static bind and
 * inflate methods obtain through ViewDataBinding with the default binding component. getViewModel
 * returns whatever setViewModel last stored, or null before that.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.quote.viewmodel.QuoteViewModel;
import com.calsazo.calsazo.global.customview.UnderlinedTextView;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class QuoteDialogBinding extends ViewDataBinding {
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
  public final MaterialCardView quoteDialogCardBottom;

  @NonNull
  public final ImageView quoteDialogClose;

  @NonNull
  public final UnderlinedTextView quoteDialogDescription;

  /**
   * Protected so that the subclass's setViewModel can store into it.
   */
  @Bindable
  protected QuoteViewModel mVm;

  public QuoteDialogBinding(Object _bindingComponent, View _root,
      LinearLayout bookmarkSwitch, TextView quoteDialogAuthor, MaterialCardView quoteDialogCard,
      MaterialCardView quoteDialogCardBottom, ImageView quoteDialogClose,
      UnderlinedTextView quoteDialogDescription) {
    // Reserves four local observable slots for the subclass to register observed values in, twice
    // the number reserved by the quote detail dialog.
    super(_bindingComponent, _root, 4);
    this.bookmarkSwitch = bookmarkSwitch;
    this.quoteDialogAuthor = quoteDialogAuthor;
    this.quoteDialogCard = quoteDialogCard;
    this.quoteDialogCardBottom = quoteDialogCardBottom;
    this.quoteDialogClose = quoteDialogClose;
    this.quoteDialogDescription = quoteDialogDescription;
  }

  /**
   * Abstract, so how the model reaches the views is decided entirely by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable QuoteViewModel vm);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mVm;
  }

  /**
   * The quote_dialog layout ID tells data binding which binding class to build for this view.
   */
  public static QuoteDialogBinding bind(@NonNull View view) {
    return (QuoteDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.quote_dialog);
  }

  /**
   * With attachToRoot true the inflated view is added to root during inflation; the returned
   * binding covers the inflated layout either way.
   */
  @NonNull
  public static QuoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<QuoteDialogBinding>inflateInternal(inflater, R.layout.quote_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so layout params on the XML
   * root are not applied.
   */
  @NonNull
  public static QuoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QuoteDialogBinding>inflateInternal(inflater, R.layout.quote_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
