/*
 * Holds a material card view root with six child views: three text views, two image views and a
 * linear layout, each kept in a final public field. There is no inflate or bind method, so the
 * caller must find these views itself and pass them to the constructor, which stores them without
 * checking. getRoot returns the card wherever the whole item is needed.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class NotificationNoticeRecyclerviewContentBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView notificationNoticeContentTextview;

  @NonNull
  public final TextView notificationNoticeDateTextview;

  @NonNull
  public final ImageView notificationNoticeMoreImageview;

  @NonNull
  public final ImageView notificationNoticeProfileImageview;

  @NonNull
  public final LinearLayout notificationNoticeTitleLayout;

  @NonNull
  public final TextView notificationNoticeTitleTextview;

  /**
   * Argument order follows field order; swapping two TextView arguments still compiles but wires
   * the wrong view to each field.
   */
  public NotificationNoticeRecyclerviewContentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView notificationNoticeContentTextview,
      @NonNull TextView notificationNoticeDateTextview,
      @NonNull ImageView notificationNoticeMoreImageview,
      @NonNull ImageView notificationNoticeProfileImageview,
      @NonNull LinearLayout notificationNoticeTitleLayout,
      @NonNull TextView notificationNoticeTitleTextview) {
    this.rootView = rootView;
    this.notificationNoticeContentTextview = notificationNoticeContentTextview;
    this.notificationNoticeDateTextview = notificationNoticeDateTextview;
    this.notificationNoticeMoreImageview = notificationNoticeMoreImageview;
    this.notificationNoticeProfileImageview = notificationNoticeProfileImageview;
    this.notificationNoticeTitleLayout = notificationNoticeTitleLayout;
    this.notificationNoticeTitleTextview = notificationNoticeTitleTextview;
  }

  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }
}
