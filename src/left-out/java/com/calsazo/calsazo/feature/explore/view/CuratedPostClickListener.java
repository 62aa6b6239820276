/*
 * One listener class serves two buttons of the curated-post dialog, told apart by type. Both
 * branches pass the dialog and the dream captured at construction to a static handler on
 * CuratedPostDialog.
 */
package com.calsazo.calsazo.feature.explore.view;

import android.view.View;

import com.calsazo.domain.feature.discover.model.DiscoverDream;

public final class CuratedPostClickListener implements View.OnClickListener {
    public final int type;

    public CuratedPostClickListener(CuratedPostDialog curatedPostDialog, DiscoverDream discoverDream, int i) {
        this.type = i;
        this.dialog = curatedPostDialog;
        this.dream = discoverDream;
    }

    public final CuratedPostDialog dialog;
    public final DiscoverDream dream;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CuratedPostDialog.onPrimaryButtonClick(this.dialog, this.dream);
                return;
            // Any type other than 0, not just 1, reaches the secondary handler.
            default:
                CuratedPostDialog.onSecondaryButtonClick(this.dialog, this.dream);
                return;
        }
    }
}
