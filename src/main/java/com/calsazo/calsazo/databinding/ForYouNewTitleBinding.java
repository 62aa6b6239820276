/*
 * Inflates or wraps the for_you_new_title layout and exposes its root and the feed_new_layout
 * child. Both inflate overloads end in bind, which looks the child up by id and throws if it is
 * absent.
 */
package com.calsazo.calsazo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class ForYouNewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedNewLayout;

  public ForYouNewTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedNewLayout) {
    this.rootView = rootView;
    this.feedNewLayout = feedNewLayout;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForYouNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is always the layout's own
    // root, never the parent, which is what bind casts. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.for_you_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouNewTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id being searched, so
    // the exception message names that view.
    missingId: {
      id = R.id.feed_new_layout;
      LinearLayout feedNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedNewLayout == null) {
        break missingId;
      }

      return new ForYouNewTitleBinding((LinearLayout) rootView, feedNewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
