/*
 * Gives typed access to the six controls of the own-post edit bottom sheet: two button rows, a
 * lock icon and text, and a private row with its switch. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, and then calls bind. bind looks up
 * each control by id in a fixed order. The first control not found ends binding with a
 * NullPointerException naming its id; otherwise all six controls and the root are stored in final
 * fields.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FeedEditMyPostBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout feedEditMyPostBottomsheetDeleteButton;

    @NonNull
    public final LinearLayout feedEditMyPostBottomsheetEditButton;

    @NonNull
    public final ImageView feedEditMyPostBottomsheetLockIcon;

    @NonNull
    public final TextView feedEditMyPostBottomsheetLockText;

    @NonNull
    public final ConstraintLayout feedEditMyPostBottomsheetPrivateButton;

    @NonNull
    public final SwitchCompat feedEditMyPostBottomsheetPrivateSwitch;

    public FeedEditMyPostBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout feedEditMyPostBottomsheetDeleteButton,
            @NonNull LinearLayout feedEditMyPostBottomsheetEditButton,
            @NonNull ImageView feedEditMyPostBottomsheetLockIcon,
            @NonNull TextView feedEditMyPostBottomsheetLockText,
            @NonNull ConstraintLayout feedEditMyPostBottomsheetPrivateButton,
            @NonNull SwitchCompat feedEditMyPostBottomsheetPrivateSwitch) {
        this.rootView = rootView;
        this.feedEditMyPostBottomsheetDeleteButton = feedEditMyPostBottomsheetDeleteButton;
        this.feedEditMyPostBottomsheetEditButton = feedEditMyPostBottomsheetEditButton;
        this.feedEditMyPostBottomsheetLockIcon = feedEditMyPostBottomsheetLockIcon;
        this.feedEditMyPostBottomsheetLockText = feedEditMyPostBottomsheetLockText;
        this.feedEditMyPostBottomsheetPrivateButton = feedEditMyPostBottomsheetPrivateButton;
        this.feedEditMyPostBottomsheetPrivateSwitch = feedEditMyPostBottomsheetPrivateSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static FeedEditMyPostBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedEditMyPostBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false means parent only lends layout parameters here; attaching happens below
    // when requested, and then parent must be non-null for addView.
    View root = inflater.inflate(R.layout.feed_edit_my_post_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding whether or not the view was attached, so callers always get the typed
    // references.
    return bind(root);
  }

  @NonNull
  public static FeedEditMyPostBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw below. For example, if both buttons are found but the lock icon is not, id still
    // holds feed_edit_my_post_bottomsheet_lock_icon and the later lookups never run.
    missingId: {
      id = R.id.feed_edit_my_post_bottomsheet_delete_button;
      LinearLayout feedEditMyPostBottomsheetDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (feedEditMyPostBottomsheetDeleteButton == null) {
        break missingId;
      }
      id = R.id.feed_edit_my_post_bottomsheet_edit_button;
      LinearLayout feedEditMyPostBottomsheetEditButton = ViewBindings.findChildViewById(rootView, id);
      if (feedEditMyPostBottomsheetEditButton == null) {
        break missingId;
      }
      id = R.id.feed_edit_my_post_bottomsheet_lock_icon;
      ImageView feedEditMyPostBottomsheetLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedEditMyPostBottomsheetLockIcon == null) {
        break missingId;
      }
      id = R.id.feed_edit_my_post_bottomsheet_lock_text;
      TextView feedEditMyPostBottomsheetLockText = ViewBindings.findChildViewById(rootView, id);
      if (feedEditMyPostBottomsheetLockText == null) {
        break missingId;
      }
      id = R.id.feed_edit_my_post_bottomsheet_private_button;
      ConstraintLayout feedEditMyPostBottomsheetPrivateButton = ViewBindings.findChildViewById(rootView, id);
      if (feedEditMyPostBottomsheetPrivateButton == null) {
        break missingId;
      }
      id = R.id.feed_edit_my_post_bottomsheet_private_switch;
      SwitchCompat feedEditMyPostBottomsheetPrivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feedEditMyPostBottomsheetPrivateSwitch == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new FeedEditMyPostBottomsheetBinding((ConstraintLayout) rootView, feedEditMyPostBottomsheetDeleteButton, feedEditMyPostBottomsheetEditButton, feedEditMyPostBottomsheetLockIcon, feedEditMyPostBottomsheetLockText, feedEditMyPostBottomsheetPrivateButton, feedEditMyPostBottomsheetPrivateSwitch);
    }
    // Reached only through a break, because a complete pass returns above. getResourceName gives a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
