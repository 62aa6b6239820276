/*
 * Shows one album row: its name, a media-count line built from the label and the size of the
 * album's URI list, and a check icon chosen by the selected flag. The three values are public
 * fields with no setters here, so within this class only invalidateAll() sets dirty bits that make
 * a pass write them. Each pass takes and clears the bits under the lock, derives the shown values,
 * and writes the views whose masks match.
 */
package ui.mediapicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.media.model.Album;

import androidx.appcompat.content.res.AppCompatResources;

import gun0912.tedimagepicker.binding.DataBindingconversionKt;

/**
 * Dirty bits: 0x1 label, 0x2 selected, 0x4 folder, 0x8 full rebind set by invalidateAll().
 */
public final class FolderItemBinding extends FolderBinding {
    /**
     * Replaced by 0x8 in the constructor's invalidateAll() before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView1x1;
    public final ImageView mboundView2;

    public FolderItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private FolderItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView1x1 = (TextView) bindings[2];
        this.mboundView1x1.setTag(null);
        this.mboundView2 = (ImageView) bindings[3];
        this.mboundView2.setTag(null);
        root.setTag(2131296657, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        boolean selected = this.selected;
        Album folder = this.folder;
        boolean folderVisible = false;
        Drawable checkDrawable = null;
        String countText;
        String folderName;
        // 0xd covers label, folder and the full-rebind bit because the count text depends on both
        // label and folder. Example: an album with 12 URIs passes 12 to getMediaCountText; a null
        // album or null list passes 0.
        if ((dirtyFlags & 0xdL) != 0L) {
            List mediaUris;
            if (folder != null) {
                mediaUris = folder.mediaUris;
            } else {
                mediaUris = null;
            }
            countText = gun0912.tedimagepicker.util.TextFormatUtil.getMediaCountText(label, mediaUris != null ? mediaUris.size() : 0);
            // The name and row visibility depend only on the folder bit or the full-rebind bit,
            // not on label.
            if ((dirtyFlags & 0xcL) != 0L) {
                folderName = folder != null ? folder.name : null;
                if (folder != null) {
                    // A null folder leaves folderVisible false and folderName null, and both are
                    // still written below.
                    folderVisible = true;
                }
            } else {
                folderName = null;
            }
        } else {
            countText = null;
            folderName = null;
        }
        long selectedDirty = dirtyFlags & 0xaL;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                dirtyFlags |= selected ? 32L : 16L;
            }
            Context context;
            int drawableId;
            // The check drawable is one of two resources chosen by selected and loaded with the
            // image view's context.
            if (selected) {
                context = mboundView2.getContext();
                drawableId = 2131165463;
            } else {
                context = mboundView2.getContext();
                drawableId = 2131165462;
            }
            checkDrawable = AppCompatResources.getDrawable(context, drawableId);
        }
        // Same mask as the branch that computed folderName and folderVisible, so the values
        // written here are the computed ones.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mboundView0.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(folderVisible));
            TextViewBindingAdapter.setText(this.mboundView1, folderName);
        }
        // Same 0xd mask as countText, so the text is written exactly when it was recomputed.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1x1, countText);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.mboundView2.setImageDrawable(checkDrawable);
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
            // 0x8 appears in all three masks (0xd, 0xc, 0xa), so the pass after this call writes
            // every view.
            mDirtyFlags = 0x8L;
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
