/*
 * Holds typed references to a LinearLayout root and two of its descendants, a MaterialCardView
 * delete button and a TextView keyword label, so callers reach them without repeated lookups. The
 * static bind method resolves each child by ID in a fixed order and either returns an instance
 * with both fields set or throws. There is no inflate method here, so callers must pass an already
 * inflated view.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class RecentSearchHistoryRecyclerviewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView recentSearchHistoryContentDeleteButton;

  @NonNull
  public final TextView recentSearchHistoryContentKeywordTextview;

  public RecentSearchHistoryRecyclerviewContentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView recentSearchHistoryContentDeleteButton,
      @NonNull TextView recentSearchHistoryContentKeywordTextview) {
    this.rootView = rootView;
    this.recentSearchHistoryContentDeleteButton = recentSearchHistoryContentDeleteButton;
    this.recentSearchHistoryContentKeywordTextview = recentSearchHistoryContentKeywordTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchHistoryRecyclerviewContentBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that when a lookup fails the exception below
    // names exactly that view.
    int id;
    missingId: {
      id = R.id.recent_search_history_content_delete_button;
      MaterialCardView recentSearchHistoryContentDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchHistoryContentDeleteButton == null) {
        break missingId;
      }
      id = R.id.recent_search_history_content_keyword_textview;
      TextView recentSearchHistoryContentKeywordTextview = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchHistoryContentKeywordTextview == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root itself to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new RecentSearchHistoryRecyclerviewContentBinding((LinearLayout) rootView, recentSearchHistoryContentDeleteButton, recentSearchHistoryContentKeywordTextview);
    }
    // Reached only via break: if the delete button is found but the keyword text view is not, id
    // still holds the keyword view's ID, so the message ends in
    // id/recent_search_history_content_keyword_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
