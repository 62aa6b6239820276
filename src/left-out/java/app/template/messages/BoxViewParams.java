/*
 * Holds the layout parameters of a box view: its type, an optional action, width and height size
 * specs, a view style, an align value, an orientation and a list of child items. The mask
 * constructor rebuilds an instance from decoded fields, where bits 1 through 128 of i say which
 * fields arrived and any missing field takes its default. The other constructor builds a box in
 * code, always with type Box. equals, hashCode and toString all walk the same eight fields in the
 * same order, comparing type and orientation by reference and the rest with areEqual.
 */
package app.template.messages;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BoxViewParams extends ViewParams {
    public static final BoxViewParamsCompanion Companion = new BoxViewParamsCompanion();
    public final ViewType type;
    public final Action action;
    public final MessageAnchorDialog width;
    public final MessageAnchorDialog height;
    public final ViewStyle viewStyle;
    public final ServiceComponent align;
    public final Role orientation;
    /**
     * Child list; it is null when it is absent from decoded data, or when bit 128 is set in the
     * code-side constructor.
     */
    public final List items;

    // Deserialization constructor: bits of the mask mark the fields that were present.
    public BoxViewParams(int i, ViewType viewType, Action actionValue, MessageAnchorDialog widthValue, MessageAnchorDialog heightValue, ViewStyle viewStyleValue, ServiceComponent alignValue, Role orientationValue, List list) {
        super();
        // Bit 1 carries type, the one field here without a default: if that bit is clear the
        // constructor never completes, because the statement after the call throws.
        if (1 != (i & 1)) {
            com.google.android.gms.internal.play_billing.j0_2.G(i, 1, Repository.descriptor);
            throw null;
        }
        this.type = viewType;
        if ((i & 2) == 0) {
            this.action = null;
        } else {
            this.action = actionValue;
        }
        if ((i & 4) == 0) {
            SizeSpecCompanion companion = SizeSpec.Companion;
            // A missing width falls back to MessageAnchorDialog(0) and a missing height to
            // MessageAnchorDialog(1), the same values the text and text button serializers compare
            // against and skip.
            this.width = new MessageAnchorDialog(0);
        } else {
            this.width = widthValue;
        }
        if ((i & 8) == 0) {
            SizeSpecCompanion companion2 = SizeSpec.Companion;
            this.height = new MessageAnchorDialog(1);
        } else {
            this.height = heightValue;
        }
        if ((i & 16) == 0) {
            this.viewStyle = new ViewStyle(null, null, null, null, 127);
        } else {
            this.viewStyle = viewStyleValue;
        }
        if ((i & 32) == 0) {
            this.align = new ServiceComponent();
        } else {
            this.align = alignValue;
        }
        // A missing orientation becomes Row, while the code-side constructor starts from Column
        // and switches to Row only when bit 64 is set.
        if ((i & 64) == 0) {
            this.orientation = Role.Row;
        } else {
            this.orientation = orientationValue;
        }
        if ((i & 128) == 0) {
            this.items = null;
        } else {
            this.items = list;
        }
    }

    /**
     * Bits of i replace arguments with defaults. For example, i = 4|8 = 12 throws away the passed
     * width and height for MessageAnchorDialog(0) and (1) and keeps viewStyle and items. Bit 16
     * resets viewStyle, bit 32 supplies a fresh ServiceComponent as align, bit 64 picks Row over
     * Column and bit 128 drops items; action is always null.
     */
    public BoxViewParams(MessageAnchorDialog width, MessageAnchorDialog height, ViewStyle viewStyle, ArrayList items, int i) {
        super(0);
        Role orientation = Role.Column;
        ViewType type = ViewType.Box;
        if ((i & 4) != 0) {
            SizeSpecCompanion companion = SizeSpec.Companion;
            width = new MessageAnchorDialog(0);
        }
        if ((i & 8) != 0) {
            SizeSpecCompanion companion2 = SizeSpec.Companion;
            height = new MessageAnchorDialog(1);
        }
        if ((i & 16) != 0) {
            viewStyle = new ViewStyle(null, null, null, null, 127);
        }
        ServiceComponent align = (i & 32) != 0 ? new ServiceComponent() : null;
        if ((i & 64) != 0) {
            orientation = Role.Row;
        }
        items = (i & 128) != 0 ? null : items;
        // width, height and align must be non-null by this point, or checkNotNullParameter throws
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(align, "align");
        this.type = type;
        this.action = null;
        this.width = width;
        this.height = height;
        this.viewStyle = viewStyle;
        this.align = align;
        this.orientation = orientation;
        this.items = items;
    }

    @Override
    public final Action getAction() {
        return this.action;
    }

    @Override
    public final MessageAnchorDialog getHeight() {
        return this.height;
    }

    @Override
    public final MessageAnchorDialog getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        Object self = this;
        if (obj == self) {
            return true;
        }
        if (!(obj instanceof BoxViewParams)) {
            return false;
        }
        BoxViewParams other = (BoxViewParams) obj;
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, other.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, other.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewStyle, other.viewStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.align, other.align)) {
            return false;
        }
        if (this.orientation != other.orientation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in equals order, where a null action or null items
        // count as 0. Example: if type hashes to t and every other term is 0, the result is
        // t·31^7, wrapping on int overflow.
        int hashCode = this.type.hashCode() * 31;
        Action actionValue = this.action;
        return (this.orientation.hashCode() + ((this.align.hashCode() + ((this.viewStyle.hashCode() + ((this.height.hashCode() + ((this.width.hashCode() + ((hashCode + (actionValue == null ? 0 : actionValue.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31)) * 31 + (this.items != null ? this.items.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoxViewParams(type=");
        sb.append(this.type);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", viewStyle=");
        sb.append(this.viewStyle);
        sb.append(", align=");
        sb.append(this.align);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", items=");
        return m1.g0_2.i(sb, this.items, ')');
    }
}
