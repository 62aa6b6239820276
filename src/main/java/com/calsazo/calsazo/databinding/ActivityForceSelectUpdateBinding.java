/*
 * Plain view binding, with no data binding, for the force-update screen. inflate loads the layout,
 * and bind looks up the later button, the main layout and the OK button by id under the root.
 * Construction succeeds only when all three views are found; the first missing one aborts with a
 * NullPointerException that names its resource. The class holds no state beyond four final view
 * references.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityForceSelectUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView forceUpdateLaterButton;
    @NonNull
    public final LinearLayout forceUpdateMainLayout;
    @NonNull
    public final MaterialCardView forceUpdateOkButton;

    /**
     * Takes the views as given; bind is the path that checks they exist.
     */
    public ActivityForceSelectUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView forceUpdateLaterButton, @NonNull LinearLayout forceUpdateMainLayout,
            @NonNull MaterialCardView forceUpdateOkButton) {
        this.rootView = rootView;
        this.forceUpdateLaterButton = forceUpdateLaterButton;
        this.forceUpdateMainLayout = forceUpdateMainLayout;
        this.forceUpdateOkButton = forceUpdateOkButton;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        // Returns the layout's root, which is the view to hand to setContentView or a parent.
        return rootView;
    }

    @NonNull
    public static ActivityForceSelectUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForceSelectUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view below, so bind always receives the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_force_select_update, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForceSelectUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out past the return, with id still holding the
        // id that failed.
        missingId: {
            id = R.id.force_update_later_button;
            // The search covers only views under rootView.
            TextView forceUpdateLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (forceUpdateLaterButton == null) {
                break missingId;
            }
            id = R.id.force_update_main_layout;
            LinearLayout forceUpdateMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (forceUpdateMainLayout == null) {
                break missingId;
            }
            id = R.id.force_update_ok_button;
            MaterialCardView forceUpdateOkButton = ViewBindings.findChildViewById(rootView, id);
            if (forceUpdateOkButton == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose root is not a ConstraintLayout throws
            // ClassCastException.
            return new ActivityForceSelectUpdateBinding((ConstraintLayout) rootView, forceUpdateLaterButton, forceUpdateMainLayout, forceUpdateOkButton);
        }
        // Converts the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
