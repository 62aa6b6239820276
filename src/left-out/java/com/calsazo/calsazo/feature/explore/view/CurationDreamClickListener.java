/*
 * Forwards clicks from a curation list row to the adapter's button-click listener, passing the
 * row's dream. Type 0 reports a button click and any other type reports an item click.
 */
package com.calsazo.calsazo.feature.explore.view;

import android.view.View;

import com.calsazo.domain.feature.discover.model.DiscoverDream;

public final class CurationDreamClickListener implements View.OnClickListener {
    public final int type;

    public CurationDreamClickListener(CurationDreamListAdapter curationDreamListAdapter, DiscoverDream discoverDream, int i) {
        this.type = i;
        this.adapter = curationDreamListAdapter;
        this.dream = discoverDream;
    }

    public final CurationDreamListAdapter adapter;
    public final DiscoverDream dream;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    // The listener is fetched at click time rather than at construction, so a
                    // listener set or cleared after the row was bound is the one that gets called.
                    CurationDreamListAdapter.OnButtonClickListener listener = CurationDreamListAdapter.getButtonClickListener(this.adapter);
                    // With no listener set, the click is dropped silently.
                    if (listener != null) {
                        listener.onButtonClick(this.dream);
                    }
                    return;
                }
            default:
                {
                    CurationDreamListAdapter.OnButtonClickListener listener = CurationDreamListAdapter.getButtonClickListener(this.adapter);
                    if (listener != null) {
                        listener.onItemClick(this.dream);
                    }
                    return;
                }
        }
    }
}
