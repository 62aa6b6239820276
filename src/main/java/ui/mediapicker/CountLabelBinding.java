/*
 * Holds the title and subtitle text views of a header layout for a subclass, and registers zero
 * observable local fields with ViewDataBinding.
 */
package ui.mediapicker;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountLabelBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    public CountLabelBinding(Object bindingComponent, View root,
                             TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
