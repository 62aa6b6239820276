/*
 * Holds four int edge offsets (top, bottom, left, right), compared field by field.
 * MarginSerializer decodes into the mask constructor, where any field whose bit is clear becomes
 * 0. That is the same value the serializer leaves out when writing, so omitted fields come back
 * unchanged after a round trip.
 */
package app.template.messages;

public final class Margin {
    public static final MarginCompanion Companion = new MarginCompanion();
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    /**
     * Code-side default in which only left is non-zero, at 50; since 50 is not 0, the serializer
     * writes left even when defaults are not encoded.
     */
    public Margin() {

        this.top = 0;
        this.bottom = 0;
        this.left = 50;
        this.right = 0;
    }

    public Margin(int i, int top, int bottom, int left, int right) {
        if ((i & 1) == 0) {
            this.top = 0;
        } else {
            this.top = top;
        }
        if ((i & 2) == 0) {
            this.bottom = 0;
        } else {
            this.bottom = bottom;
        }
        if ((i & 4) == 0) {
            this.left = 0;
        } else {
            this.left = left;
        }
        if ((i & 8) == 0) {
            this.right = 0;
        } else {
            this.right = right;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        Object self = this;
        if (obj == self) {
            return true;
        }
        if (!(obj instanceof Margin)) {
            return false;
        }
        Margin other = (Margin) obj;
        if (this.top != other.top) {
            return false;
        }
        if (this.bottom != other.bottom) {
            return false;
        }
        if (this.left != other.left) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds top, bottom, left and right in that order, passing 31 as the factor at each step,
        // which matches the fields equals compares.
        return Integer.hashCode(this.right) + com.google.android.gms.internal.measurement.j2_2.A(this.left, com.google.android.gms.internal.measurement.j2_2.A(this.bottom, Integer.hashCode(this.top) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Margin(top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", right=");
        return com.google.android.gms.internal.measurement.j2_2.l(sb, this.right, ')');
    }
}
