/*
 * Routes a click on one of the empty dream list's buttons to the adapter's item-click listener.
 * The callback is chosen by the kind given at construction: 0 for a premade dream, 1 for a
 * self-made dream, and any other value for an AI dream. The listener is looked up on the adapter
 * at click time, so a listener set after this object was built is still reached.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import android.view.View;

/**
 * Click handler for the buttons of the empty dream list; {@code kind} selects the button.
 */
public final class EmptyViewClickListener implements View.OnClickListener {

    /**
     * Fixed for the life of the listener; one instance is made per button.
     */
    public final int kind;
    public final DreamListEmptyViewAdapter adapter;

    public EmptyViewClickListener(DreamListEmptyViewAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DreamListEmptyViewAdapter emptyViewAdapter = adapter;
                int i = DreamListEmptyViewAdapter.DreamListEmptyViewViewHolder.DEFAULT_INDEX;
                DreamListEmptyViewAdapter.OnItemClickListener listener = DreamListEmptyViewAdapter.getListener(emptyViewAdapter);
                // With no listener on the adapter, the click is dropped silently.
                if (listener != null) {
                    listener.onAddPremadeDreamClick();
                    return;
                }
                return;
            case 1:
                DreamListEmptyViewAdapter emptyViewAdapter2 = adapter;
                int i2 = DreamListEmptyViewAdapter.DreamListEmptyViewViewHolder.DEFAULT_INDEX;
                DreamListEmptyViewAdapter.OnItemClickListener listener2 = DreamListEmptyViewAdapter.getListener(emptyViewAdapter2);
                if (listener2 != null) {
                    listener2.onAddSelfmadeDreamClick();
                    return;
                }
                return;
            // Catches every kind other than 0 and 1, negative values included, so an unexpected
            // kind still triggers the AI dream callback.
            default:
                DreamListEmptyViewAdapter emptyViewAdapter3 = adapter;
                int i3 = DreamListEmptyViewAdapter.DreamListEmptyViewViewHolder.DEFAULT_INDEX;
                DreamListEmptyViewAdapter.OnItemClickListener listener3 = DreamListEmptyViewAdapter.getListener(emptyViewAdapter3);
                if (listener3 != null) {
                    listener3.onAddAiDreamClick();
                    return;
                }
                return;
        }
    }
}
