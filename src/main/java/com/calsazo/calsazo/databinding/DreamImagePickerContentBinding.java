/*
 * Binds one item of the dream image picker: a LinearLayout holding the image, a content card, a
 * check icon and a second card named for the unchecked state. inflate creates the item, optionally
 * attaches it to a parent and hands it to bind. bind finds the four children in alphabetical name
 * order and throws a NullPointerException naming the resource of the first one missing. Otherwise
 * the holder keeps final references to all four.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class DreamImagePickerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check icon and the unchecked card are separate views, and nothing in this holder switches
   * between them.
   */
  @NonNull
  public final ImageView dreamImagePickerCheckImageview;

  @NonNull
  public final MaterialCardView dreamImagePickerContentCardview;

  @NonNull
  public final ImageView dreamImagePickerImageview;

  @NonNull
  public final MaterialCardView dreamImagePickerUncheckedCardview;

  /**
   * Two ImageViews and two MaterialCardViews are passed positionally and alternate in name order,
   * so swapping same-typed arguments compiles but binds the wrong views.
   */
  public DreamImagePickerContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dreamImagePickerCheckImageview,
      @NonNull MaterialCardView dreamImagePickerContentCardview,
      @NonNull ImageView dreamImagePickerImageview,
      @NonNull MaterialCardView dreamImagePickerUncheckedCardview) {
    this.rootView = rootView;
    this.dreamImagePickerCheckImageview = dreamImagePickerCheckImageview;
    this.dreamImagePickerContentCardview = dreamImagePickerContentCardview;
    this.dreamImagePickerImageview = dreamImagePickerImageview;
    this.dreamImagePickerUncheckedCardview = dreamImagePickerUncheckedCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamImagePickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item itself is returned. A given parent only
    // supplies layout params until addView attaches the item.
    View root = inflater.inflate(R.layout.dream_image_picker_content, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamImagePickerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dream_image_picker_check_imageview;
      // Each lookup assigns a generic result to a typed local. A child of another class with this
      // id therefore fails with ClassCastException, not the missing-id error.
      ImageView dreamImagePickerCheckImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamImagePickerCheckImageview == null) {
        break missingId;
      }
      id = R.id.dream_image_picker_content_cardview;
      MaterialCardView dreamImagePickerContentCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamImagePickerContentCardview == null) {
        break missingId;
      }
      id = R.id.dream_image_picker_imageview;
      ImageView dreamImagePickerImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamImagePickerImageview == null) {
        break missingId;
      }
      id = R.id.dream_image_picker_unchecked_cardview;
      MaterialCardView dreamImagePickerUncheckedCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamImagePickerUncheckedCardview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only check of the root's type.
      return new DreamImagePickerContentBinding((LinearLayout) rootView, dreamImagePickerCheckImageview, dreamImagePickerContentCardview, dreamImagePickerImageview, dreamImagePickerUncheckedCardview);
    }
    // For example, without the unchecked card the first three lookups succeed and id still holds
    // dream_image_picker_unchecked_cardview. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
