/*
 * View binding for a list row whose MaterialCardView root holds one TextView under R.id.textView;
 * inflate creates the row, and bind finds the text view and calls the private constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Public non-final fields set by bind; the MaterialCardView root is returned as a View.
 */
public final class LogRecyclerviewContentBinding implements ViewBinding {
  private MaterialCardView rootView;

  public TextView textView;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private LogRecyclerviewContentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when asked, so bind always gets the card itself.
    // Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.log_recyclerview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogRecyclerviewContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LogRecyclerviewContentBinding((MaterialCardView) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
