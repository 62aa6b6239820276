/*
 * Binds an options sheet: a LinearLayout root with a toolbar ConstraintLayout, a close image, a
 * title text and a RecyclerView for the option list. bind finds the children by id and passes them
 * to the constructor, which stores them in final fields. The constructor's argument order is close
 * button, root, title, toolbar, list, not root first.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OptionsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The root is the second argument, and the list comes last, so calls must follow this order
   * rather than the field order.
   */
  public OptionsBottomsheetBinding(@NonNull ImageView closeButton,
      @NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull ConstraintLayout toolbar, @NonNull RecyclerView optionList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.optionList = optionList;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the root's type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close button, title, toolbar, list; the first missing one decides the id in
      // the message.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.option_list;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view message.
      return new OptionsBottomsheetBinding(closeButton, (LinearLayout) rootView, textView, toolbar, optionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
