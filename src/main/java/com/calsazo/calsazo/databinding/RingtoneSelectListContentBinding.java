/*
 * Binds the ringtone_select_list_content layout, whose LinearLayout root holds an ImageView and a
 * TextView. The inflate overloads create the views and pass the root to bind, which looks up both
 * children by ID. Both creation paths therefore share the same checks and failure message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class RingtoneSelectListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ringtoneRadioImageView;

  @NonNull
  public final TextView ringtoneTextView;

  public RingtoneSelectListContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ringtoneRadioImageView,
      @NonNull TextView ringtoneTextView) {
    this.rootView = rootView;
    this.ringtoneRadioImageView = ringtoneRadioImageView;
    this.ringtoneTextView = ringtoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneSelectListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneSelectListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root itself; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.ringtone_select_list_content, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneSelectListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ringtone_radio_image_view;
      ImageView ringtoneRadioImageView = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneRadioImageView == null) {
        break missingId;
      }
      id = R.id.ringtone_text_view;
      TextView ringtoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneTextView == null) {
        break missingId;
      }

      return new RingtoneSelectListContentBinding((LinearLayout) rootView, ringtoneRadioImageView, ringtoneTextView);
    }
    // If the image view is missing, id still holds R.id.ringtone_radio_image_view and the text
    // view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
