/*
 * Restyles whichever goal card the adapter reports as selected, run as a Runnable whose branch is
 * fixed by type. Type 0 applies the highlighted stroke and colours, and any other value restores
 * the default ones. The card is read through the adapter and the colours through the activity each
 * time it runs, with nothing cached between runs.
 */
package com.calsazo.calsazo.feature.dream.view.select;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class SelectGoalCardHighlighter implements Runnable {
    public final int type;

    public SelectGoalCardHighlighter(SelectGoalListAdapter adapter, SelectGoalActivity activity, int type) {
        this.type = type;
        this.adapter = adapter;
        this.activity = activity;
    }

    public final SelectGoalListAdapter adapter;
    public final SelectGoalActivity activity;

    @Override
    public final void run() {
        // Each setter re-reads getSelectedLayout, so with no selected card every step is
        // skipped.
        switch (this.type) {
            case 0:
                {
                    // Highlight the selected goal card
                    MaterialCardView cardView = this.adapter.getSelectedLayout();
                    if (cardView != null) {
                        // Stroke width goes to MaterialCardView as a raw pixel value, so the 2
                        // here and the 1 in the reset branch are not scaled by screen density.
                        cardView.setStrokeWidth(2);
                    }
                    MaterialCardView cardView1 = this.adapter.getSelectedLayout();
                    if (cardView1 != null) {
                        // The colour resource is resolved each time run() is called.
                        cardView1.setCardBackgroundColor(this.activity.getColor(R.color.primary50));
                    }
                    MaterialCardView cardView2 = this.adapter.getSelectedLayout();
                    if (cardView2 != null) {
                        cardView2.setStrokeColor(this.activity.getColor(R.color.primary500));
                    }
                    return;
                }
            // Every type other than 0 ends here, so an unknown value resets the card rather than
            // doing nothing.
            default:
                {
                    // Reset the card to its default look
                    MaterialCardView cardView = this.adapter.getSelectedLayout();
                    if (cardView != null) {
                        cardView.setStrokeWidth(1);
                    }
                    MaterialCardView cardView1 = this.adapter.getSelectedLayout();
                    if (cardView1 != null) {
                        cardView1.setCardBackgroundColor(this.activity.getColor(R.color.bgDefault));
                    }
                    MaterialCardView cardView2 = this.adapter.getSelectedLayout();
                    if (cardView2 != null) {
                        cardView2.setStrokeColor(this.activity.getColor(R.color.lineThick));
                    }
                    return;
                }
        }
    }
}
