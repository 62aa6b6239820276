// Stand-in for CarouselLayoutManager (not served here): how one carousel item is scaled and moved
// after layout.
package com.mig35.carousellayoutmanager;

public final class ItemTransformation {
    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
