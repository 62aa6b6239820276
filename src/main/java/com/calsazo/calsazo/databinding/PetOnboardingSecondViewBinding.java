/*
 * Holds the LinearLayout root of a page and six TextViews found under it: three with gauge ids and
 * three with lv ids, each numbered one to three. bind looks them up by id in field order and
 * returns the holder only if every one exists; otherwise it throws, naming the first id not found.
 * There is no inflate helper, so the caller supplies a root that is already inflated.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

/**
 * The fields are plain final references fixed at bind time; setting their text is left entirely to
 * the caller.
 */
public final class PetOnboardingSecondViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gauge1TextView;

  @NonNull
  public final TextView gauge2TextView;

  @NonNull
  public final TextView gauge3TextView;

  @NonNull
  public final TextView lv1TextView;

  @NonNull
  public final TextView lv2TextView;

  @NonNull
  public final TextView lv3TextView;

  public PetOnboardingSecondViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gauge1TextView,
      @NonNull TextView gauge2TextView,
      @NonNull TextView gauge3TextView,
      @NonNull TextView lv1TextView,
      @NonNull TextView lv2TextView,
      @NonNull TextView lv3TextView) {
    this.rootView = rootView;
    this.gauge1TextView = gauge1TextView;
    this.gauge2TextView = gauge2TextView;
    this.gauge3TextView = gauge3TextView;
    this.lv1TextView = lv1TextView;
    this.lv2TextView = lv2TextView;
    this.lv3TextView = lv3TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetOnboardingSecondViewBinding bind(@NonNull View rootView) {
    // Carries the current lookup's id out of the labeled block when a view is missing.
    int id;
    missingId: {
      // Order matters only for the error: gauge ids are tried before lv ids, so when several are
      // absent the first one in this order is reported.
      id = R.id.gauge1_text_view;
      TextView gauge1TextView = ViewBindings.findChildViewById(rootView, id);
      if (gauge1TextView == null) {
        break missingId;
      }
      id = R.id.gauge2_text_view;
      TextView gauge2TextView = ViewBindings.findChildViewById(rootView, id);
      if (gauge2TextView == null) {
        break missingId;
      }
      id = R.id.gauge3_text_view;
      TextView gauge3TextView = ViewBindings.findChildViewById(rootView, id);
      if (gauge3TextView == null) {
        break missingId;
      }
      id = R.id.lv1_text_view;
      TextView lv1TextView = ViewBindings.findChildViewById(rootView, id);
      if (lv1TextView == null) {
        break missingId;
      }
      id = R.id.lv2_text_view;
      TextView lv2TextView = ViewBindings.findChildViewById(rootView, id);
      if (lv2TextView == null) {
        break missingId;
      }
      id = R.id.lv3_text_view;
      TextView lv3TextView = ViewBindings.findChildViewById(rootView, id);
      if (lv3TextView == null) {
        break missingId;
      }

      // All six TextViews are non-null here; the root is cast to LinearLayout without a check.
      return new PetOnboardingSecondViewBinding((LinearLayout) rootView, gauge1TextView, gauge2TextView, gauge3TextView, lv1TextView, lv2TextView, lv3TextView);
    }
    // Example: with lv2_text_view absent, four lookups succeed and the fifth breaks, so the
    // message carries lv2_text_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
