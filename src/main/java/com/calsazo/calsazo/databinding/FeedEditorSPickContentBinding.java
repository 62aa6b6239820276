/*
 * Wraps the editors' pick content item layout with typed fields for its ten child views: four
 * image views (one of them shapeable), five text views and a card view. inflate inflates without
 * attaching, optionally adds the root to a parent, and then hands it to bind. bind resolves every
 * id in a fixed sequence and throws on the first one that is missing. getRoot and getRootLayout
 * return the same ConstraintLayout, the second without needing a cast.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FeedEditorSPickContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its id, ep_clap_imageview, does not share the feed_editors_pick_content_ prefix used by the
     * other ids, so renaming ids must keep this one in step with bind.
     */
    @NonNull
    public final ImageView epClapImageview;

    @NonNull
    public final TextView feedEditorsPickContentBoardCategoryTextview;

    @NonNull
    public final TextView feedEditorsPickContentClapTextview;

    @NonNull
    public final TextView feedEditorsPickContentCommentCountTextview;

    @NonNull
    public final ImageView feedEditorsPickContentCommentSimbol;

    @NonNull
    public final TextView feedEditorsPickContentCountryNameTextview;

    @NonNull
    public final TextView feedEditorsPickContentDescriptionTextview;

    @NonNull
    public final ImageView feedEditorsPickContentItemImageview;

    @NonNull
    public final MaterialCardView feedEditorsPickContentLayout;

    @NonNull
    public final ShapeableImageView feedEditorsPickContentProfileIconImageview;

    /**
     * Parameters follow the alphabetical order of the field names. A caller other than bind must
     * supply all ten non-null views in that order.
     */
    public FeedEditorSPickContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView epClapImageview,
            @NonNull TextView feedEditorsPickContentBoardCategoryTextview,
            @NonNull TextView feedEditorsPickContentClapTextview,
            @NonNull TextView feedEditorsPickContentCommentCountTextview,
            @NonNull ImageView feedEditorsPickContentCommentSimbol,
            @NonNull TextView feedEditorsPickContentCountryNameTextview,
            @NonNull TextView feedEditorsPickContentDescriptionTextview,
            @NonNull ImageView feedEditorsPickContentItemImageview,
            @NonNull MaterialCardView feedEditorsPickContentLayout,
            @NonNull ShapeableImageView feedEditorsPickContentProfileIconImageview) {
        this.rootView = rootView;
        this.epClapImageview = epClapImageview;
        this.feedEditorsPickContentBoardCategoryTextview =
                feedEditorsPickContentBoardCategoryTextview;
        this.feedEditorsPickContentClapTextview = feedEditorsPickContentClapTextview;
        this.feedEditorsPickContentCommentCountTextview =
                feedEditorsPickContentCommentCountTextview;
        this.feedEditorsPickContentCommentSimbol = feedEditorsPickContentCommentSimbol;
        this.feedEditorsPickContentCountryNameTextview =
                feedEditorsPickContentCountryNameTextview;
        this.feedEditorsPickContentDescriptionTextview =
                feedEditorsPickContentDescriptionTextview;
        this.feedEditorsPickContentItemImageview = feedEditorsPickContentItemImageview;
        this.feedEditorsPickContentLayout = feedEditorsPickContentLayout;
        this.feedEditorsPickContentProfileIconImageview =
                feedEditorsPickContentProfileIconImageview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so constraint-specific calls
     * need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

  @NonNull
  public static FeedEditorSPickContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedEditorSPickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false and only uses parent for layout parameters. Attaching
    // happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_editor_s_pick_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FeedEditorSPickContentBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the message after the block names the view that failed.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the first five views
    // are found but the country name text view is not, id holds
    // feed_editors_pick_content_country_name_textview when the block exits, and the description,
    // item image, card and profile icon are never looked up.
    missingId: {
      id = R.id.ep_clap_imageview;
      ImageView epClapImageview = ViewBindings.findChildViewById(rootView, id);
      if (epClapImageview == null) {
        break missingId;
      }
      id = R.id.feed_editors_pick_content_board_category_textview;
      TextView feedEditorsPickContentBoardCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickContentBoardCategoryTextview == null) {
        break missingId;
      }
      id = R.id.feed_editors_pick_content_clap_textview;
      TextView feedEditorsPickContentClapTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickContentClapTextview == null) {
        break missingId;
      }
      id = R.id.feed_editors_pick_content_comment_count_textview;
      TextView feedEditorsPickContentCommentCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickContentCommentCountTextview == null) {
        break missingId;
      }
      id = R.id.feed_editors_pick_content_comment_simbol;
      ImageView feedEditorsPickContentCommentSimbol = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickContentCommentSimbol == null) {
        break missingId;
      }
      id = R.id.feed_editors_pick_content_country_name_textview;
      TextView feedEditorsPickContentCountryNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickContentCountryNameTextview == null) {
        break missingId;
      }
      id = R.id.feed_editors_pick_content_description_textview;
      TextView feedEditorsPickContentDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickContentDescriptionTextview == null) {
        break missingId;
      }
      id = R.id.feed_editors_pick_content_item_imageview;
      ImageView feedEditorsPickContentItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickContentItemImageview == null) {
        break missingId;
      }
      // The card is found by id beneath the root like the other children, so it is a separate
      // object from the ConstraintLayout the constructor receives as rootView.
      id = R.id.feed_editors_pick_content_layout;
      MaterialCardView feedEditorsPickContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickContentLayout == null) {
        break missingId;
      }
      id = R.id.feed_editors_pick_content_profile_icon_imageview;
      ShapeableImageView feedEditorsPickContentProfileIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedEditorsPickContentProfileIconImageview == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new FeedEditorSPickContentBinding((ConstraintLayout) rootView, epClapImageview, feedEditorsPickContentBoardCategoryTextview, feedEditorsPickContentClapTextview, feedEditorsPickContentCommentCountTextview, feedEditorsPickContentCommentSimbol, feedEditorsPickContentCountryNameTextview, feedEditorsPickContentDescriptionTextview, feedEditorsPickContentItemImageview, feedEditorsPickContentLayout, feedEditorsPickContentProfileIconImageview);
    }
    // Only reached through a break. The numeric id is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
