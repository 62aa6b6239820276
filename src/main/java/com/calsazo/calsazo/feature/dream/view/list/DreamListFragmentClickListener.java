/*
 * Handles the dream list fragment's button clicks, chosen by the kind given at construction. Kind
 * 0 logs "click_add_new_dream" and opens ExploreDreamActivity. Kind 1 logs "click_dream_option"
 * and opens DreamListEditActivity. Any other value opens UnassignedActivity through
 * ActivityTransition without logging an event.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calsazo.calsazo.feature.explore.view.ExploreDreamActivity;
import com.calsazo.calsazo.feature.unassigned.view.UnassignedActivity;
import com.calsazo.calsazo.global.ActivityTransition;
import com.calsazo.calsazo.global.event.CalsazoEventManager;

/**
 * Click handler for the buttons of {@link DreamListFragment}; {@code kind} selects the button.
 */
public final class DreamListFragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final DreamListFragment fragment;

    public DreamListFragmentClickListener(DreamListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The event is logged before the activity check, so it is recorded even when no
                // screen can be opened.
                CalsazoEventManager.logEvent("click_add_new_dream", null);
                Activity activity = fragment.getActivity();
                // getActivity() returns null while the fragment is not attached; the click then
                // does nothing beyond the log.
                if (activity != null) {
                    activity.startActivity(new Intent(activity, ExploreDreamActivity.class));
                }
                return;
            }
            case 1: {
                CalsazoEventManager.logEvent("click_dream_option", null);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, DreamListEditActivity.class));
                }
                return;
            }
            default: {
                FragmentActivity activity = fragment.getActivity();
                // Unlike the other cases, the activity is passed without a null check here.
                ActivityTransition.INSTANCE.startActivityOf(activity, UnassignedActivity.class);
                return;
            }
        }
    }
}
