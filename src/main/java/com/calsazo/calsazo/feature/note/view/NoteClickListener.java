/*
 * Routes taps on NoteActivity's two buttons by the index given at construction: 0 calls
 * handleBackClick and any other index calls handleSaveClick.
 */
package com.calsazo.calsazo.feature.note.view;

import android.view.View;

public final class NoteClickListener implements View.OnClickListener {
    public final int index;
    public final NoteActivity activity;

    public NoteClickListener(NoteActivity noteActivity, int index) {
        this.index = index;
        this.activity = noteActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                NoteActivity.handleBackClick(this.activity);
                return;
            // Any nonzero index saves, negatives included.
            default:
                NoteActivity.handleSaveClick(this.activity);
                return;
        }
    }
}
