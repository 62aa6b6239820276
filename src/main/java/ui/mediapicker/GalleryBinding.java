/*
 * Base for the gallery screen binding: it keeps the pick mode and item list read during binding,
 * plus the fast scroller, an included header binding, two recycler views and a footer frame
 * supplied by the subclass. The 1 given to ViewDataBinding reserves one observable local field,
 * which the subclass's onFieldChange() treats as the header.
 */
package ui.mediapicker;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gun0912.tedimagepicker.base.FastScroller;

import java.util.List;

import gun0912.tedimagepicker.builder.type.SelectType;

public abstract class GalleryBinding extends ViewDataBinding {
    public SelectType pickMode;
    public List items;
    public final FastScroller scroller;
    public final CountLabelBinding headerLayout;
    public final RecyclerView mainList, multiSelectList;
    public final FrameLayout footer;

    public GalleryBinding(Object bindingComponent, View root,
                          FastScroller fastScroller, CountLabelBinding headerLayout, RecyclerView mainList,
                          RecyclerView multiSelectList, FrameLayout footer) {
        super(bindingComponent, root, 1);
        this.scroller = fastScroller;
        this.headerLayout = headerLayout;
        this.mainList = mainList;
        this.multiSelectList = multiSelectList;
        this.footer = footer;
    }
}
