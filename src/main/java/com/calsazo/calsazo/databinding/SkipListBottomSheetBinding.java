/*
 * Gives typed access to a LinearLayout bottom sheet root and nine descendants: three
 * MaterialCardView buttons (close, ok, save), a RecyclerView, two FrameLayout containers, a
 * LinearLayout, an ImageView and a TextView. Only bind exists. It resolves the nine IDs in a fixed
 * order, stopping at the first one absent, and on success passes all of them to the constructor.
 * The fields are final, so each reference stays tied to the view found at bind time.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class SkipListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final FrameLayout emptyLayoutContainer;

  @NonNull
  public final MaterialCardView okButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView saveButton;

  @NonNull
  public final LinearLayout skipAllLayout;

  @NonNull
  public final FrameLayout skipLayoutContainer;

  @NonNull
  public final ImageView skipSwitch;

  @NonNull
  public final TextView textView;

  /**
   * Takes the views in the same order bind finds them and does no null checks itself, so direct
   * callers must pass the views bind would have found.
   */
  public SkipListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView closeButton,
      @NonNull FrameLayout emptyLayoutContainer,
      @NonNull MaterialCardView okButton,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView saveButton,
      @NonNull LinearLayout skipAllLayout,
      @NonNull FrameLayout skipLayoutContainer,
      @NonNull ImageView skipSwitch,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emptyLayoutContainer = emptyLayoutContainer;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.skipAllLayout = skipAllLayout;
    this.skipLayoutContainer = skipLayoutContainer;
    this.skipSwitch = skipSwitch;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipListBottomSheetBinding bind(@NonNull View rootView) {
    // Reassigned before each of the nine lookups, so after a break it holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.close_button;
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.empty_layout_container;
      FrameLayout emptyLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutContainer == null) {
        break missingId;
      }
      id = R.id.ok_button;
      MaterialCardView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }
      // The search runs only beneath this root, so a view with the same ID outside this sheet is
      // never returned.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.save_button;
      MaterialCardView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.skip_all_layout;
      LinearLayout skipAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipAllLayout == null) {
        break missingId;
      }
      id = R.id.skip_layout_container;
      FrameLayout skipLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (skipLayoutContainer == null) {
        break missingId;
      }
      id = R.id.skip_switch;
      ImageView skipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (skipSwitch == null) {
        break missingId;
      }
      // Last lookup: reaching the return below requires all nine to have succeeded.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new SkipListBottomSheetBinding((LinearLayout) rootView, closeButton, emptyLayoutContainer, okButton, recyclerView, saveButton, skipAllLayout, skipLayoutContainer, skipSwitch, textView);
    }
    // For example, if only skip_switch is missing, seven lookups have succeeded, id holds
    // R.id.skip_switch, textView is never searched, and the message ends in id/skip_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
