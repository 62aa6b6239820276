/*
 * Gives typed access to the notification screen's views, among them a toolbar binding, a
 * swipe-to-refresh list, an empty layout, an offed layout and the header and setting controls. It
 * does not decide which of these are shown. inflate and bind both go through ViewDataBinding with
 * the activity_notification layout id and cast the result to this type. The fields are final and
 * set once by the constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * A TextView, so the all-read action takes its clicks as a view click and not as a Button.
   */
  @NonNull
  public final TextView notificationAllReadButton;

  @NonNull
  public final LinearLayout notificationEmptyLayout;

  /**
   * Despite the name, this is a CardView and not an ImageView, so only CardView and View methods
   * apply.
   */
  @NonNull
  public final CardView notificationOffedImageview;

  @NonNull
  public final ConstraintLayout notificationOffedLayout;

  @NonNull
  public final RecyclerView notificationRecyclerview;

  @NonNull
  public final ImageView notificationSettingButton;

  /**
   * Wraps the list for pull-to-refresh; stopping the spinner after a refresh is left to the
   * caller.
   */
  @NonNull
  public final SwipeRefreshLayout notificationSwipeRefreshLayout;

  @NonNull
  public final TextView notificationTimeTextview;

  @NonNull
  public final TextView notificationTitleTextview;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, DetailPageToolbarBinding detailPageToolbar, LottieAnimationView lottieAnimationView, TextView notificationAllReadButton, LinearLayout notificationEmptyLayout, CardView notificationOffedImageview, ConstraintLayout notificationOffedLayout, RecyclerView notificationRecyclerview, ImageView notificationSettingButton, SwipeRefreshLayout notificationSwipeRefreshLayout, TextView notificationTimeTextview, TextView notificationTitleTextview) {
    // Reserves one observable local-field slot.
    super(_bindingComponent, _root, 1);
    this.detailPageToolbar = detailPageToolbar;
    this.lottieAnimationView = lottieAnimationView;
    this.notificationAllReadButton = notificationAllReadButton;
    this.notificationEmptyLayout = notificationEmptyLayout;
    this.notificationOffedImageview = notificationOffedImageview;
    this.notificationOffedLayout = notificationOffedLayout;
    this.notificationRecyclerview = notificationRecyclerview;
    this.notificationSettingButton = notificationSettingButton;
    this.notificationSwipeRefreshLayout = notificationSwipeRefreshLayout;
    this.notificationTimeTextview = notificationTimeTextview;
    this.notificationTitleTextview = notificationTitleTextview;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false gives a root without parent layout params.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with null and false.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // The view must be the root of activity_notification.
    return (ActivityNotificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification);
  }
}
