package ui.mediapicker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.p_2;

import bindingadapters.TextBinder;

import util.ViewUtils;

/**
 * Dirty bits: 0x1 textColor, 0x2 text, 0x4 iconRes, 0x8 hidden, 0x10 full rebind set by t().
 */
public final class BadgeBinding extends LabelBinding {
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final ImageView mboundView2;

    public BadgeBinding(View root) {
        // Three slots: 0 root frame, 1 text, 2 icon.
        this(root, p_2.v(root, 3, null, null));
    }

    private BadgeBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(2131296657, this);
        t();
    }

    @Override
    public final void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        d(3);
        y();
    }

    @Override
    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        d(6);
        y();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        d(57);
        y();
    }

    @Override
    public final void setTextColor(Integer textColor) {
        this.textColor = textColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d(58);
        y();
    }

    @Override
    public final void k() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer textColor = this.textColor;
        String text = this.text;
        Integer iconRes = this.iconRes;
        boolean hidden = this.hidden;
        long textColorDirty = 0x11L & dirtyFlags;
        boolean textVisible = false;
        // The colour is computed and applied only when the textColor bit or the full-rebind bit is
        // set.
        int textColorValue = textColorDirty != 0L ? p_2.z(textColor) : 0;
        long textDirty = 0x12L & dirtyFlags;
        long iconResDirty = 0x14L & dirtyFlags;
        long hiddenDirty = dirtyFlags & 0x18L;
        if (hiddenDirty != 0L) {
            textVisible = !hidden;
        }
        if (textDirty != 0L) {
            TextBinder.setText(this.mboundView1, text);
        }
        if (textColorDirty != 0L) {
            this.mboundView1.setTextColor(textColorValue);
        }
        // Text and icon swap: hidden=true passes false for the text and true for the icon, and
        // hidden=false does the reverse.
        if (hiddenDirty != 0L) {
            this.mboundView1.setVisibility(ViewUtils.visibleOrGone(textVisible));
            this.mboundView2.setVisibility(ViewUtils.visibleOrGone(hidden));
        }
        if (iconResDirty != 0L) {
            View textView = this.mboundView1;
            ViewUtils.checkNotNull(textView, "view");
            // A null iconRes leaves both the text background and the icon unchanged.
            if (iconRes != null) {
                // Any exception here is ignored, so the icon below is still set.
                try {
                    textView.setBackgroundResource(iconRes.intValue());
                } catch (Exception e) {}
            }
            ImageView imageView = this.mboundView2;
            ViewUtils.checkNotNull(imageView, "imageView");
            if (iconRes != null) {
                try {
                    imageView.setImageResource(iconRes.intValue());
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
