/*
 * Binds follow_page_option_bottomsheet, a ConstraintLayout root with one required child, a
 * LinearLayout that serves as the manage-blocked-accounts control. inflate builds the tree and
 * calls bind. bind finds that child by id or throws with its resource name.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class FollowPageOptionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout. Any views inside it are not bound here and must be reached through this
   * view.
   */
  @NonNull
  public final LinearLayout manageBlockedAccountsButton;

  /**
   * The root is a ConstraintLayout and the button is a LinearLayout inside it. getRoot() returns the
   * root, not the button.
   */
  public FollowPageOptionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout manageBlockedAccountsButton) {
    this.rootView = rootView;
    this.manageBlockedAccountsButton = manageBlockedAccountsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowPageOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowPageOptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching is done separately so that bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.follow_page_option_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowPageOptionBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manage_blocked_accounts_button;
      LinearLayout manageBlockedAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (manageBlockedAccountsButton == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after the button layout is found.
      return new FollowPageOptionBottomsheetBinding((ConstraintLayout) rootView, manageBlockedAccountsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
