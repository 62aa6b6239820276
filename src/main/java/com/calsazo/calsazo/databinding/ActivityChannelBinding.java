/*
 * Binds the activity_channel layout through view binding: the LinearLayout root and the
 * FragmentContainerView found by its id. inflate builds the tree and passes its root to bind,
 * which looks the container up and throws when it is absent. There are no variables or rebind
 * passes, so the fields stay fixed once the binding is constructed.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView chatFragmentContainerView;

  public ActivityChannelBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView chatFragmentContainerView) {
    this.rootView = rootView;
    this.chatFragmentContainerView = chatFragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, then adds the root
    // itself; passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the lookup one shared error path. A root without
    // chat_fragment_container_view throws NullPointerException with that resource name in the
    // message.
    missingId: {
      id = R.id.chat_fragment_container_view;
      FragmentContainerView chatFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentContainerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityChannelBinding((LinearLayout) rootView, chatFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
