/*
 * Gives typed access to one category picker list item: a card view and two text views under a
 * ConstraintLayout root. inflate creates the view without attaching, optionally adds it to the
 * parent, and then calls bind. bind resolves the three children by id in card, description, title
 * order and throws a NullPointerException naming the first one not found. Both root getters return
 * the same object.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FeedMainCategoryPickerRecyclerviewContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView feedMainCategoryPickerRecyclerviewContentCardview;

    @NonNull
    public final TextView feedMainCategoryPickerRecyclerviewContentDescriptionTextview;

    @NonNull
    public final TextView feedMainCategoryPickerRecyclerviewContentTitleTextview;

    /**
     * Parameters follow the alphabetical order of the field names; every view must be non-null.
     */
    public FeedMainCategoryPickerRecyclerviewContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView feedMainCategoryPickerRecyclerviewContentCardview,
            @NonNull TextView feedMainCategoryPickerRecyclerviewContentDescriptionTextview,
            @NonNull TextView feedMainCategoryPickerRecyclerviewContentTitleTextview) {
        this.rootView = rootView;
        this.feedMainCategoryPickerRecyclerviewContentCardview =
                feedMainCategoryPickerRecyclerviewContentCardview;
        this.feedMainCategoryPickerRecyclerviewContentDescriptionTextview =
                feedMainCategoryPickerRecyclerviewContentDescriptionTextview;
        this.feedMainCategoryPickerRecyclerviewContentTitleTextview =
                feedMainCategoryPickerRecyclerviewContentTitleTextview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

  @NonNull
  public static FeedMainCategoryPickerRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is left detached and its root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMainCategoryPickerRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards means parent must be non-null
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_main_category_picker_recyclerview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedMainCategoryPickerRecyclerviewContentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error path after the block.
    int id;
    // The first failed lookup breaks out. For example, if the card is found but the description is
    // not, id holds the description id and the title is never looked up.
    missingId: {
      id = R.id.feed_main_category_picker_recyclerview_content_cardview;
      MaterialCardView feedMainCategoryPickerRecyclerviewContentCardview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerRecyclerviewContentCardview == null) {
        break missingId;
      }
      id = R.id.feed_main_category_picker_recyclerview_content_description_textview;
      TextView feedMainCategoryPickerRecyclerviewContentDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerRecyclerviewContentDescriptionTextview == null) {
        break missingId;
      }
      id = R.id.feed_main_category_picker_recyclerview_content_title_textview;
      TextView feedMainCategoryPickerRecyclerviewContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedMainCategoryPickerRecyclerviewContentTitleTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FeedMainCategoryPickerRecyclerviewContentBinding((ConstraintLayout) rootView, feedMainCategoryPickerRecyclerviewContentCardview, feedMainCategoryPickerRecyclerviewContentDescriptionTextview, feedMainCategoryPickerRecyclerviewContentTitleTextview);
    }
    // Reached only after a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
