/*
 * Holds typed references to the views of the inbox habit list row, whose root is a
 * MaterialCardView. The inflate methods build the view tree and hand it to bind. bind looks up
 * each of the six required children by id and builds the holder only when all of them are found;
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InboxHabitListContentBinding implements ViewBinding {
    /**
     * Only the private constructor assigns this field, and getRoot returns it.
     */
    private MaterialCardView rootView;
    public TextView dreamDescriptionTextView;
    public ImageView habitCheckboxImageView;
    public TextView habitClosetDateTextView;
    public TextView habitDescriptionTextView;
    public LinearProgressIndicator habitProgressIndicator;
    public MaterialCardView inboxForegroundCardView;

    private InboxHabitListContentBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView dreamDescriptionTextView, @NonNull ImageView habitCheckboxImageView,
            @NonNull TextView habitClosetDateTextView, @NonNull TextView habitDescriptionTextView,
            @NonNull LinearProgressIndicator habitProgressIndicator,
            @NonNull MaterialCardView inboxForegroundCardView) {
        this.rootView = rootView;
        this.dreamDescriptionTextView = dreamDescriptionTextView;
        this.habitCheckboxImageView = habitCheckboxImageView;
        this.habitClosetDateTextView = habitClosetDateTextView;
        this.habitDescriptionTextView = habitDescriptionTextView;
        this.habitProgressIndicator = habitProgressIndicator;
        this.inboxForegroundCardView = inboxForegroundCardView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InboxHabitListContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout params come from the layout alone and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxHabitListContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so parent only supplies layout params and the
        // returned root is the row itself. parent must be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.inbox_habit_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxHabitListContentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of the labelled block leaves it holding
        // the first id that was not found, and the throw below reports that id.
        missingId: {
            id = R.id.dream_description_text_view;
            TextView dreamDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (dreamDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.habit_checkbox_image_view;
            ImageView habitCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
            if (habitCheckboxImageView == null) {
                break missingId;
            }

            id = R.id.habit_closet_date_text_view;
            TextView habitClosetDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (habitClosetDateTextView == null) {
                break missingId;
            }

            id = R.id.habit_description_text_view;
            TextView habitDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (habitDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.habit_progress_indicator;
            LinearProgressIndicator habitProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (habitProgressIndicator == null) {
                break missingId;
            }

            id = R.id.inbox_foreground_card_view;
            MaterialCardView inboxForegroundCardView = ViewBindings.findChildViewById(rootView, id);
            if (inboxForegroundCardView == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a MaterialCardView.
            return new InboxHabitListContentBinding((MaterialCardView) rootView,
                    dreamDescriptionTextView, habitCheckboxImageView, habitClosetDateTextView,
                    habitDescriptionTextView, habitProgressIndicator, inboxForegroundCardView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
