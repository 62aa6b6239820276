package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for one category row shown when creating a post: a card with an image, a title and
 * a description.
 */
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
     * The description and title TextViews share a type. Passing them in swapped order compiles
     * silently but binds each field to the other view.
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
     * Returns the same object as getRoot, typed as ConstraintLayout so call sites need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
