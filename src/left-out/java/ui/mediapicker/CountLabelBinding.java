package ui.mediapicker;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p_2;

/**
 * Base for a two-line label: a title view and a subtitle view.
 */
public abstract class CountLabelBinding extends p_2 {
    public final TextView titleView;
    public final TextView subtitleView;

    public CountLabelBinding(Object bindingComponent, View root,
                             TextView titleView, TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
