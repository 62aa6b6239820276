package com.calsazo.calsazo.feature.feed.view.create;

import android.content.Context;

import f.b_2;

class Hilt_NewPostMainActivity$1 implements b_2 {
    final Hilt_NewPostMainActivity activity;

    public Hilt_NewPostMainActivity$1(NewPostMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        // Runs on each context-available callback. Only the first call injects.
        this.activity.inject();
    }
}
