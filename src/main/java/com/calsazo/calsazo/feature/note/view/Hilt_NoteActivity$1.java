/*
 * Runs NoteActivity's injection as soon as the activity's context becomes available, by calling
 * injectIfNeeded on the activity that Hilt_NoteActivity's constructor registered.
 */
package com.calsazo.calsazo.feature.note.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NoteActivity$1 implements OnContextAvailableListener {
    final Hilt_NoteActivity this$0;

    public Hilt_NoteActivity$1(NoteActivity noteActivity) {
        this.this$0 = noteActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.this$0.injectIfNeeded();
    }
}
