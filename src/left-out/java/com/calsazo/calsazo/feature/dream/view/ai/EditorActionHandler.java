/*
 * Dispatches keyboard editor actions from several screens' text fields through one
 * OnEditorActionListener, with type picking the owner that callback is cast to. Types 0 and 1 act
 * only on action id 6 (IME_ACTION_DONE). Types 2 to 5 pass the raw action id to a static method on
 * their owner. Any other type reacts to action id 3 (IME_ACTION_SEARCH) by passing the field text
 * to the owner's listener. The callback must match its type's class, or the cast throws
 * ClassCastException.
 */
package com.calsazo.calsazo.feature.dream.view.ai;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.calsazo.calsazo.feature.todo.view.create.DaysHabitCreateActivity;
import com.calsazo.calsazo.feature.todo.view.create.FrequencyHabitCreateActivity;
import com.calsazo.calsazo.feature.todo.view.create.TaskCreateActivity;
import com.calsazo.calsazo.feature.todo.view.detail.TaskActivity;

import dl.j_2;

import app.ui.listeners.w_2;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    // Selects which owner's editor action is handled.
    public final int type;

    /**
     * Owner of the edited field, held under a common type and cast back to its concrete class in
     * each branch.
     */
    public final KeyEvent.Callback callback;

    public EditorActionHandler(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int i, KeyEvent event) {
        switch (this.type) {
            case 0:
                AiDreamOnboardingActivity onboardingActivity = (AiDreamOnboardingActivity) this.callback;
                AiDreamOnboardingActivity.Companion companion = AiDreamOnboardingActivity.Companion;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                if (i == 6) {
                    onboardingActivity.onNextClicked();
                }
                // Returning false leaves the event unconsumed, so the TextView still runs its
                // default handling for the action.
                return false;
            case 1:
                AiDreamSearchLandingActivity searchLandingActivity = (AiDreamSearchLandingActivity) this.callback;
                AiDreamSearchLandingActivity.Companion companion2 = AiDreamSearchLandingActivity.Companion;
                Intrinsics.checkNotNullParameter(searchLandingActivity, "this$0");
                if (i == 6) {
                    searchLandingActivity.onSearchSubmitted();
                }
                return false;
            case 2:
                // The raw action id is passed on unfiltered, so any check on which action fired
                // happens inside that method.
                DaysHabitCreateActivity.onEditorAction((DaysHabitCreateActivity) this.callback, i);
                return false;
            case 3:
                FrequencyHabitCreateActivity.onEditorAction((FrequencyHabitCreateActivity) this.callback, i);
                return false;
            case 4:
                TaskCreateActivity.onEditorAction((TaskCreateActivity) this.callback, i);
                return false;
            case 5:
                TaskActivity.onDescriptionEditorAction((TaskActivity) this.callback, i);
                return false;
            default:
                j_2 owner = (j_2) this.callback;
                int i2 = j_2.E;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only a null text is excluded, so an empty field still goes through and is
                // reported as an empty string.
                if (i == 3 && owner.A.b.getText() != null) {
                    w_2 listener = owner.B;
                    if (listener != null) {
                        Editable text = owner.A.b.getText();
                        // Text is read a second time here, and a null result falls back to "".
                        listener.b(text != null ? text.toString() : "");
                    }
                    // True is returned even when no listener is set, so the search action is
                    // consumed either way.
                    return true;
                }
                return false;
        }
    }
}
