/*
 * Holds typed references to the views of a channel list preview row whose root is a
 * ConstraintLayout. It covers profile image, nickname, last message and its time, read status,
 * muted-notifications icon, unread-count card and text, and two inner layouts. bind looks up ten
 * children by id in a fixed order and builds the holder only when every one is found; otherwise it
 * throws a NullPointerException naming the first absent view. Instances can also be built directly
 * through the public constructor.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class ViewChannelListItemPreviewBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The unread-count card and tvUnreadMessagesCount are separate fields; bind resolves each one
   * independently by its own id.
   */
  @NonNull
  public final CardView cvUnreadMessages;

  @NonNull
  public final ImageView ivNotificationsOff;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final ImageView ivReadStatus;

  @NonNull
  public final ConstraintLayout lastMessageLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastMessageTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUnreadMessagesCount;

  public ViewChannelListItemPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvUnreadMessages, @NonNull ImageView ivNotificationsOff,
      @NonNull ShapeableImageView ivProfileImage, @NonNull ImageView ivReadStatus,
      @NonNull ConstraintLayout lastMessageLayout, @NonNull ConstraintLayout nameLayout,
      @NonNull TextView tvLastMessage, @NonNull TextView tvLastMessageTime,
      @NonNull TextView tvNickname, @NonNull TextView tvUnreadMessagesCount) {
    this.rootView = rootView;
    this.cvUnreadMessages = cvUnreadMessages;
    this.ivNotificationsOff = ivNotificationsOff;
    this.ivProfileImage = ivProfileImage;
    this.ivReadStatus = ivReadStatus;
    this.lastMessageLayout = lastMessageLayout;
    this.nameLayout = nameLayout;
    this.tvLastMessage = tvLastMessage;
    this.tvLastMessageTime = tvLastMessageTime;
    this.tvNickname = tvNickname;
    this.tvUnreadMessagesCount = tvUnreadMessagesCount;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelListItemPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so when the block is left early id still holds the
    // view that could not be found.
    missingId: {
      // The order of these ten lookups decides which view is reported when several are missing:
      // the first absent one in this sequence is named. For example, with both tvNickname and
      // ivReadStatus missing, the error names ivReadStatus.
      id = R.id.cvUnreadMessages;
      CardView cvUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (cvUnreadMessages == null) {
        break missingId;
      }
      id = R.id.ivNotificationsOff;
      ImageView ivNotificationsOff = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsOff == null) {
        break missingId;
      }
      id = R.id.ivProfileImage;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }
      id = R.id.ivReadStatus;
      ImageView ivReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivReadStatus == null) {
        break missingId;
      }
      id = R.id.lastMessageLayout;
      ConstraintLayout lastMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageLayout == null) {
        break missingId;
      }
      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }
      id = R.id.tvLastMessage;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }
      id = R.id.tvLastMessageTime;
      TextView tvLastMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageTime == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tvUnreadMessagesCount;
      TextView tvUnreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessagesCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ViewChannelListItemPreviewBinding((ConstraintLayout) rootView, cvUnreadMessages, ivNotificationsOff, ivProfileImage, ivReadStatus, lastMessageLayout, nameLayout, tvLastMessage, tvLastMessageTime, tvNickname, tvUnreadMessagesCount);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
