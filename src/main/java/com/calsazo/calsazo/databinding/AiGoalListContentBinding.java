/*
 * Binds a list item layout with a ConstraintLayout root, a delete image and a title text. Its
 * inflate() inflates into a RecyclerView parent without attaching, then finds the delete button
 * and the title by id. It throws NullPointerException naming the first one missing.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiGoalListContentBinding implements ViewBinding {
    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final TextView title;

    public AiGoalListContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView deleteButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.title = title;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * The RecyclerView only supplies layout params; the item is not added to it, since a
     * RecyclerView adds its item views itself.
     */
    @NonNull
    public static AiGoalListContentBinding inflate(@NonNull LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(R.layout.ai_goal_list_content, parent, false);
        // on a missing child view, id holds the id that was not found
        int id;
        missingId: {
            id = R.id.delete_button;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Both children were found, so the root is cast and wrapped.
            return new AiGoalListContentBinding((ConstraintLayout) rootView, deleteButton, title);
        }
        // For example, a layout without the title view passes the delete lookup and reports the
        // title's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
