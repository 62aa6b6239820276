/*
 * Converts TextButtonViewParams to and from structured encoded form under the name textButton,
 * with eight indexed elements. c always writes type and text, and writes every other element only
 * when config.a is set or the value differs from its default. e reads elements in any order,
 * records each index as bit 1<<index of a mask, and hands the raw values plus the mask to the
 * TextButtonViewParams mask constructor. The descriptor order, the indices used in c and e, and
 * the array from d must stay aligned.
 */
package app.template.messages;

import kotlin.jvm.internal.Intrinsics;

public final class TextButtonSerializer implements ar.x_2 {
    public static final TextButtonSerializer INSTANCE;
    public static final ar.v0_2 descriptor;

    static {
        TextButtonSerializer textButtonSerializer = new TextButtonSerializer();
        INSTANCE = textButtonSerializer;
        ar.v0_2 desc = new ar.v0_2("textButton", textButtonSerializer, 8);
        // type and text are registered with false, and they are the only elements c writes
        // unconditionally; the other six use true.
        desc.j("type", false);
        desc.j("action", true);
        desc.j("width", true);
        desc.j("height", true);
        desc.j("viewStyle", true);
        desc.j("text", false);
        desc.j("maxTextLines", true);
        desc.j("textStyle", true);
        desc.k(new br.g_2());
        descriptor = desc;
    }

    // Serial descriptor of the text button params.
    @Override
    public final yq.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {
    }

    // Writes the params, skipping values equal to their defaults unless defaults are encoded.
    @Override
    public final void c(zq.c_2 encoder, Object obj) {
        TextButtonViewParams textButton = (TextButtonViewParams) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(textButton, "value");
        ar.v0_2 desc = descriptor;
        cr.u_2 output = ((cr.u_2) encoder).a(desc);
        TextButtonCompanion companion = TextButtonViewParams.Companion;
        // action (index 1) and textStyle (index 7) may be null. They are written with n, read with
        // R and wrapped by ne.c1_2.F in d, while the remaining elements go through o and h.
        output.o(desc, 0, ViewTypeSerializer.INSTANCE, textButton.type);
        br.i_2 config = output.f;
        Action action = textButton.action;
        if (config.a || action != null) {
            output.n(desc, 1, ActionSerializer.INSTANCE, action);
        }
        boolean encodeDefaults = config.a;
        MessageAnchorDialog width = textButton.width;
        // Without encodeDefaults, width is compared by equals with a fresh MessageAnchorDialog(0),
        // and height below with MessageAnchorDialog(1); a value equal to its default is skipped.
        if (!encodeDefaults) {
            SizeSpecCompanion sizeCompanion = SizeSpec.Companion;
            if (!Intrinsics.areEqual(width, new MessageAnchorDialog(0))) {
                output.o(desc, 2, MessageAnchorDialogSerializer.INSTANCE, width);
            }
        } else {
            output.o(desc, 2, MessageAnchorDialogSerializer.INSTANCE, width);
        }
        MessageAnchorDialog height = textButton.height;
        if (!encodeDefaults) {
            SizeSpecCompanion sizeCompanion = SizeSpec.Companion;
            if (!Intrinsics.areEqual(height, new MessageAnchorDialog(1))) {
                output.o(desc, 3, MessageAnchorDialogSerializer.INSTANCE, height);
            }
        } else {
            output.o(desc, 3, MessageAnchorDialogSerializer.INSTANCE, height);
        }
        ViewStyle viewStyle = textButton.viewStyle;
        // The default view style is ViewStyle(null, null, null, null, 127). These skip values must
        // match what the mask constructor fills in, or a skipped field would come back different
        // after decoding.
        if (encodeDefaults || !Intrinsics.areEqual(viewStyle, new ViewStyle(null, null, null, null, 127))) {
            output.o(desc, 4, ViewStyleSerializer.INSTANCE, viewStyle);
        }
        output.s(desc, 5, textButton.text);
        int maxTextLines = textButton.maxTextLines;
        // maxTextLines counts as default at 1. Example: a button with default sizes and style,
        // maxTextLines 1 and no action or text style is written as just type and text when
        // config.a is false.
        if (encodeDefaults || maxTextLines != 1) {
            output.k(6, maxTextLines, desc);
        }
        TextStyle2 textStyle = textButton.textStyle;
        if (encodeDefaults || textStyle != null) {
            output.n(desc, 7, TextStyle2Serializer.INSTANCE, textStyle);
        }
        output.t(desc);
    }

    // Serializers of the eight elements, in descriptor order.
    @Override
    public final xq.b_2[] d() {
        return new xq.b_2[]{ViewTypeSerializer.INSTANCE, ne.c1_2.F(ActionSerializer.INSTANCE), MessageAnchorDialogSerializer.INSTANCE, MessageAnchorDialogSerializer.INSTANCE, ViewStyleSerializer.INSTANCE, ar.g1_2.a, ar.e0_2.a, ne.c1_2.F(TextStyle2Serializer.INSTANCE)};
    }

    // Reads the params element by element.
    @Override
    public final Object e(zq.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ar.v0_2 desc = descriptor;
        zq.a_2 input = decoder.l(desc);
        input.I();
        Object type = null;
        int reading = 1;
        int mask = 0;
        int maxTextLines = 0;
        Object action = null;
        Object width = null;
        Object height = null;
        Object viewStyle = null;
        Object textStyle = null;
        String text = null;
        // Loops until N returns -1, and any index above 7 throws. Each value read earlier is
        // passed back into h or R for its index.
        while (reading != 0) {
            int index = input.N(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    type = input.h(desc, 0, ViewTypeSerializer.INSTANCE, type);
                    mask |= 1;
                    continue;
                case 1:
                    action = input.R(desc, 1, ActionSerializer.INSTANCE, action);
                    mask |= 2;
                    continue;
                case 2:
                    width = input.h(desc, 2, MessageAnchorDialogSerializer.INSTANCE, width);
                    mask |= 4;
                    continue;
                case 3:
                    height = input.h(desc, 3, MessageAnchorDialogSerializer.INSTANCE, height);
                    mask |= 8;
                    continue;
                case 4:
                    viewStyle = input.h(desc, 4, ViewStyleSerializer.INSTANCE, viewStyle);
                    mask |= 16;
                    continue;
                case 5:
                    text = input.z(desc, 5);
                    mask |= 32;
                    continue;
                case 6:
                    maxTextLines = input.s(desc, 6);
                    mask |= 64;
                    continue;
                case 7:
                    textStyle = input.R(desc, 7, TextStyle2Serializer.INSTANCE, textStyle);
                    mask |= 128;
                    continue;
                default:
                    throw new xq.c_2(index);
            }
        }
        input.i(desc);
        // Missing elements reach the constructor as null or 0, but their mask bits are clear, so
        // the constructor decides their values. For example, input with only type and text gives
        // mask 1|32 = 33.
        return new TextButtonViewParams(mask, (ViewType) type, (Action) action, (MessageAnchorDialog) width, (MessageAnchorDialog) height, (ViewStyle) viewStyle, text, maxTextLines, (TextStyle2) textStyle);
    }
}
