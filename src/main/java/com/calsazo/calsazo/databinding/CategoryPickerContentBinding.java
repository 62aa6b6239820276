/*
 * Binds the category picker layout to typed view references. Both inflate overloads build the view
 * tree from the layout resource and pass it to bind, which finds the card and the two text views
 * by ID and stores them with the root card. If a lookup fails, bind throws with the missing
 * resource name, so callers get either a complete binding or an exception.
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

public final class CategoryPickerContentBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public MaterialCardView categoryPickerCard;

  @NonNull
  public TextView categoryPickerEmojiTextview;

  @NonNull
  public TextView categoryPickerNameTextview;

  private CategoryPickerContentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView categoryPickerCard, @NonNull TextView categoryPickerEmojiTextview,
      @NonNull TextView categoryPickerNameTextview) {
    this.rootView = rootView;
    this.categoryPickerCard = categoryPickerCard;
    this.categoryPickerEmojiTextview = categoryPickerEmojiTextview;
    this.categoryPickerNameTextview = categoryPickerNameTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view is added by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.category_picker_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPickerContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID being searched, so
    // the error names the first absent view.
    missingId: {
      id = R.id.category_picker_card;
      MaterialCardView categoryPickerCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryPickerCard == null) {
        break missingId;
      }

      id = R.id.category_picker_emoji_textview;
      TextView categoryPickerEmojiTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryPickerEmojiTextview == null) {
        break missingId;
      }

      id = R.id.category_picker_name_textview;
      TextView categoryPickerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryPickerNameTextview == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new CategoryPickerContentBinding((MaterialCardView) rootView, categoryPickerCard,
          categoryPickerEmojiTextview, categoryPickerNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
