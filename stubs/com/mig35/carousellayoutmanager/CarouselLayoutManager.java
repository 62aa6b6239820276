// Stand-in for CarouselLayoutManager (not served here): a LinearLayoutManager whose items are
// transformed after every layout and scroll by the PostLayoutListener, from each item's distance
// to the centre of the list (0 at the centre, 1 one item size away, negative before it).
// CenterScrollListener snaps the nearest item to the centre. The circular layout flag is accepted
// but the list does not wrap around: it ends at its first and last item.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    @Nullable
    private PostLayoutListener postLayoutListener;

    /** Horizontal, not circular. */
    public CarouselLayoutManager() {
        this(HORIZONTAL, false);
    }

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(@Nullable PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    /** Pixels to scroll so that the child nearest the centre sits on it; 0 when there is none. */
    int getOffsetToCenter() {
        int best = 0;
        boolean found = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int offset = childCenter(child) - parentCenter();
            if (!found || Math.abs(offset) < Math.abs(best)) {
                best = offset;
                found = true;
            }
        }
        return best;
    }

    private void transformChildren() {
        PostLayoutListener listener = postLayoutListener;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            ItemTransformation transformation = null;
            int size = getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight();
            if (listener != null && size > 0) {
                float diff = (childCenter(child) - parentCenter()) / (float) size;
                transformation = listener.transformChild(child, diff, getOrientation());
            }
            child.setScaleX(transformation == null ? 1f : transformation.scaleX);
            child.setScaleY(transformation == null ? 1f : transformation.scaleY);
            child.setTranslationX(transformation == null ? 0f : transformation.translationX);
            child.setTranslationY(transformation == null ? 0f : transformation.translationY);
        }
    }

    private int childCenter(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    private int parentCenter() {
        return getOrientation() == HORIZONTAL
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    /** Gives each laid-out item its transformation. */
    public abstract static class PostLayoutListener {
        /**
         * itemPositionToCenterDiff is the item's distance from the centre in item sizes; a null
         * result leaves the item untransformed.
         */
        @Nullable
        public abstract ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff,
                int orientation);
    }
}
