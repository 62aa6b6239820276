/*
 * Holds a dream share list row whose root is a MaterialCardView, with its chevron icon and title
 * text as public fields.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DreamShareListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView dreamTitleTextView;

  /**
   * Only stores the views; no lookup or check is done here.
   */
  public DreamShareListContentBinding(@NonNull MaterialCardView rootView,
                                       @NonNull ImageView chevron, @NonNull TextView dreamTitleTextView) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.dreamTitleTextView = dreamTitleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as MaterialCardView so card methods are reachable
   * without a cast.
   */
  @NonNull
  public final MaterialCardView getRootCardView() {
    return rootView;
  }
}
