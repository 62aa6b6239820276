/*
 * Binds a badge made of a frame, a text view and an image view to the four label values inherited
 * from LabelBinding. Each setter stores its value, sets one dirty bit under the object's lock,
 * notifies property observers and requests a rebind. executeBindings() then takes and clears all
 * bits in one locked step and writes only the views whose property bit, or the full-rebind bit, is
 * set. The text view and the image view get opposite visibility inputs from hidden, and iconRes is
 * applied to both views.
 */
package ui.mediapicker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import gun0912.tedimagepicker.binding.DataBindingconversionKt;

/**
 * Dirty bits: 0x1 textColor, 0x2 text, 0x4 iconRes, 0x8 hidden, 0x10 full rebind set by invalidateAll().
 */
public final class BadgeBinding extends LabelBinding {
    /**
     * All bits start set, but the constructor's invalidateAll() replaces them with the single
     * full-rebind bit before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final ImageView mboundView2;

    public BadgeBinding(View root) {
        // mapBindings collects the three tagged views into an array indexed by layout position,
        // which the private constructor casts in order: frame, text view, image view.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private BadgeBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // The binding is stored on the root under a fixed tag key so the view can be mapped back
        // to this binding.
        root.setTag(2131296657, this);
        // This runs last because the pass it schedules reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public final void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers get the property's numeric id before the rebind is queued, so they see the new
        // value already stored.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void setTextColor(Integer textColor) {
        this.textColor = textColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that runs after this point
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer textColor = this.textColor;
        String text = this.text;
        Integer iconRes = this.iconRes;
        boolean hidden = this.hidden;
        // Each mask pairs a property bit with 0x10: dirtyFlags 0x10 matches all four masks and
        // binds every view, while dirtyFlags 0x2 matches only textDirty.
        long textColorDirty = 0x11L & dirtyFlags;
        boolean textVisible = false;
        // safeUnbox turns a null textColor into 0; the value is computed only when the color will
        // be applied.
        int textColorValue = textColorDirty != 0L ? safeUnbox(textColor) : 0;
        long textDirty = 0x12L & dirtyFlags;
        long iconResDirty = 0x14L & dirtyFlags;
        long hiddenDirty = dirtyFlags & 0x18L;
        if (hiddenDirty != 0L) {
            // textVisible is read only under the same hiddenDirty check, so its false default is
            // never written to a view.
            textVisible = !hidden;
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if (textColorDirty != 0L) {
            this.mboundView1.setTextColor(textColorValue);
        }
        if (hiddenDirty != 0L) {
            // The text view receives !hidden and the image view receives hidden, so the two always
            // get opposite inputs.
            this.mboundView1.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(textVisible));
            this.mboundView2.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(hidden));
        }
        if (iconResDirty != 0L) {
            View textView = this.mboundView1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "view");
            // A null iconRes leaves both views' current drawables in place; an exception while
            // applying the resource is caught, so the image view is still attempted.
            if (iconRes != null) {
                try {
                    textView.setBackgroundResource(iconRes.intValue());
                } catch (Exception e) {}
            }
            ImageView imageView = this.mboundView2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
            if (iconRes != null) {
                try {
                    imageView.setImageResource(iconRes.intValue());
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-rebind bit, means a pass is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x10 is in every mask, so earlier
            // single-property bits add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; values reach this binding only through the typed setters.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
