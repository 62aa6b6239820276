/*
 * Holds typed references to the views of the inbox task list row, whose root is a
 * MaterialCardView. The inflate methods build the view tree and hand it to bind. bind looks up the
 * five required children by id and returns the holder only when every one of them is found;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InboxTaskListContentBinding implements ViewBinding {
    /**
     * Only the private constructor assigns this field, and getRoot returns it.
     */
    private MaterialCardView rootView;
    public TextView dreamDescriptionTextView;
    public MaterialCardView inboxForegroundCardView;
    public ImageView taskCheckboxImageView;
    public TextView taskDescriptionTextView;
    public TextView taskDueDateTextView;

    private InboxTaskListContentBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView dreamDescriptionTextView,
            @NonNull MaterialCardView inboxForegroundCardView,
            @NonNull ImageView taskCheckboxImageView, @NonNull TextView taskDescriptionTextView,
            @NonNull TextView taskDueDateTextView) {
        this.rootView = rootView;
        this.dreamDescriptionTextView = dreamDescriptionTextView;
        this.inboxForegroundCardView = inboxForegroundCardView;
        this.taskCheckboxImageView = taskCheckboxImageView;
        this.taskDescriptionTextView = taskDescriptionTextView;
        this.taskDueDateTextView = taskDueDateTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InboxTaskListContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root's layout params come only from the
        // layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxTaskListContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.inbox_task_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxTaskListContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so after a break the id holds exactly the view that was
        // missing.
        missingId: {
            id = R.id.dream_description_text_view;
            TextView dreamDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (dreamDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.inbox_foreground_card_view;
            MaterialCardView inboxForegroundCardView = ViewBindings.findChildViewById(rootView, id);
            if (inboxForegroundCardView == null) {
                break missingId;
            }

            id = R.id.task_checkbox_image_view;
            ImageView taskCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
            if (taskCheckboxImageView == null) {
                break missingId;
            }

            id = R.id.task_description_text_view;
            TextView taskDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (taskDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.task_due_date_text_view;
            TextView taskDueDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (taskDueDateTextView == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the bound root is a MaterialCardView.
            return new InboxTaskListContentBinding((MaterialCardView) rootView,
                    dreamDescriptionTextView, inboxForegroundCardView, taskCheckboxImageView,
                    taskDescriptionTextView, taskDueDateTextView);
        }
        // The message uses the readable resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
