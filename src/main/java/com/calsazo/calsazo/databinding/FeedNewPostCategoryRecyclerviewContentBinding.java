/*
 * Gives typed access to one new-post category list item: a card view, an image view, and title and
 * description text views under a ConstraintLayout root. inflate inflates without attaching, adds
 * the view to the parent only on request, and always finishes in bind. bind looks up the four
 * children in card, description, image, title order and stops with a NullPointerException at the
 * first id it cannot find. getRoot and getRootLayout both return that root.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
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
public final class FeedNewPostCategoryRecyclerviewContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView feedNewPostCategoryRecyclerviewContentCardview;

    @NonNull
    public final TextView feedNewPostCategoryRecyclerviewContentDescriptionTextview;

    @NonNull
    public final ImageView feedNewPostCategoryRecyclerviewContentImageview;

    @NonNull
    public final TextView feedNewPostCategoryRecyclerviewContentTitleTextview;

    /**
     * Takes the views in the alphabetical order of the field names, not the order in which bind
     * looks them up.
     */
    public FeedNewPostCategoryRecyclerviewContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView feedNewPostCategoryRecyclerviewContentCardview,
            @NonNull TextView feedNewPostCategoryRecyclerviewContentDescriptionTextview,
            @NonNull ImageView feedNewPostCategoryRecyclerviewContentImageview,
            @NonNull TextView feedNewPostCategoryRecyclerviewContentTitleTextview) {
        this.rootView = rootView;
        this.feedNewPostCategoryRecyclerviewContentCardview =
                feedNewPostCategoryRecyclerviewContentCardview;
        this.feedNewPostCategoryRecyclerviewContentDescriptionTextview =
                feedNewPostCategoryRecyclerviewContentDescriptionTextview;
        this.feedNewPostCategoryRecyclerviewContentImageview =
                feedNewPostCategoryRecyclerviewContentImageview;
        this.feedNewPostCategoryRecyclerviewContentTitleTextview =
                feedNewPostCategoryRecyclerviewContentTitleTextview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same instance as getRoot, typed as ConstraintLayout so no cast is needed.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

  @NonNull
  public static FeedNewPostCategoryRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNewPostCategoryRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters; the manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feed_new_post_category_recyclerview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding in both cases, so the caller keeps the child references even after
    // attaching.
    return bind(root);
  }

  @NonNull
  public static FeedNewPostCategoryRecyclerviewContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Each miss leaves the labeled block early. For example, if the card and description are found
    // but the image view is not, id equals feed_new_post_category_recyclerview_content_imageview
    // at the throw and the title lookup is skipped.
    missingId: {
      id = R.id.feed_new_post_category_recyclerview_content_cardview;
      MaterialCardView feedNewPostCategoryRecyclerviewContentCardview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewPostCategoryRecyclerviewContentCardview == null) {
        break missingId;
      }
      id = R.id.feed_new_post_category_recyclerview_content_description_textview;
      TextView feedNewPostCategoryRecyclerviewContentDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewPostCategoryRecyclerviewContentDescriptionTextview == null) {
        break missingId;
      }
      id = R.id.feed_new_post_category_recyclerview_content_imageview;
      ImageView feedNewPostCategoryRecyclerviewContentImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewPostCategoryRecyclerviewContentImageview == null) {
        break missingId;
      }
      id = R.id.feed_new_post_category_recyclerview_content_title_textview;
      TextView feedNewPostCategoryRecyclerviewContentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedNewPostCategoryRecyclerviewContentTitleTextview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeedNewPostCategoryRecyclerviewContentBinding((ConstraintLayout) rootView, feedNewPostCategoryRecyclerviewContentCardview, feedNewPostCategoryRecyclerviewContentDescriptionTextview, feedNewPostCategoryRecyclerviewContentImageview, feedNewPostCategoryRecyclerviewContentTitleTextview);
    }
    // Reached only through a break. getResourceName converts the numeric id into a package:id/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
