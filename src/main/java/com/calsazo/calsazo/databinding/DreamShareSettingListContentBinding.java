/*
 * Holds a dream share setting list row whose root is a MaterialCardView, with a switch and the
 * dream title text as public fields.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DreamShareSettingListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SwitchCompat dreamShareSettingSwitch;

  @NonNull
  public final TextView dreamTitleTextView;

  /**
   * Stores the given views as they are; nothing here checks that they belong to the same row.
   */
  public DreamShareSettingListContentBinding(@NonNull MaterialCardView rootView,
      @NonNull SwitchCompat dreamShareSettingSwitch, @NonNull TextView dreamTitleTextView) {
    this.rootView = rootView;
    this.dreamShareSettingSwitch = dreamShareSettingSwitch;
    this.dreamTitleTextView = dreamTitleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as MaterialCardView so callers can use card methods
   * without a cast.
   */
  @NonNull
  public final MaterialCardView getRootCardView() {
    return rootView;
  }
}
