/*
 * Describes an optional text appearance (size, color, font weight) that can be applied to an
 * AppCompatTextView. Any null field leaves the view's existing setting untouched. The mask
 * constructor, used when decoding, sets a field only when its bit is present. The other
 * constructor can null size and color by bits and always leaves weight null.
 */
package app.template.messages;

import androidx.appcompat.widget.AppCompatTextView;

import views.TextViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyle2 {
    public static final TextStyle2Companion Companion = new TextStyle2Companion();
    public final Integer size;
    public final Integer color;
    public final FontWeight weight;

    public TextStyle2(int i, Integer size, Integer color, FontWeight weight) {
        if ((i & 1) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((i & 2) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((i & 4) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }
    }

    /**
     * Example: TextStyle2(null, null, 7) has all three fields null, which is the all-default style
     * TextSerializer compares against before writing textStyle.
     */
    public TextStyle2(Integer size, Integer color, int i) {
        this.size = (i & 1) != 0 ? null : size;
        this.color = (i & 2) != 0 ? null : color;
        this.weight = null;
    }

    public final void applyTo(AppCompatTextView appCompatTextView) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "view");
        Integer val = this.size;
        if (val != null) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so size is taken in scaled pixels.
            appCompatTextView.setTextSize(2, val.intValue());
        }
        Integer val2 = this.color;
        if (val2 != null) {
            appCompatTextView.setTextColor(val2.intValue());
        }
        FontWeight fontWeight = this.weight;
        if (fontWeight != null) {
            TextViewUtils.setFontWeight(appCompatTextView, fontWeight.value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        Object self = this;
        if (obj == self) {
            return true;
        }
        if (!(obj instanceof TextStyle2)) {
            return false;
        }
        TextStyle2 other = (TextStyle2) obj;
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        if (this.weight != other.weight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.size;
        int i = 0;
        // Folds size, then color, with factor 31 and then adds weight, with null fields counting
        // as 0, matching the fields equals compares.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.color;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        FontWeight fontWeight = this.weight;
        if (fontWeight != null) {
            i = fontWeight.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "TextStyle(size=" + this.size + ", color=" + this.color + ", weight=" + this.weight + ')';
    }
}
