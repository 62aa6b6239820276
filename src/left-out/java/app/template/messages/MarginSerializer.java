/*
 * Converts Margin to and from structured encoded form. The static block registers four elements in
 * index order: 0 top, 1 bottom, 2 left, 3 right. c writes by those indices between opening and
 * closing the structure. e reads indices back and sets bit 1<<index in a mask, which the Margin
 * mask constructor uses to choose between a read value and its zero default.
 */
package app.template.messages;

import kotlin.jvm.internal.Intrinsics;

public final class MarginSerializer implements ar.x_2 {
    public static final MarginSerializer INSTANCE;
    public static final ar.v0_2 descriptor;

    static {
        MarginSerializer marginSerializer = new MarginSerializer();
        INSTANCE = marginSerializer;
        ar.v0_2 desc = new ar.v0_2("com.sendbird.uikit.internal.model.template_messages.Margin", marginSerializer, 4);
        // Every element is registered with true, and the mask constructor gives every Margin field
        // a default of 0.
        desc.j("top", true);
        desc.j("bottom", true);
        desc.j("left", true);
        desc.j("right", true);
        descriptor = desc;
    }

    // Serial descriptor of Margin.
    @Override
    public final yq.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {
    }

    // Writes the margin, skipping zero values unless defaults are encoded.
    @Override
    public final void c(zq.c_2 encoder, Object obj) {
        Margin margin = (Margin) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(margin, "value");
        ar.v0_2 desc = descriptor;
        cr.u_2 output = ((cr.u_2) encoder).a(desc);
        br.i_2 config = output.f;
        // config.a decides whether zero values are written; when it is false, top and each later
        // side are left out whenever they are 0.
        if (config.a || margin.top != 0) {
            output.k(0, margin.top, desc);
        }
        boolean encodeDefaults = config.a;
        if (encodeDefaults || margin.bottom != 0) {
            output.k(1, margin.bottom, desc);
        }
        if (encodeDefaults || margin.left != 0) {
            output.k(2, margin.left, desc);
        }
        if (encodeDefaults || margin.right != 0) {
            output.k(3, margin.right, desc);
        }
        output.t(desc);
    }

    // Serializers of the four int elements.
    @Override
    public final xq.b_2[] d() {
        ar.e0_2 intSerializer = ar.e0_2.a;
        return new xq.b_2[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    // Reads a margin element by element.
    @Override
    public final Object e(zq.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ar.v0_2 desc = descriptor;
        zq.a_2 input = decoder.l(desc);
        input.I();
        int rightIndex = 3;
        int top = 0;
        int bottom = 0;
        int left = 0;
        int mask = 0;
        int right = 0;
        int reading = 1;
        // Loops until N returns -1, and an index outside 0..3 throws. Example: input holding only
        // left = 5 gives mask 4 and Margin(4, 0, 0, 5, 0), so left is 5 and the other sides are 0.
        while (reading != 0) {
            int index = input.N(desc);
            if (index != -1) {
                if (index == 0) {
                    top = input.s(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    bottom = input.s(desc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    left = input.s(desc, 2);
                    mask |= 4;
                } else if (index == 3) {
                    right = input.s(desc, rightIndex);
                    mask |= 8;
                } else {
                    throw new xq.c_2(index);
                }
            } else {
                reading = 0;
            }
        }
        input.i(desc);
        return new Margin(mask, top, bottom, left, right);
    }
}
