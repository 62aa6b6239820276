/*
 * Binds one media cell: a thumbnail loaded from the item's URI, an optional title, a frame shown
 * in MULTI mode, and a selection overlay with a number badge. Seven values from the base class
 * drive the pass; the two setters here store a value, set its bit under the lock, notify observers
 * and request a rebind. executeBindings() takes and clears the bits in one locked step, derives
 * the shown values, then writes each view whose mask matches.
 */
package ui.mediapicker;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import gun0912.tedimagepicker.binding.DataBindingAdapter;

import app.media.model.MediaItem;

import gun0912.tedimagepicker.builder.type.SelectType;

import androidx.appcompat.content.res.AppCompatResources;

import gun0912.tedimagepicker.binding.DataBindingconversionKt;

public final class MediaItemBindingImpl extends MediaItemBinding {
    /**
     * All bits start set until the constructor's invalidateAll() narrows them to 0x80. Every mask in executeBindings()
     * contains 0x80, so the first pass binds every view.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout rootLayout;
    public final TextView titleView;
    public final FrameLayout multiSelectLayout;
    public final View selectedOverlay;
    public final TextView selectedNumberView;

    public MediaItemBindingImpl(View view) {
        // Seven slots in index order: root frame, image view, select frame, title, multi-select
        // frame, overlay and number text.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private MediaItemBindingImpl(View view, Object[] bindings) {
        // The base class receives slot 1 as its image view and slot 2 as its select layout.
        super(null, view, (ImageView) bindings[1], (FrameLayout) bindings[2]);
        imageView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        multiSelectLayout = (FrameLayout) bindings[4];
        multiSelectLayout.setTag(null);
        selectedOverlay = (View) bindings[5];
        selectedOverlay.setTag(null);
        selectedNumberView = (TextView) bindings[6];
        selectedNumberView.setTag(null);
        selectLayout.setTag(null);
        // Stored on the root under a fixed tag key so the view maps back to this binding.
        view.setTag(2131296657, this);
        invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        // The field is written before its bit is set. An executeBindings() running at the same time either sees
        // the bit or leaves it for the next pass, so the new value is not dropped.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setSelectLayoutVisible(boolean selectLayoutVisible) {
        // Same store-mark-notify-rebind order as setTitle, using bit 0x40.
        this.selectLayoutVisible = selectLayoutVisible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean selected = this.selected;
        SelectType pickMode = this.pickMode;
        boolean titleVisible = this.titleVisible;
        String title = this.title;
        int selectedNumber = this.selectedNumber;
        MediaItem mediaItem = this.mediaItem;
        boolean selectLayoutVisible = this.selectLayoutVisible;
        // 0x91 combines the selected bit 0x1, bit 0x10, which appears only in the number masks,
        // and the full-rebind bit, because the badge text depends on selected and the number.
        long selectedDirty = dirtyFlags & 0x91L;
        boolean multiSelect = false;
        String noNumberText = null;
        boolean clickable;
        Drawable numberBackground;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                if (selected) {
                    // 0x200 is set only when selected is true; numberText is built below only when
                    // it is set.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                dirtyFlags |= selected ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                // A selected cell's select layout becomes non-clickable, and the badge background
                // is one of two drawables chosen by selected.
                clickable = !selected;
                numberBackground = AppCompatResources.getDrawable(selectedNumberView.getContext(),
                        selected ? 2131165311 : 2131165312);
            } else {
                // These defaults are never written, because the writes below use the same 0x81
                // mask that computes real values.
                clickable = false;
                numberBackground = null;
            }
        } else {
            clickable = false;
            numberBackground = null;
        }
        long pickModeDirty = dirtyFlags & 0x82L;
        // Only MULTI shows the multi-select frame; any other mode, including null, gives false.
        if (pickModeDirty != 0L && pickMode == SelectType.MULTI) {
            multiSelect = true;
        }
        long titleVisibleDirty = 0x84L & dirtyFlags;
        long titleDirty = 0x88L & dirtyFlags;
        long mediaItemDirty = dirtyFlags & 0xa0L;
        // uri is null when the item is null; it is passed to loadImage only under the same mask.
        Uri uri = mediaItemDirty != 0L && mediaItem != null ? mediaItem.getUri() : null;
        long selectLayoutDirty = dirtyFlags & 0xc0L;
        String numberText = (dirtyFlags & 0x200L) != 0L ? String.valueOf(selectedNumber) : null;
        long numberDirty = dirtyFlags & 0x91L;
        // Example: selected true and selectedNumber 3 give "3"; selected false gives an empty
        // string, clearing the badge. When the mask matches and selected is true, 0x200 is always
        // set, so numberText is never null here.
        String shownNumber = numberDirty != 0L ? !selected ? "" : numberText : noNumberText;
        if (mediaItemDirty != 0L) {
            DataBindingAdapter.loadImage(imageView, uri);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if (titleVisibleDirty != 0L) {
            titleView.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(titleVisible));
        }
        if (pickModeDirty != 0L) {
            this.multiSelectLayout.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(multiSelect));
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            // Overlay visibility follows selected directly, while the badge text is handled under
            // the wider number mask.
            selectedOverlay.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(selected));
            selectedNumberView.setBackground(numberBackground);
            selectLayout.setClickable(clickable);
        }
        if (numberDirty != 0L) {
            TextViewBindingAdapter.setText(selectedNumberView, shownNumber);
        }
        if (selectLayoutDirty != 0L) {
            selectLayout.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(selectLayoutVisible));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 alone suffices because it is in every mask used by executeBindings().
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
