package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for one row of the feed category picker: a card holding a title text and a
 * description text.
 */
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
     * Description and title are both TextViews. Passing them in swapped order compiles but puts
     * each text into the other's view.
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
     * Returns the same object as getRoot, typed as ConstraintLayout so call sites need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
