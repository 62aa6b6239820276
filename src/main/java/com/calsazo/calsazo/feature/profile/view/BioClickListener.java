/*
 * Routes a click on the bio screen to BioActivity: action 0 goes back, and every other value, such
 * as 1 or -1, saves the bio.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.view.View;

public final class BioClickListener implements View.OnClickListener {
    // Selects which of the activity's click handlers runs
    public final int action;
    /**
     * Activity passed to both handlers.
     */
    public final BioActivity activity;

    public BioClickListener(BioActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                BioActivity.goBack(activity);
                break;
            default:
                BioActivity.saveBio(activity);
                break;
        }
    }
}
