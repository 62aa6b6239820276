/*
 * Binds the shimmer placeholder layout for editors' pick content: three MaterialCardViews and one
 * LinearLayout under a ConstraintLayout root. The constructor is private, so inflate and bind are
 * the only ways to get an instance. inflate adds the root to the parent when asked and then calls
 * bind, which looks up each child in turn and throws on the first missing id.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class FeedEditorSPickContentShimmerBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public LinearLayout feedEditorsPickContentShimmerCenterBottomLayout;

    @NonNull
    public MaterialCardView feedEditorsPickContentShimmerCenterLayout;

    @NonNull
    public MaterialCardView feedEditorsPickContentShimmerLeftLayout;

    @NonNull
    public MaterialCardView feedEditorsPickContentShimmerRightLayout;

    /**
     * Private, so every instance comes from bind, which only calls it after all four views have
     * been found.
     */
    private FeedEditorSPickContentShimmerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout feedEditorsPickContentShimmerCenterBottomLayout,
            @NonNull MaterialCardView feedEditorsPickContentShimmerCenterLayout,
            @NonNull MaterialCardView feedEditorsPickContentShimmerLeftLayout,
            @NonNull MaterialCardView feedEditorsPickContentShimmerRightLayout) {
        this.rootView = rootView;
        this.feedEditorsPickContentShimmerCenterBottomLayout = feedEditorsPickContentShimmerCenterBottomLayout;
        this.feedEditorsPickContentShimmerCenterLayout = feedEditorsPickContentShimmerCenterLayout;
        this.feedEditorsPickContentShimmerLeftLayout = feedEditorsPickContentShimmerLeftLayout;
        this.feedEditorsPickContentShimmerRightLayout = feedEditorsPickContentShimmerRightLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedEditorSPickContentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the layout's root layout
        // attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedEditorSPickContentShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, and the addView below does it instead. Passing
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.feed_editor_s_pick_content_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedEditorSPickContentShimmerBinding bind(@NonNull View rootView) {
        // Last id tried; it is read after the labeled block to build the error message.
        int id;
        // If the center-bottom layout is absent, the very first lookup breaks, so the message
        // names feed_editors_pick_content_shimmer_center_bottom_layout and no other id is checked.
        missingId: {
            id = R.id.feed_editors_pick_content_shimmer_center_bottom_layout;
            LinearLayout feedEditorsPickContentShimmerCenterBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedEditorsPickContentShimmerCenterBottomLayout == null) {
                break missingId;
            }

            id = R.id.feed_editors_pick_content_shimmer_center_layout;
            MaterialCardView feedEditorsPickContentShimmerCenterLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedEditorsPickContentShimmerCenterLayout == null) {
                break missingId;
            }

            id = R.id.feed_editors_pick_content_shimmer_left_layout;
            MaterialCardView feedEditorsPickContentShimmerLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedEditorsPickContentShimmerLeftLayout == null) {
                break missingId;
            }

            id = R.id.feed_editors_pick_content_shimmer_right_layout;
            MaterialCardView feedEditorsPickContentShimmerRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedEditorsPickContentShimmerRightLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FeedEditorSPickContentShimmerBinding((ConstraintLayout) rootView,
                    feedEditorsPickContentShimmerCenterBottomLayout,
                    feedEditorsPickContentShimmerCenterLayout,
                    feedEditorsPickContentShimmerLeftLayout,
                    feedEditorsPickContentShimmerRightLayout);
        }
        // Runs only after a break, and turns the failing numeric id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
