package com.calsazo.calsazo.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import viewbinding.ViewBinding;

/**
 * Plain view holder for the note screen with no observers or rebinding. getRoot returns exactly
 * the layout passed in.
 */
public final class ActivityNoteBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextInputEditText noteEdittext;

    /**
     * Nested binding for the toolbar, held as given.
     */
    public final DetailPageToolbarWithOptionBinding noteToolbar;

    public ActivityNoteBinding(ConstraintLayout rootView,
            TextInputEditText noteEdittext,
            DetailPageToolbarWithOptionBinding noteToolbar) {
        this.rootView = rootView;
        this.noteEdittext = noteEdittext;
        this.noteToolbar = noteToolbar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
