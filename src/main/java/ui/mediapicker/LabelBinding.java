/*
 * Declares the text, icon resource, text color and hidden values of a label binding behind
 * abstract setters; in BadgeBinding each setter stores the value and marks it dirty, and its
 * binding pass reads these fields.
 */
package ui.mediapicker;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public String text;
    public Integer iconRes;
    public Integer textColor;
    public boolean hidden;

    public abstract void setIconRes(Integer iconRes);

    public abstract void setHidden(boolean hidden);

    public abstract void setText(String text);

    public abstract void setTextColor(Integer textColor);

    public LabelBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
