// Stand-in for CarouselLayoutManager (not served here): when a carousel stops scrolling, scrolls it
// on so that the item nearest the centre sits on the centre (as far as the list can scroll that
// way; at its ends it stays put).
package com.mig35.carousellayoutmanager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof CarouselLayoutManager)) {
            return;
        }
        CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
        int offset = layoutManager.getOffsetToCenter();
        if (offset == 0) {
            return;
        }
        if (layoutManager.getOrientation() == CarouselLayoutManager.HORIZONTAL) {
            if (recyclerView.canScrollHorizontally(offset)) {
                recyclerView.smoothScrollBy(offset, 0);
            }
        } else if (recyclerView.canScrollVertically(offset)) {
            recyclerView.smoothScrollBy(0, offset);
        }
    }
}
