/*
 * Holds a ConstraintLayout root and one TextView; with no inflate() or bind(), a caller finds the
 * text view itself and passes both views to the constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AiDreamOutroLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView aiDreamOutroEncouragementTextView;

    public AiDreamOutroLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aiDreamOutroEncouragementTextView) {
        this.rootView = rootView;
        this.aiDreamOutroEncouragementTextView = aiDreamOutroEncouragementTextView;
    }

    /**
     * Final and set once in the constructor; getRootView() returns it typed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
