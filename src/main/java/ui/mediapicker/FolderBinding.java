/*
 * Declares the album, selected flag and label that a folder-row subclass reads during its binding
 * pass; the observable field count comes from the caller.
 */
package ui.mediapicker;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.media.model.Album;

public abstract class FolderBinding extends ViewDataBinding {
    public Album folder;
    public boolean selected;
    public String label;

    public FolderBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
