/*
 * View binding for one diary image item: a LinearLayout root holding an ImageView found by id.
 * Both inflate overloads inflate the item layout and then call bind, so every path runs the same
 * id lookup.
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

public final class ItemDiaryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView diaryImage;

  public ItemDiaryImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView diaryImage) {
    this.rootView = rootView;
    this.diaryImage = diaryImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params but returns the item
    // view itself rather than the parent; adding it to the parent happens below.
    View root = inflater.inflate(R.layout.item_diary_image, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryImageBinding bind(@NonNull View rootView) {
    int id;
    // If diary_image is not found, control breaks to the throw, which names the missing id's
    // resource. A root that is not a LinearLayout fails the cast.
    missingId: {
      id = R.id.diary_image;
      ImageView diaryImage = ViewBindings.findChildViewById(rootView, id);
      if (diaryImage == null) {
        break missingId;
      }

      return new ItemDiaryImageBinding((LinearLayout) rootView, diaryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
