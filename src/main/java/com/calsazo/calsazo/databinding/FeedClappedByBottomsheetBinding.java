/*
 * Binds the clapped-by bottom sheet's LinearLayout root to its three children: a count text view,
 * the MaterialCardView with id close_button, and a RecyclerView. Only bind is offered, so the
 * sheet's view must already be inflated elsewhere. bind checks the three ids in order and throws,
 * naming the first one absent.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class FeedClappedByBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clapNumberTextview;

  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final RecyclerView feedClappedByBottomsheetRecyclerview;

  public FeedClappedByBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clapNumberTextview,
      @NonNull MaterialCardView closeButton,
      @NonNull RecyclerView feedClappedByBottomsheetRecyclerview) {
    this.rootView = rootView;
    this.clapNumberTextview = clapNumberTextview;
    this.closeButton = closeButton;
    this.feedClappedByBottomsheetRecyclerview = feedClappedByBottomsheetRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedClappedByBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break the message turns that id back
    // into its resource name. For example, it names close_button when only the count view was
    // found.
    missingId: {
      id = R.id.clap_number_textview;
      TextView clapNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (clapNumberTextview == null) {
        break missingId;
      }
      id = R.id.close_button;
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.feed_clapped_by_bottomsheet_recyclerview;
      RecyclerView feedClappedByBottomsheetRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedClappedByBottomsheetRecyclerview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // error.
      return new FeedClappedByBottomsheetBinding((LinearLayout) rootView, clapNumberTextview, closeButton, feedClappedByBottomsheetRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
