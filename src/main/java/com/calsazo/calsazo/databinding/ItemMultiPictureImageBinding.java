/*
 * View binding for a layout whose FrameLayout root holds one picture ImageView: inflate builds the
 * view tree and bind finds the child and wraps both.
 */
package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ItemMultiPictureImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pictureImageView;

  public ItemMultiPictureImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pictureImageView) {
    this.rootView = rootView;
    this.pictureImageView = pictureImageView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPictureImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPictureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself, so bind gets the layout root either
    // way. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_multi_picture_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPictureImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picture_image_view;
      ImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      return new ItemMultiPictureImageBinding((FrameLayout) rootView, pictureImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
