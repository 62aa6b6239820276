/*
 * View binding for a bottom sheet holding a SwitchCompat, a lock ImageView and a ConstraintLayout
 * found under the private post button id, all under a ConstraintLayout root. inflate creates the
 * layout and passes it to bind, which finds the three views and calls the public constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class NewPostOptionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a SwitchCompat in the layout; a different widget under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final SwitchCompat feedNewPostOptionBottomsheetCheckbox;

  @NonNull
  public final ImageView feedNewPostOptionBottomsheetLockImageview;

  @NonNull
  public final ConstraintLayout feedNewPostOptionBottomsheetPrivatePostButton;

  /**
   * Public and unchecked; a caller passing its own views must supply all four.
   */
  public NewPostOptionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat feedNewPostOptionBottomsheetCheckbox,
      @NonNull ImageView feedNewPostOptionBottomsheetLockImageview,
      @NonNull ConstraintLayout feedNewPostOptionBottomsheetPrivatePostButton) {
    this.rootView = rootView;
    this.feedNewPostOptionBottomsheetCheckbox = feedNewPostOptionBottomsheetCheckbox;
    this.feedNewPostOptionBottomsheetLockImageview = feedNewPostOptionBottomsheetLockImageview;
    this.feedNewPostOptionBottomsheetPrivatePostButton = feedNewPostOptionBottomsheetPrivatePostButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPostOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPostOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself; a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.new_post_option_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPostOptionBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_new_post_option_bottomsheet_checkbox;
      SwitchCompat feedNewPostOptionBottomsheetCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (feedNewPostOptionBottomsheetCheckbox == null) {
        break missingId;
      }
      id = R.id.feed_new_post_option_bottomsheet_lock_imageview;
      ImageView feedNewPostOptionBottomsheetLockImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewPostOptionBottomsheetLockImageview == null) {
        break missingId;
      }
      id = R.id.feed_new_post_option_bottomsheet_private_post_button;
      ConstraintLayout feedNewPostOptionBottomsheetPrivatePostButton = ViewBindings.findChildViewById(rootView, id);
      if (feedNewPostOptionBottomsheetPrivatePostButton == null) {
        break missingId;
      }

      return new NewPostOptionBottomsheetBinding((ConstraintLayout) rootView, feedNewPostOptionBottomsheetCheckbox, feedNewPostOptionBottomsheetLockImageview, feedNewPostOptionBottomsheetPrivatePostButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
