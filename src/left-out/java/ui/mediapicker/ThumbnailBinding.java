package ui.mediapicker;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.p_2;

/**
 * Base for a thumbnail cell: the image to load plus the thumbnail and check icon views.
 */
public abstract class ThumbnailBinding extends p_2 {
    public Uri imageUri;
    public final ImageView checkIcon;
    public final ImageView thumbnail;

    public ThumbnailBinding(Object bindingComponent, View root, ImageView checkIcon, ImageView thumbnail) {
        super(root, 0, bindingComponent);
        this.checkIcon = checkIcon;
        this.thumbnail = thumbnail;
    }
}
