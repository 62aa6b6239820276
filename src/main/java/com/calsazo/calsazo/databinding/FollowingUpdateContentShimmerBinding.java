package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Here followingUpdateProfileName is a CardView, not the TextView of
 * FollowUpdateListContentBinding. The fields are not final.
 */
public final class FollowingUpdateContentShimmerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CardView followingUpdateProfileImageShimmer;

  @NonNull
  public CardView followingUpdateProfileName;

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
