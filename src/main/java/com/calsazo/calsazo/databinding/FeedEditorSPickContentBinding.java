package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for one editor's pick card. It holds the item image, profile icon, category,
 * country, description, clap count and comment count views under a ConstraintLayout root.
 */
public final class FeedEditorSPickContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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
     * Ten views follow the root and are all stored unchanged. The five TextViews and three
     * ImageViews share types, so an argument swapped between them compiles silently and shows
     * content in the wrong view.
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
     * Returns the same object as getRoot, typed as ConstraintLayout so call sites need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
