/*
 * Base for a thumbnail item binding: it holds the image URI read during binding plus the check
 * icon and thumbnail views supplied by the subclass, with no observable local fields.
 */
package ui.mediapicker;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {
    public Uri imageUri;
    public final ImageView checkIcon;
    public final ImageView thumbnail;

    public ThumbnailBinding(Object bindingComponent, View root, ImageView checkIcon, ImageView thumbnail) {
        super(bindingComponent, root, 0);
        this.checkIcon = checkIcon;
        this.thumbnail = thumbnail;
    }
}
