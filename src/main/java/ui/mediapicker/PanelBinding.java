/*
 * Base for a panel binding that holds a title text view and left and right frames supplied by the
 * subclass, with no observable local fields; DEFAULT_VALUE is a public constant set to 0 in the
 * static block.
 */
package ui.mediapicker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleView;
    public final FrameLayout leftPanel, rightPanel;

    static {
        DEFAULT_VALUE = 0;
    }

    public PanelBinding(Object bindingComponent, View root,
                        TextView titleView, FrameLayout leftPanel, FrameLayout rightPanel) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
