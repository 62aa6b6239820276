package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class NotificationRecyclerviewContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout notificationContentLayout;

  @NonNull
  public final FrameLayout notificationDeleteLayout;

  @NonNull
  public final MaterialCardView notificationDetailLayout;

  @NonNull
  public final TextView notificationDetailTextview;

  @NonNull
  public final ShapeableImageView notificationProfileImageview;

  @NonNull
  public final TextView notificationTimeTextview;

  @NonNull
  public final LinearLayout notificationTitleLayout;

  @NonNull
  public final TextView notificationTitleTextview;

  /**
   * Arguments follow the field names in alphabetical order after the root. Same-typed slots are
   * easy to swap unnoticed: three TextViews for detail, time and title, and two LinearLayouts for
   * content and title.
   */
  public NotificationRecyclerviewContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout notificationContentLayout,
      @NonNull FrameLayout notificationDeleteLayout,
      @NonNull MaterialCardView notificationDetailLayout,
      @NonNull TextView notificationDetailTextview,
      @NonNull ShapeableImageView notificationProfileImageview,
      @NonNull TextView notificationTimeTextview, @NonNull LinearLayout notificationTitleLayout,
      @NonNull TextView notificationTitleTextview) {
    this.rootView = rootView;
    this.notificationContentLayout = notificationContentLayout;
    this.notificationDeleteLayout = notificationDeleteLayout;
    this.notificationDetailLayout = notificationDetailLayout;
    this.notificationDetailTextview = notificationDetailTextview;
    this.notificationProfileImageview = notificationProfileImageview;
    this.notificationTimeTextview = notificationTimeTextview;
    this.notificationTitleLayout = notificationTitleLayout;
    this.notificationTitleTextview = notificationTitleTextview;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
