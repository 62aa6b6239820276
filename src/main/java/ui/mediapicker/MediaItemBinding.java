/*
 * Holds the image and select-layout views of a media picker grid cell and the public values a
 * data-binding subclass binds into them.
 */
package ui.mediapicker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.media.model.MediaItem;

import gun0912.tedimagepicker.builder.type.SelectType;

/**
 * Base for a media grid cell: the image and select layout views plus the values MediaItemBindingImpl binds.
 */
public abstract class MediaItemBinding extends ViewDataBinding {
    /**
     * Only title and selectLayoutVisible have abstract setters here; the other values are plain
     * public fields with no setter of their own.
     */
    public boolean selected;
    public SelectType pickMode;
    public boolean titleVisible;
    public String title;
    public int selectedNumber;
    public MediaItem mediaItem;
    public boolean selectLayoutVisible;
    public final ImageView imageView;
    public final FrameLayout selectLayout;

    public abstract void setTitle(String title);

    public abstract void setSelectLayoutVisible(boolean selectLayoutVisible);

    public MediaItemBinding(Object bindingComponent, View root, ImageView imageView, FrameLayout selectLayout) {
        // The 0 is ViewDataBinding's count of observable local fields this binding listens to.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.selectLayout = selectLayout;
    }
}
