/*
 * Binds one point history row: a LinearLayout holding an amount TextView and a date TextView. The
 * inflate overloads create the row from point_history_list_content and pass it to bind. bind finds
 * both text views by id and fails at once if either is absent.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

/**
 * Both text fields are resolved once at bind time, so later updates only set text on them and need
 * no new lookups.
 */
public final class PointHistoryListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointAmountTextView;

  @NonNull
  public final TextView pointDateTextView;

  public PointHistoryListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointAmountTextView,
      @NonNull TextView pointDateTextView) {
    this.rootView = rootView;
    this.pointAmountTextView = pointAmountTextView;
    this.pointDateTextView = pointDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false lets parent supply layout params without adding the row. addView happens
   * only when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static PointHistoryListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_history_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHistoryListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Amount is checked before date, so if both are missing the message names
      // point_amount_text_view.
      id = R.id.point_amount_text_view;
      TextView pointAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointAmountTextView == null) {
        break missingId;
      }
      id = R.id.point_date_text_view;
      TextView pointDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointDateTextView == null) {
        break missingId;
      }

      return new PointHistoryListContentBinding((LinearLayout) rootView, pointAmountTextView, pointDateTextView);
    }
    // getResourceName converts the failed int id into its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
