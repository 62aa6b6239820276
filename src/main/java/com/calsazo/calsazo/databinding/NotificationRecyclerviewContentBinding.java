/*
 * View binding for a notification list row under a ConstraintLayout root. inflate creates the row,
 * bind finds eight child views by id in a fixed order, and the public constructor stores them. The
 * fields are a content layout, a delete FrameLayout, a detail MaterialCardView with its text, a
 * ShapeableImageView for the profile, a time text, and a title layout with its text.
 */
package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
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

  /**
   * Typed as ShapeableImageView, so the view under this id must be that class or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView notificationProfileImageview;

  @NonNull
  public final TextView notificationTimeTextview;

  @NonNull
  public final LinearLayout notificationTitleLayout;

  @NonNull
  public final TextView notificationTitleTextview;

  /**
   * Public, and stores each view as given; nothing is checked at run time.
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

  @NonNull
  public static NotificationRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root only when asked; a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_recyclerview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRecyclerviewContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before it searches, so a break always leaves id naming the view that was
      // not found.
      id = R.id.notification_content_layout;
      LinearLayout notificationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentLayout == null) {
        break missingId;
      }
      id = R.id.notification_delete_layout;
      FrameLayout notificationDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeleteLayout == null) {
        break missingId;
      }
      id = R.id.notification_detail_layout;
      MaterialCardView notificationDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailLayout == null) {
        break missingId;
      }
      id = R.id.notification_detail_textview;
      TextView notificationDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailTextview == null) {
        break missingId;
      }
      id = R.id.notification_profile_imageview;
      ShapeableImageView notificationProfileImageview = ViewBindings.findChildViewById(rootView, id);
      if (notificationProfileImageview == null) {
        break missingId;
      }
      id = R.id.notification_time_textview;
      TextView notificationTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTextview == null) {
        break missingId;
      }
      id = R.id.notification_title_layout;
      LinearLayout notificationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleLayout == null) {
        break missingId;
      }
      id = R.id.notification_title_textview;
      TextView notificationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextview == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the only failure left is a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new NotificationRecyclerviewContentBinding((ConstraintLayout) rootView, notificationContentLayout, notificationDeleteLayout, notificationDetailLayout, notificationDetailTextview, notificationProfileImageview, notificationTimeTextview, notificationTitleLayout, notificationTitleTextview);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
